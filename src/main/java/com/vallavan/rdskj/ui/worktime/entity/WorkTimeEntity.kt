/*
 * Holds one work-time log entry; only isExpand is a var, so it can change without copy().
 */
package com.vallavan.rdskj.ui.worktime.entity

data class WorkTimeEntity(
    val username: String? = null,
    val logType: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val remark: String? = null,
    var isExpand: Boolean = false,
    val workStatus: Boolean = false
)
