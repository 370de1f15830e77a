/*
 * Callback receiving the office chosen from an office list.
 */
package com.vallavan.rdskj.ui.new_admin_task.dialog

import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

interface OnCheckOfficeListener {
    fun onCheck(data: Data5)
}
