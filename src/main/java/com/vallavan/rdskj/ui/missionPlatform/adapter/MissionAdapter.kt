/*
 * Binds TaskDetails records to item_mission cards. Each card gets a rounded, shadowed root,
 * station, time and title lines, and a status badge whose tint, text colour and label are chosen
 * by the item's state string. The reject-reason line is shown only for rejected items.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskDetails
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class MissionAdapter : BaseQuickAdapter<TaskDetails, BaseViewHolder>(R.layout.item_mission) {
    override fun convert(helper: BaseViewHolder?, item: TaskDetails?) {
        val rootView = helper?.getView<QMUIRelativeLayout>(R.id.rootView)
        // The card styling is applied again on every bind, using the same values as the department
        // examine rows.
        rootView?.setRadiusAndShadow(20, 3, 0.5f)
        rootView?.setShadowColor(ContextCompat.getColor(mContext, R.color.black))

        helper?.setText(R.id.tv_department, item?.stationName)
        helper?.setText(R.id.tv_mission_time, "任务时间：${item?.taskStartTime}")
        helper?.setText(R.id.tv_mission_title, "任务标题：${item?.title}")
        helper?.setText(R.id.tv_reject_reson, "驳回原因：${item?.reasonsRejection}")
        // The reason line is hidden first so a recycled holder that last showed a rejected item
        // does not keep it visible; only state "0" turns it back on.
        helper?.setGone(R.id.tv_reject_reson, false)

        val status = helper?.getView<TextView>(R.id.tv_status)
        // Each badge background is its text colour with a 1A alpha prefix added, giving a faint
        // tint of the same hue; states "1" and "4" use the same pair of colours.
        when (item?.state) {
            "1" -> {
                status?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                status?.setText("待处理")
            }
            "2" -> {
                status?.setRoundRectBg(Color.parseColor("#1A2993FF"), Color.parseColor("#2993FF"))
                status?.setText("待审核")
            }
            "3" -> {
                status?.setRoundRectBg(Color.parseColor("#1A2DB67E"), Color.parseColor("#2DB67E"))
                status?.setText("已审核")
            }
            "4" -> {
                status?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                status?.setText("已过期")
            }
            "0" -> {
                helper?.setGone(R.id.tv_reject_reson, true)
                status?.setRoundRectBg(Color.parseColor("#1AF81818"), Color.parseColor("#F81818"))
                status?.setText("已驳回")
            }
        }
    }
}
