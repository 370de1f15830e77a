/*
 * A check batch; state is mutable so a row's status can be changed in place and the row rebound.
 */
package com.vallavan.rdskj.ui.check.entity

data class Element(
    val batchId: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    var state: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val categoryNumber: Int? = null,
    val totalNumber: Int? = null
)
