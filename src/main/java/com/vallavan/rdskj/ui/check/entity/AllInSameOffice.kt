/*
 * Member entry; isSelected is mutable so a selection sheet can toggle it.
 */
package com.vallavan.rdskj.ui.check.entity

data class AllInSameOffice(
    val userName: String? = null,
    var isSelected: Boolean = false
)
