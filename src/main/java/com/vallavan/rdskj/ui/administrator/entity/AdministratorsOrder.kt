/*
 * Row data for an administrator's order list; every field is a nullable string.
 */
package com.vallavan.rdskj.ui.administrator.entity

data class AdministratorsOrder(
    val stationName: String? = null,
    val forfeit: String? = null,
    val deductMarks: String? = null,
    val createTime: String? = null,
    val state: String? = null
)
