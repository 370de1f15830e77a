/*
 * Callbacks for the two actions of the attachment sheet.
 */
package com.vallavan.rdskj.ui.new_shop_task.dialog

interface OnAccessoryClickListener {
    fun onCheckClick()
    fun onOtherClick()
}
