/*
 * Shows a mixed list of task rows in a RecyclerView and picks each row's layout from the entity's
 * item type: 1 is a section title, 2 a daily task, 3 a weekly task and 4 an empty placeholder. The
 * base multi-item adapter inflates the layout registered for that type in init, then calls convert
 * to fill the layout's views from the entity. Type 4 has no branch in convert, so that row shows
 * only what its layout holds.
 */
package com.vallavan.rdskj.ui.task.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.task.entity.TaskInfoMultiItemEntity

class TaskAdapter(data: MutableList<TaskInfoMultiItemEntity>) :
    BaseMultiItemQuickAdapter<TaskInfoMultiItemEntity, BaseViewHolder>(
        data
    ) {
    init {
        /*
        * 注意这里面的要和返回的类型保持一致，不然就会出错
        * */
        addItemType(
            1,
            R.layout.item_task_title
        )
        addItemType(
            2,
            R.layout.item_today_task
        )
        addItemType(
            3,
            R.layout.item_week_task
        )
        addItemType(
            4,
            R.layout.item_empty_task
        )
    }

    override fun convert(helper: BaseViewHolder?, item: TaskInfoMultiItemEntity?) {
        // Dispatches on the view type the base adapter resolved for this row; type 4 and a null
        // holder fall through with nothing bound.
        when (helper?.itemViewType) {
            1 -> {
                if (item != null) {
                    // titleResId is forced non-null, so a title entity with no icon resource
                    // throws here.
                    helper?.setImageResource(R.id.iv_task_title, item?.titleResId!!)
                }
                helper?.setText(R.id.tv_task_title, item?.taskTitleName)

                // The calendar label depends on the exact title text: "今日任务" shows today, "本周任务"
                // joins weekStart and weekEnd with a slash (start "a", end "b" gives "a/b", and a
                // null side prints as "null"), and any other title leaves the label as the
                // recycled view had it.
                if (item?.taskTitleName == "今日任务") {
                    helper?.setText(R.id.tv_calendar, item?.today)
                } else {
                    if (item?.taskTitleName == "本周任务") {
                        helper?.setText(R.id.tv_calendar, item?.weekStart + "/" + item?.weekEnd)
                    }
                }
            }

            2 -> {
                helper?.setText(com.asnebces.matrix.R.id.tv_shop_name, item?.shopName)
                helper?.setText(R.id.tv_monitor_part, item?.monitorPart)
                helper?.setText(R.id.tv_monitor_info, item?.monitorInfo)

                // Only the exact string "20" shows 已完成 in color_45BA73; any other status, null
                // included, shows 未完成 in color_FF935D.
                if (item?.status == "20") {
                    helper?.setText(R.id.tv_task_status, "已完成")
                    helper?.setTextColor(
                        R.id.tv_task_status,
                        ContextCompat.getColor(mContext, R.color.color_45BA73)
                    )
                } else {
                    helper?.setText(R.id.tv_task_status, "未完成")
                    helper?.setTextColor(
                        R.id.tv_task_status,
                        ContextCompat.getColor(mContext, R.color.color_FF935D)
                    )
                }
            }

            // Weekly rows bind the same fields as daily rows, add weekTask into tv_weeks and use
            // the same status rule.
            3 -> {
                helper?.setText(com.asnebces.matrix.R.id.tv_shop_name, item?.shopName)
                helper?.setText(R.id.tv_monitor_part, item?.monitorPart)
                helper?.setText(R.id.tv_monitor_info, item?.monitorInfo)
                helper?.setText(R.id.tv_weeks, item?.weekTask)

                if (item?.status == "20") {
                    helper?.setText(R.id.tv_task_status, "已完成")
                    helper?.setTextColor(
                        R.id.tv_task_status,
                        ContextCompat.getColor(mContext, R.color.color_45BA73)
                    )
                } else {
                    helper?.setText(R.id.tv_task_status, "未完成")
                    helper?.setTextColor(
                        R.id.tv_task_status,
                        ContextCompat.getColor(mContext, R.color.color_FF935D)
                    )
                }
            }

        }
    }
}
