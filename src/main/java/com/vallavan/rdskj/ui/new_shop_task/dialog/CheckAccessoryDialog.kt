/*
 * Shows a bottom sheet from dialog_accessory with three rows. The first two rows call onCheckClick
 * and onOtherClick on the listener and then close the sheet. The third row only closes the sheet.
 * A new dialog is built on each call.
 */
package com.vallavan.rdskj.ui.new_shop_task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R

object CheckAccessoryDialog {
    fun start(context: Context, listener: OnAccessoryClickListener) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_accessory, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val rlCheck = view.findViewById<RelativeLayout>(R.id.rl_check)
        val rlOther = view.findViewById<RelativeLayout>(R.id.rl_other)
        val rlCancel = view.findViewById<RelativeLayout>(R.id.rl_cancel)
        // The listener is called first. Dismissal happens only while the dialog is still showing.
        rlCheck.setOnClickListener {
            listener.onCheckClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        rlOther.setOnClickListener {
            listener.onOtherClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Cancel notifies no listener.
        rlCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

}
