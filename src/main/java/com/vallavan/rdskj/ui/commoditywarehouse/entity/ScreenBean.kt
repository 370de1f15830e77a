/*
 * An option's text and whether it is checked, both immutable.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.entity

data class ScreenBean(
    val content: String? = null,
    val isCheck: Boolean = false
)
