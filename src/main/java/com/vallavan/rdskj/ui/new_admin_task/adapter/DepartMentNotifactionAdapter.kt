/*
 * Fills one notice row per department entry with its date, a two-character office label, a title,
 * and read, unread and total counts. Taps on the row's left and right areas are reported by view
 * id.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Element2

class DepartMentNotifactionAdapter : BaseQuickAdapter<Element2, BaseViewHolder>(R.layout.item_depart_notifaction) {
    override fun convert(helper: BaseViewHolder?, item: Element2?) {
        helper?.setText(R.id.tv_date,item?.createTime)

        // Only the first two characters of officeName are shown.
        helper?.setText(R.id.branch_name,item?.officeName.toString().take(2))

        // A null or empty title shows the placeholder 无.
        helper?.setText(R.id.tv_title,if (item?.title.isNullOrEmpty()) "无" else item?.title)

        // A null count shows as the text "null", because toString is called on the nullable value.
        helper?.setText(R.id.tv_left_count,item?.readCount.toString())//已读
        helper?.setText(R.id.tv_center_count,item?.notReadCount.toString())//未读
        helper?.setText(R.id.tv_people_count,item?.totalCount.toString())//总人数

        // Taps on these areas arrive through the adapter's item child click listener.
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_right)

    }
}
