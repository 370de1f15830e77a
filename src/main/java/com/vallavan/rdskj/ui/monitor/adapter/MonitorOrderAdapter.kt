/*
 * Binds each MonitorOrder to a row showing the station name, the fine, the deducted points and the
 * formatted examination date. The state code decides the status label and its color, which is used
 * for both the text and the side line. It also decides whether the delete icon and the red dot are
 * shown. Both views are hidden first, and a state then shows them when it needs them.
 */
package com.vallavan.rdskj.ui.monitor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder

class MonitorOrderAdapter : BaseQuickAdapter<MonitorOrder, BaseViewHolder>(R.layout.item_monitor_order) {
    override fun convert(helper: BaseViewHolder?, item: MonitorOrder?) {
        helper?.setText(com.asnebces.matrix.R.id.tv_shop_name, item?.stationName)
        helper?.setText(com.asnebces.matrix.R.id.tv_shop_name, item?.stationName)
        // The label reads "fine" and the suffix is the currency unit; a null forfeit is printed as
        // the text "null".
        helper?.setText(R.id.tv_punish_money, "罚款：" + "${item?.forfeit}" + "元")
        helper?.setText(R.id.tv_punish_point, "扣分：" + "${item?.deductMarks}" + "分")
        helper?.setText(R.id.tv_update_date, TimeUtils.timeToTime(item?.examinationDate))
        helper?.addOnClickListener(com.asnebces.matrix.R.id.iv_delete)
        // Row views are reused, so both views are reset to hidden before the state is checked.
        // Without this, a row could keep the icons from a different order.
        helper?.setGone(com.asnebces.matrix.R.id.iv_delete, false)
        helper?.setGone(R.id.tv_red_circle, false)
        // The states are compared as strings. If no case matches, the status text and colors stay
        // as they were from the previous bind of this row.
        when (item?.state) {
            "10" -> {
                // State "10" is pending submission, which is the only case besides "30" that shows
                // the delete icon.
                helper?.setGone(com.asnebces.matrix.R.id.iv_delete, true)
                helper?.setText(R.id.tv_order_status, "待提交")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_F0735A))
                helper?.setBackgroundColor(R.id.v_v_line, ContextCompat.getColor(mContext, R.color.color_F0735A))
            }
            "20" -> {
                // State "20" is awaiting confirmation. Delete stays hidden.
                helper?.setText(R.id.tv_order_status, "待确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_5955C1))
                helper?.setBackgroundColor(R.id.v_v_line, ContextCompat.getColor(mContext, R.color.color_5955C1))
            }
            "30" -> {//已退回
                helper?.setText(R.id.tv_order_status, "已退回")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_808080))
                helper?.setBackgroundColor(R.id.v_v_line, ContextCompat.getColor(mContext, R.color.color_808080))
                // A returned order shows the red dot and can be deleted.
                helper?.setGone(R.id.tv_red_circle, true)
                helper?.setGone(com.asnebces.matrix.R.id.iv_delete, true)
            }
            "40" -> {//已确认
                // State "40" is confirmed. Both icons stay hidden.
                helper?.setText(R.id.tv_order_status, "已确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_45BA73))
                helper?.setBackgroundColor(R.id.v_v_line, ContextCompat.getColor(mContext, R.color.color_45BA73))
            }
        }
    }
}
