/*
 * Row model of the waiting-check list; its only mutable field, keepCheckShow, is written back when
 * a row is bound.
 */
package com.vallavan.rdskj.ui.check.entity

data class Data1(
    val taskState: String? = null,
    val seq: Int? = null,
    val state: String? = null,
    val userBatchState: String? = null,
    val beginDate: String? = null,
    val taskNum: String? = null,
    val waitingNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val major: Int? = null,
    var keepCheckShow: Boolean = false
) {
    fun isMajor() = major
}
