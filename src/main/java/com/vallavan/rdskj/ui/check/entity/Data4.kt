/*
 * A past check-task record with string counts and a taskState code.
 */
package com.vallavan.rdskj.ui.check.entity

data class Data4(
    val dateTime: String? = null,
    val waitingNum: String? = null,
    val checkedNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val taskState: String? = null
)
