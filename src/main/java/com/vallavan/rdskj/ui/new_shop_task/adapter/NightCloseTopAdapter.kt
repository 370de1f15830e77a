/*
 * Binds NightCloseTopEntity rows to the same item_night_close_top layout as a two-option choice
 * with no "neither" state. An isCheck() value of 1 marks the left option, and any other value
 * marks the right one. The marked side gets gray_checked and color_7397FD, and the other side gets
 * gray_no_check and color_C9CBD1.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity

class NightCloseTopAdapter : BaseQuickAdapter<NightCloseTopEntity, BaseViewHolder>(R.layout.item_night_close_top) {
    override fun convert(helper: BaseViewHolder?, item: NightCloseTopEntity?) {
        // The text is shown without the bullet prefix that NightCLoseCommitTopAdapter adds.
        helper?.setText(R.id.tv_text, item?.text)
        if (item!!.isCheck() == 1) {
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_checked)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_7397FD))
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
        } else {
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_checked)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_7397FD))
        }
        // The icons change only when the item's state changes and the row is rebound.
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_right)
    }
}
