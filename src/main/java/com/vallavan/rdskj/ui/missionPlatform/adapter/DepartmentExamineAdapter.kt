/*
 * Binds TaskFlow records to item_department_examine cards and switches between two layouts using
 * the adapter-wide state field. In mode "1" only the shop-name header is shown. In every other
 * mode the mission block is shown instead, and the status badge appears unless the mode is "2",
 * with its colours and text set by each item's own state.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskFlow
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class DepartmentExamineAdapter : BaseQuickAdapter<TaskFlow, BaseViewHolder>(R.layout.item_department_examine) {
    /**
     * Shared by every row and read on each bind, so change it before setting data or rebind
     * existing rows afterwards.
     */
    var state: String = "1"

    override fun convert(helper: BaseViewHolder?, item: TaskFlow?) {
        val rootView = helper?.getView<QMUIRelativeLayout>(R.id.rootView)
        rootView?.setRadiusAndShadow(20, 3, 0.5f)
        rootView?.setShadowColor(ContextCompat.getColor(mContext, R.color.black))

        helper?.setText(R.id.tv_shop_name, item?.stationName)
        // The station name goes into both views, so whichever layout the mode shows still carries
        // it.
        helper?.setText(R.id.tv_mission_shop, item?.stationName)
        helper?.setText(R.id.tv_mission_time, TimeUtils.timeStampToYearDay(item?.commitTime))
        helper?.setText(R.id.tv_content, item?.explain)

        val tvStatus = helper?.getView<TextView>(R.id.tv_status)

        if (state == "1") {
            // In this adapter library, setGone with true makes a view visible and false removes it
            // from layout.
            helper?.setGone(R.id.tv_shop_name, true)
            helper?.setGone(R.id.cl_mission, false)
        } else {
            if (state == "2") {
                helper?.setGone(R.id.tv_status, false)
            } else {
                helper?.setGone(R.id.tv_status, true)
            }
            helper?.setGone(R.id.tv_shop_name, false)
            helper?.setGone(R.id.cl_mission, true)

            // Item states other than "3" and "4" leave the badge as it was.
            when (item?.state) {
                "3" -> {
                    tvStatus?.setRoundRectBg(Color.parseColor("#1A2DB67E"), Color.parseColor("#2DB67E"))
                    tvStatus?.setText("已完成")
                }
                "4" -> {
                    tvStatus?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                    tvStatus?.setText("已过期")
                }
            }

        }

    }
}
