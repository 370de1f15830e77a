/*
 * Binds filter options as chips whose look follows each ScreenBean's isCheck flag: checked chips
 * get the ffd26d background with black text, and the rest get the f5f6fa background with dark grey
 * text.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean

class ScreenAdapter : BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen) {

    override fun convert(helper: BaseViewHolder?, item: ScreenBean?) {
        helper?.setText(com.asnebces.matrix.R.id.tv_text, item?.content)
        // A null item takes the unchecked branch, so both background and colour are reset on every
        // bind, which matters for recycled rows.
        if (item != null && item.isCheck) {
            helper?.setBackgroundRes(com.asnebces.matrix.R.id.rl_content, R.drawable.ffd26d)
            helper?.setTextColor(com.asnebces.matrix.R.id.tv_text, ContextCompat.getColor(mContext, R.color.black))
        } else {
            helper?.setBackgroundRes(com.asnebces.matrix.R.id.rl_content, R.drawable.f5f6fa)
            helper?.setTextColor(com.asnebces.matrix.R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }

}
