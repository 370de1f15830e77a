/*
 * Binds FunctionEntity items to item_function rows, setting the title text, the content text and
 * an icon drawable.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.FunctionEntity

class FunctionAdapter : BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_function) {
    override fun convert(helper: BaseViewHolder?, item: FunctionEntity?) {
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_content, item?.content)
        // The icon is a drawable resource id that each item must carry, because it is unwrapped
        // with !!.
        helper?.setImageResource(R.id.iv_icon, item?.icon!!)
    }

}
