/*
 * Binds AdministratorsOrder records into order cards. Each card shows the station, the forfeit and
 * the deducted marks with unit characters, the creation time formatted through TimeUtils, and a
 * status label chosen from the state code. The codes "10", "20", "30" and "40" each map to their
 * own label text and colour.
 */
package com.vallavan.rdskj.ui.administrator.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder

class AdministratorOrderAdapter : BaseQuickAdapter<AdministratorsOrder, BaseViewHolder>(R.layout.item_store_front_order) {
    override fun convert(helper: BaseViewHolder?, item: AdministratorsOrder?) {
        helper?.setText(R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_punish_money, item?.forfeit + "元")
        helper?.setText(R.id.tv_punish_point, item?.deductMarks + "分")
        helper?.setText(R.id.tv_update_date, TimeUtils.timeToTime(item?.createTime))
        // This registers the delete icon as a child-click target, so the host receives taps
        // through the adapter's child click listener. The next line then hides the icon with GONE
        // on every row, because setGone's flag means "visible".
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.setGone(R.id.iv_delete, false)
        // A state outside the four codes sets neither text nor colour on the status view.
        when (item?.state) {
            "10" -> {
                helper?.setText(R.id.tv_order_status, "待提交")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_F0735A))
            }

            "20" -> {
                helper?.setText(R.id.tv_order_status, "待确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_5955C1))
            }

            "30" -> {
                helper?.setText(R.id.tv_order_status, "已退回")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_808080))
            }

            "40" -> {
                helper?.setText(R.id.tv_order_status, "已确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_45BA73))
            }
        }
    }
}
