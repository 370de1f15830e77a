/*
 * Shows a dialog with a title and one text field, and passes the trimmed entry to the caller's
 * listener when confirmed. The view is inflated and filled first, then shown through the Material
 * builder, and the button handlers are attached afterwards because they need the returned dialog
 * to dismiss it.
 */
package com.vallavan.rdskj.ui.worktime.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.app.utils.ToastUtils

object InfoEditDialog {

    fun start(
        context: Context,
        title: String,
        hint: String,
        onConfirmClickListener: OnConfirmClickListener<String>
    ) {
        // No parent is given, so the builder's setView attaches the layout.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_info_edit, null, false)

        val tvTitle = dialogView.findViewById<TextView>(com.asnebces.matrix.R.id.tv_title)
        val etContent = dialogView.findViewById<EditText>(com.asnebces.matrix.R.id.et_content)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = dialogView.findViewById<TextView>(com.asnebces.matrix.R.id.tv_confirm)

        tvTitle.text = title
        etContent.hint = hint

        val dialog: AlertDialog = MaterialAlertDialogBuilder(context, R.style.app_custom_dialog)
            .setView(dialogView)
            .show()

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvConfirm.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "  " becomes "" and triggers
            // the reminder.
            val text = etContent.text.toString().trim()
            if (text.isEmpty()) {
                // Show the hint as a reminder when nothing was entered
                ToastUtils.showShort(context, hint)
            } else {
                // The listener runs before dismiss, so if it throws, the dialog stays open.
                onConfirmClickListener.onConfirmClick(text)
                dialog.dismiss()
            }
        }

    }

}
