/*
 * One user's feedback under a task; numeric fields default to zero, the strings to null.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class Details(
    val id: Long = 0,
    val taskMasterId: String? = null,
    val taskType: Int = 0,
    val userId: String? = null,
    val userName: String? = null,
    val feedbackType: Int = 0,
    val createTime: String? = null,
    val content: String? = null
)
