/*
 * Row data for a monitor's order list; all fields are nullable strings.
 */
package com.vallavan.rdskj.ui.monitor.entity

data class MonitorOrder(
    val stationName: String? = null,
    val forfeit: String? = null,
    val deductMarks: String? = null,
    val examinationDate: String? = null,
    val state: String? = null
)
