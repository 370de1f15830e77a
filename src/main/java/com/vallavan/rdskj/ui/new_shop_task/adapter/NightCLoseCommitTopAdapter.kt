/*
 * Binds NightCloseTopEntity rows as a choice between two options, where either option or neither
 * can be marked. isCheck() is read on every bind, so a change to the item shows only after the row
 * is rebound. The marked option gets blue_checked and color_3C75F, and an unmarked one gets
 * gray_no_check and color_C9CBD1. Both option areas are registered as child click targets.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity

class NightCLoseCommitTopAdapter : BaseQuickAdapter<NightCloseTopEntity, BaseViewHolder>(R.layout.item_night_close_top) {
    override fun convert(helper: BaseViewHolder?, item: NightCloseTopEntity?) {
        // Prefixes a bullet, so the text "Lights" shows as "· Lights".
        helper?.setText(R.id.tv_text, "· " + item?.text)
        if (item!!.isCheck() == 2) {//两个都不选择
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
        } else if (item.isCheck() == 1) {//左边被选择
            helper?.setImageResource(R.id.iv_left, R.mipmap.blue_checked)
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_3C75F))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
        } else {
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
            helper?.setImageResource(R.id.iv_right, R.mipmap.blue_checked)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_3C75F))
        }
        // Taps on either side reach the adapter's child-click listener, not the item-click
        // listener.
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_right)
    }

}
