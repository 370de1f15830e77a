/*
 * Fills one list row per MonitorOrder: station name, forfeit, deducted marks and the examination
 * date passed through TimeUtils.timeToTime, then maps the state code to a status label and its
 * color. The red circle badge shows only for state "20", and clicks on the delete icon go to the
 * adapter's child-click listener.
 */
package com.vallavan.rdskj.ui.storefront.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder

class StoreFrontOrderAdapter :
    BaseQuickAdapter<MonitorOrder, BaseViewHolder>(R.layout.item_store_front_order) {

    override fun convert(helper: BaseViewHolder?, item: MonitorOrder?) {
        helper?.setText(com.asnebces.matrix.R.id.tv_shop_name, item?.stationName)
        helper?.setText(com.asnebces.matrix.R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_punish_money, item?.forfeit)
        helper?.setText(R.id.tv_punish_point, item?.deductMarks)
        helper?.setText(R.id.tv_update_date, TimeUtils.timeToTime(item?.examinationDate))
        helper?.addOnClickListener(com.asnebces.matrix.R.id.iv_delete)
        helper?.setGone(com.asnebces.matrix.R.id.iv_delete, false)
        // Hidden on every bind so that a recycled row that last showed a "20" order does not keep
        // the badge.
        helper?.setGone(R.id.tv_red_circle, false)
        // Codes other than the four below, null included, leave the status text and color that the
        // recycled view already had.
        when (item?.state) {
            "10" -> {//待提交
                helper?.setText(R.id.tv_order_status, "待提交")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_F0735A))
            }
            "20" -> {//待确认
                helper?.setText(R.id.tv_order_status, "待确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_5955C1))
                helper?.setGone(R.id.tv_red_circle, true)
            }
            "30" -> {//已退回
                helper?.setText(R.id.tv_order_status, "已退回")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_808080))
            }
            "40" -> {//已确认
                helper?.setText(R.id.tv_order_status, "已确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_45BA73))
            }
        }
    }
}
