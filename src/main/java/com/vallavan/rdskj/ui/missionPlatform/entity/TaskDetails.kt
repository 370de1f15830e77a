/*
 * Task summary with station, start time, title, rejection reason and a string state.
 */
package com.vallavan.rdskj.ui.missionPlatform.entity

data class TaskDetails(
    val stationName: String? = null,
    val taskStartTime: String? = null,
    val title: String? = null,
    val reasonsRejection: String? = null,
    val state: String? = null
)
