/*
 * One scan record: commodity, scanner, date, spec and a count that may be negative.
 */
package com.vallavan.rdskj.ui.check.entity

data class CheckScanElement(
    val commodity_name: String? = null,
    val user_name: String? = null,
    val create_date: String? = null,
    val commodity_spec: String? = null,
    val total_number: Int? = null
)
