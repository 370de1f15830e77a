/*
 * A task summary whose type, state and priority are integer codes, with an optional dismiss
 * reason.
 */
package com.vallavan.rdskj.ui.main.entity

data class Data(
    val officeName: String? = null,
    val title: String? = null,
    val beginTime: String? = null,
    val taskType: Int? = null,
    val state: Int? = null,
    val dismissReason: String? = null,
    val priority: Int? = null,
    val feedbackType: String? = null
)
