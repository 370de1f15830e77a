/*
 * Shows one row per member in a single-layout work-schedule list, with the shift for the adapter's
 * current date and an editor panel that can expand. The caller sets date as yyyy-MM-dd before rows
 * are bound, and convert compares it with today to decide whether the edit action and the shift
 * text appear and how the action is labelled. The editor follows the entity's isExpand, workStatus
 * and begin/end times. The tappable children are registered so the adapter's item-child click
 * listener receives edit, time-picking, cancel, confirm and work/rest taps.
 */
package com.vallavan.rdskj.ui.worktime.adapter

import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.worktime.entity.WorkTimeEntity
import java.text.SimpleDateFormat
import java.util.Date

class WorkTimeAdapter() :
    BaseQuickAdapter<WorkTimeEntity, BaseViewHolder>(R.layout.item_work_time) {

    var dayofWeek = 1

    /**
     * Day being shown, as yyyy-MM-dd; it starts empty, and parsing an empty or differently
     * formatted string in convert throws ParseException, so it must be set before rows are bound.
     */
    var date = ""

    override fun convert(helper: BaseViewHolder?, item: WorkTimeEntity?) {
        val radioGroup = helper?.getView<RadioGroup>(R.id.rg_work_status)
        helper?.setText(R.id.tv_member_name, item?.username)
        // logType picks the shift text: "0" shows 未排班 in color_F95758, "1" shows the begin-end
        // range such as "09:00-18:00", and "2" shows 休息; other values leave the recycled text and
        // colour as they were.
        when (item?.logType) {
            "0" -> {
                helper?.setTextColor(R.id.tv_work_time, ContextCompat.getColor(mContext,R.color.color_F95758))
                helper?.setText(R.id.tv_work_time, "未排班")
            }
            "1" -> {
                helper?.setTextColor(R.id.tv_work_time, ContextCompat.getColor(mContext,R.color.color_333333))
                helper?.setText(R.id.tv_work_time, item?.beginTime + "-" + item?.endTime)
            }
            "2" -> {
                helper?.setTextColor(R.id.tv_work_time, ContextCompat.getColor(mContext,R.color.color_333333))
                helper?.setText(R.id.tv_work_time, "休息")
            }
        }
        helper?.setText(
            com.asnebces.matrix.R.id.tv_remark,
            if (item?.remark.isNullOrEmpty()) "" else item?.remark
        )


        // Formatting now and parsing it back drops the time of day, so todayTime and dateTime are
        // both local midnights; a date equal to today gives equal values even at 15:00.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val todayTime = SimpleDateFormat("yyyy-MM-dd").parse(today).time
        val dateTime = SimpleDateFormat("yyyy-MM-dd").parse(date).time
        // Past dates hide the edit action and the shift text. Today offers only a remark action
        // (备注). Future dates offer 排班 to unscheduled members (logType "0") and 修改 to everyone
        // else.
        if (dateTime < todayTime) {
            helper?.setGone(R.id.tv_work_edit, false)
            helper?.setGone(R.id.tv_work_time, false)
        } else {
            helper?.setGone(R.id.tv_work_edit, true)
            helper?.setGone(R.id.tv_work_time, true)
            if (dateTime == todayTime) {
                helper?.setText(R.id.tv_work_edit, "备注")
            } else {
                if (item?.logType == "0") {
                    helper?.setText(R.id.tv_work_edit, "排班")
                } else {
                    helper?.setText(R.id.tv_work_edit, "修改")
                }
            }
        }



        // ll_work is shown when isExpand is true and hidden when it is false.
        if (item == null || !item.isExpand) {
            helper?.setGone(R.id.ll_work, false)
        } else {
            helper?.setGone(R.id.ll_work, true)
        }
        helper?.setText(R.id.tv_work_member_name, item?.username)
        // workStatus is forced non-null, so an entity without it throws; true checks radio_work
        // and false checks radio_rest.
        radioGroup?.check(if (item?.workStatus!!) R.id.radio_work else R.id.radio_rest)

        // The begin and end time pickers show only while the member is marked as working.
        if (!item?.workStatus!!) {
            helper?.setGone(R.id.rl_begin_time, false)
            helper?.setGone(R.id.rl_end_time, false)
        } else {
            helper?.setGone(R.id.rl_begin_time, true)
            helper?.setGone(R.id.rl_end_time, true)
        }

        // Empty or null times show a selection prompt in place of a blank label.
        helper?.setText(
            R.id.tv_start_time,
            if (item?.beginTime.isNullOrEmpty()) "请选择上班时间" else item?.beginTime
        )
        helper?.setText(
            R.id.tv_end_time,
            if (item?.endTime.isNullOrEmpty()) "请选择下班时间" else item?.endTime
        )
        helper?.setText(
            R.id.tv_cancel,
            "取消"
        )
        helper?.setText(
            com.asnebces.matrix.R.id.tv_confirm,
            "确定"
        )

        // Taps on these children go to the adapter's item-child click listener with this row's
        // position, not to the whole-row click.
        helper?.addOnClickListener(R.id.tv_work_edit)
        helper?.addOnClickListener(R.id.tv_start_time)
        helper?.addOnClickListener(R.id.tv_end_time)
        helper?.addOnClickListener(R.id.tv_cancel)
        helper?.addOnClickListener(com.asnebces.matrix.R.id.tv_confirm)
        helper?.addOnClickListener(R.id.radio_work)
        helper?.addOnClickListener(R.id.radio_rest)

    }
}
