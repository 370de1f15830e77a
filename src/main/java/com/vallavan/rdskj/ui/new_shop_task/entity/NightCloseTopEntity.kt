/*
 * One night-close check item: its text plus an Int choice code.
 */
package com.vallavan.rdskj.ui.new_shop_task.entity

/**
 * [check]: 1 the left option, 2 neither, anything else the right one.
 */
data class NightCloseTopEntity(
    val text: String? = null,
    val check: Int = 0
) {
    fun isCheck() = check
}
