/*
 * One step of a task's flow; commitTime is a Long, not a string.
 */
package com.vallavan.rdskj.ui.missionPlatform.entity

data class TaskFlow(
    val stationName: String? = null,
    val commitTime: Long? = null,
    val explain: String? = null,
    val state: String? = null
)
