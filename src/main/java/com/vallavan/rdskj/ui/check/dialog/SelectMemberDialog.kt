/*
 * Shows a bottom sheet that lists the given members, lets the user tick or untick any of them by
 * tapping, and on confirm passes the ticked ones to the caller. Selection is stored in each
 * entry's isSelected flag. The item click listener flips that flag and the confirm handler reads
 * it through getMemberSelectedList, so entries that arrive already flagged start out ticked.
 */
package com.vallavan.rdskj.ui.check.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.adapter.MemberAdapter
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

object SelectMemberDialog {
    fun start(
        context: Context,
        list: List<AllInSameOffice>,
        onConfirmClickListener: OnConfirmClickListener<List<AllInSameOffice>>
    ) {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_select_member, null)
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(dialogView)

        val tvConfirm            = dialogView.findViewById<TextView>(com.asnebces.matrix.R.id.tv_confirm)
        val recyclerView         = dialogView.findViewById<RecyclerView>(com.asnebces.matrix.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MemberAdapter()
        recyclerView.adapter = adapter

        // Tapping a member toggles its selection
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            adapter.data[position].isSelected = !adapter.data[position].isSelected
            // Only the tapped row is rebound, which is enough to redraw its new selection state.
            adapter.notifyItemChanged(position)
        }

        tvConfirm.setOnClickListener {
            // The listener runs before the sheet closes and gets the flagged entries in list
            // order; with nothing ticked it still gets an empty list.
            onConfirmClickListener.onConfirmClick(getMemberSelectedList(adapter.data))
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
        }
        adapter.setNewData(list)

        bottomSheetDialog.show()
    }

    private fun getMemberSelectedList(memberList: List<AllInSameOffice>) = memberList.filter {
        it.isSelected
    }
}
