/*
 * Fills one row per department task with a three-character office label, a title, pending and
 * awaiting-review counts, a reviewed-over-total figure and the date. For example, alreadyAudit 3
 * with userCount 10 reads 3/10. Taps on the row's three count areas are reported by view id.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Element2

class HeadDeparmentTaskAdapter : BaseQuickAdapter<Element2, BaseViewHolder>(R.layout.item_department_main) {
    override fun convert(helper: BaseViewHolder?, item: Element2?) {

        // Only the first three characters of officeName are shown.
        helper?.setText(R.id.branch_name,item?.officeName.toString().take(3))
        helper?.setText(R.id.tv_title,if (item?.title.isNullOrEmpty()) "无" else item?.title)
        // 未开始
        helper?.setText(R.id.tv_left_count,item?.pending.toString())
        // 待审核
        helper?.setText(R.id.tv_center_count,item?.stayAudit.toString())
        // 已审核/总人数
        helper?.setText(R.id.tv_right_count,item?.alreadyAudit.toString()+"/"+item?.userCount)
        helper?.setText(R.id.tv_date,item?.createTime)

        // These ids reach the adapter's item child click listener, which tells the three areas
        // apart by view id.
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_center)
        helper?.addOnClickListener(R.id.ll_right)

    }
}
