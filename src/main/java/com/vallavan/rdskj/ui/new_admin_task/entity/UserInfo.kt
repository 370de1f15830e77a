/*
 * A user under a task; taskType and feedbackType default to zero.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class UserInfo(
    val taskMasterId: String? = null,
    val taskType: Int = 0,
    val userId: String? = null,
    val userName: String? = null,
    val feedbackType: Int = 0
)
