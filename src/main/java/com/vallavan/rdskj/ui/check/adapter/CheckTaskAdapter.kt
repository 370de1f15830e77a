/*
 * Binds Element check tasks into cards whose buttons, time rows and count rows depend on the task
 * state. Start, check and end taps reach the host through the child-click listener. refreshData
 * writes a new state into one list entry and rebinds every row, so convert re-applies the
 * visibility rules for that task.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Element

class CheckTaskAdapter : BaseQuickAdapter<Element, BaseViewHolder>(R.layout.item_check_task) {

    override fun convert(helper: BaseViewHolder?, item: Element?) {
        helper?.setText(R.id.tv_check_no, item?.batchId)
        helper?.setText(R.id.tv_primary_member, item?.majorUserName)
        helper?.setText(R.id.tv_secondary_member, item?.minorUserName)

        //0未开始，1进行中，2已完成
        when (item?.state) {
            "0" -> {
                // setGone's flag means "visible". Each of the three state branches sets all eight
                // toggled views, so a recycled view never keeps the layout of its previous state.
                // An unknown state sets none of them.
                helper?.setText(R.id.tv_status, "未开始")
                helper?.setTextColor(
                    R.id.tv_status, ContextCompat.getColor(
                        mContext, R.color.color_BDBDD1
                    )
                )
                //只显示开始按钮，隐藏其余按钮、时间和数量
                helper?.setGone(R.id.tv_start, true)
                helper?.setGone(R.id.tv_check, false)
                helper?.setGone(R.id.tv_end, false)
                helper?.setGone(R.id.ll_start_time, false)
                helper?.setGone(R.id.ll_end_time, false)
                helper?.setGone(R.id.ll_single_commodity_count, false)
                helper?.setGone(R.id.ll_commodity_count, false)
                helper?.setGone(R.id.rl_keep_check, false)

            }

            "1" -> {
                helper?.setText(R.id.tv_status, "进行中")
                helper?.setTextColor(
                    R.id.tv_status, ContextCompat.getColor(
                        mContext, R.color.color_BDBDD1
                    )
                )
                //显示盘点、结束按钮，开始时间，单品数，商品总数，隐藏结束时间
                helper?.setGone(R.id.tv_start, false)
                helper?.setGone(R.id.tv_check, true)
                helper?.setGone(R.id.tv_end, true)

                helper?.setGone(R.id.ll_start_time, true)
                helper?.setGone(R.id.ll_end_time, false)
                helper?.setGone(R.id.ll_single_commodity_count, true)
                helper?.setGone(R.id.ll_commodity_count, true)
                helper?.setGone(R.id.rl_keep_check, true)
                // tv_check is visible in both state "1" and state "2", so each branch sets its own
                // background and text colour. Otherwise a recycled view would keep the other
                // state's style.
                helper?.setBackgroundRes(R.id.tv_check, R.drawable.shape_border_app_theme_5_1)
                helper?.setTextColor(R.id.tv_check, ContextCompat.getColor(mContext, R.color.color_app_theme))
            }

            "2" -> {
                helper?.setText(R.id.tv_status, "已完成")
                helper?.setTextColor(
                    R.id.tv_status, ContextCompat.getColor(
                        mContext, R.color.color_app_theme
                    )
                )

                helper?.setGone(R.id.tv_start, false)
                helper?.setGone(R.id.tv_check, true)
                helper?.setGone(R.id.tv_end, false)

                helper?.setGone(R.id.ll_start_time, true)
                helper?.setGone(R.id.ll_end_time, true)
                helper?.setGone(R.id.ll_single_commodity_count, true)
                helper?.setGone(R.id.ll_commodity_count, true)
                helper?.setGone(R.id.rl_keep_check, false)

                helper?.setBackgroundRes(R.id.tv_check, R.drawable.shape_app_theme_5)
                helper?.setTextColor(R.id.tv_check, ContextCompat.getColor(mContext, R.color.white))
            }
        }

        // The start time is written only when beginDate is non-null and non-empty, with "T"
        // replaced by a space. The end time is written as given.
        item?.beginDate?.let {
            if (it.isNotEmpty()) {
                helper?.setText(
                    R.id.tv_start_time,
                    item?.beginDate!!.replace("T", " ")
                )
            }
        }
        helper?.setText(R.id.tv_end_time, item?.endDate)

        // toString turns the counts into text; passing an Int to setText would select the overload
        // that treats it as a string resource id.
        helper?.setText(
            R.id.tv_single_commodity_count,
            item?.categoryNumber.toString()
        )
        helper?.setText(R.id.tv_commodity_count, item?.totalNumber.toString())

        helper?.addOnClickListener(R.id.tv_start)
        helper?.addOnClickListener(R.id.tv_check)
        helper?.addOnClickListener(R.id.tv_end)
    }

    /**
     * position must be a valid index into data, or the access throws. notifyDataSetChanged rebinds
     * all rows, not just the changed one. For example, refreshData(2, "1") moves the third task to
     * state "1", which shows its check and end buttons and hides its start button.
     */
    fun refreshData(position: Int, state: String) {
        data[position].state = state
        notifyDataSetChanged()
    }
}
