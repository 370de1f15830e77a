/*
 * One row of a mixed task-info list; most fields apply only to some row types.
 */
package com.vallavan.rdskj.ui.task.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * [type]: 1 title, 2 today row, 3 week row, 4 empty row.
 */
data class TaskInfoMultiItemEntity(
    val type: Int,
    val titleResId: Int? = null,
    val taskTitleName: String? = null,
    val today: String? = null,
    val weekStart: String? = null,
    val weekEnd: String? = null,
    val shopName: String? = null,
    val monitorPart: String? = null,
    val monitorInfo: String? = null,
    val weekTask: String? = null,
    val status: String? = null
) : MultiItemEntity {
    /**
     * Returns type as is, so BaseQuickAdapter picks the row layout from that code.
     */
    override fun getItemType() = type
}
