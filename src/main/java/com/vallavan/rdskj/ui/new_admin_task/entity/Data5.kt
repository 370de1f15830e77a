/*
 * An office known only by its name; equality compares that name.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class Data5(
    val officeName: String? = null
)
