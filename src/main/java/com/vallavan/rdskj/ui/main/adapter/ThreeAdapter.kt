/*
 * Binds records into the item_three row with office name, title, start time and a coloured status
 * label. Unlike OneAdapter, it ignores taskType and priority and maps state alone.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class ThreeAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_three) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.asnebces.matrix.R.id.tv_title, item?.title)
        helper?.setText(com.asnebces.matrix.R.id.tv_time, item?.beginTime)
        // State 0 is 已驳回 (rejected, red), 1 and 4 are both 待处理 (pending, orange), 2 is 待审核
        // (awaiting review, blue) and 3 is 已完成 (done, grey). Other values or a null item set no
        // label.
        when(item?.state) {
            0 -> {
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "已驳回")
                // Passing true to setGone shows the view, so the rejection reason appears only
                // when dismissReason is non-empty. Each of the other listed states hides it
                // explicitly.
                helper?.setGone(R.id.tv_reason, !item?.dismissReason.isNullOrEmpty())
                helper?.setText(R.id.tv_reason, item?.dismissReason)
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
            }
            1 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "待处理")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
            }
            2-> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "待审核")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_4E7AFD))
            }
            3-> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "已完成")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
            }
            4-> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "待处理")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
            }
        }
    }
}
