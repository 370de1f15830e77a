/*
 * Binds task and notice records into the item_four row like FiveAdapter, but checks feedbackType
 * before anything else and never produces the unread, rejected or pending labels.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FourAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.asnebces.matrix.R.id.tv_title, item?.title)
        helper?.setText(com.asnebces.matrix.R.id.tv_time, item?.beginTime)
        // feedbackType is compared as the string "1". When it matches, the row reads 已完成 (done) in
        // grey whatever taskType and state hold.
        if (item?.feedbackType == "1") {
            helper?.setText(com.asnebces.matrix.R.id.tv_status, "已完成")
            helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
        } else {
            // For to-do items (taskType 1), only state 2 (待审核 in blue) and state 3 (已完成 in grey)
            // set the label. Notices (taskType 0) always read 已读 in grey.
            if (item?.taskType == 1) {
                when (item?.state) {
                    2 -> {
                        helper?.setText(com.asnebces.matrix.R.id.tv_status, "待审核")
                        helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_4E7AFD))
                    }
                    3-> {
                        helper?.setText(com.asnebces.matrix.R.id.tv_status, "已完成")
                        helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
                    }
                }
            } else if (item?.taskType == 0) {
                helper?.setText(com.asnebces.matrix.R.id.tv_status, "已读")
                helper?.setTextColor(com.asnebces.matrix.R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
            }
        }
    }
}
