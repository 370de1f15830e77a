package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Details

class AdminTaskSonAdapter : BaseQuickAdapter<Details, BaseViewHolder>(R.layout.item_admin_task_son) {
    override fun convert(helper: BaseViewHolder?, item: Details?) {

       helper?.setText(R.id.tv_name,item?.userName)
        helper?.setText(R.id.tv_date,item?.createTime)
        helper?.setText(R.id.tv_content,item?.content)
        // Only the first row hides iv_line, and a recycled view shows it again. setGone with false sets
        // that view to GONE.
        if (helper?.absoluteAdapterPosition==0){
            helper.setGone(R.id.iv_line,false)
        } else {
            helper?.setGone(R.id.iv_line,true)
        }

    }
}
