/*
 * An attachment's name and suffix, joined with a dot for display.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class File(
    val fileName: String? = null,
    val suffix: String? = null
)
