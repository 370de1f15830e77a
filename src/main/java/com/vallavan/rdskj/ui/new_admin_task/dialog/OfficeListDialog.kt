/*
 * Shows a bottom sheet that lists the given Data5 entries, reports the one the user taps through
 * OnCheckOfficeListener and then closes the sheet. Each call to start builds a new dialog, view
 * and OfficeListAdapter, and nothing is kept between calls.
 */
package com.vallavan.rdskj.ui.new_admin_task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.adapter.OfficeListAdapter
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

object OfficeListDialog {
    fun start(context: Context, list: ArrayList<Data5>, onCheckOfficeListener: OnCheckOfficeListener) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_officename_list, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OfficeListAdapter()
        recyclerView.adapter = adapter
        // The tapped position indexes adapter.data, which is the list passed to setNewData below,
        // so tapping the third row reports list[2]. The listener runs before the sheet is
        // dismissed.
        adapter.setOnItemClickListener { _, _, position ->
            onCheckOfficeListener.onCheck(adapter.data[position])
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        adapter.setNewData(list)
        dialog.show()
    }
}
