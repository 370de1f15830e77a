/*
 * Binds task and notice records into the item_four row, showing office name, title, start time and
 * a coloured status label chosen from taskType and state.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FiveAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.asnebces.matrix.R.id.tv_title, item?.title)
        helper?.setText(com.asnebces.matrix.R.id.tv_time, item?.beginTime)
        // taskType 0 is treated as a notice with two outcomes: state 0 shows 未读 (unread) in red,
        // and any other state, null included, shows 已读 (read) in grey.
        if (item?.taskType == 0) {
            if (item?.state == 0) {
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "未读")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
            } else {
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "已读")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
            }
        } else {
            // Every other taskType, including a null item, uses this mapping: 0 is 已驳回 (rejected,
            // red), 1 and 4 are both 待处理 (pending, orange), 2 is 待审核 (awaiting review, blue) and 3
            // is 已完成 (done, grey). Any other state sets no text or colour.
            when(item?.state) {
                0 -> {
                    helper?.setText(com.asnebces.matrix.R.id.tv_status, "已驳回")
                    helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
                }
                1 -> {
                    helper?.setText(com.asnebces.matrix.R.id.tv_status, "待处理")
                    helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
                }
                2 -> {
                    helper?.setText(com.asnebces.matrix.R.id.tv_status, "待审核")
                    helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_4E7AFD))
                }
                3 -> {
                    helper?.setText(com.asnebces.matrix.R.id.tv_status, "已完成")
                    helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
                }
                4-> {
                    helper?.setText(com.asnebces.matrix.R.id.tv_status, "待处理")
                    helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
                }
            }
        }
    }
}
