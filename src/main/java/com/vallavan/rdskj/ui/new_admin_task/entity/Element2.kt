/*
 * Per-office counts for a notice or task: read and unread totals, pending, to-audit, audited and
 * user count.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class Element2(
    val officeName: String? = null,
    val title: String? = null,
    val createTime: String? = null,
    val readCount: Int? = null,
    val notReadCount: Int? = null,
    val totalCount: Int? = null,
    val pending: Int? = null,
    val stayAudit: Int? = null,
    val alreadyAudit: Int? = null,
    val userCount: Int? = null
)
