/*
 * Binds plain strings as a category list in which only the row at currentPosition is highlighted
 * with dark text on yellow, and every other row gets grey text on white.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R

class FenLeiLeftAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fenlei_left) {

    /**
     * Index of the highlighted row. Changing it does not repaint anything, so the caller must also
     * refresh the old and new rows.
     */
    var currentPosition = 0

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.run {
            setText(R.id.tv_good_name, item)
            if (absoluteAdapterPosition == currentPosition) {
                setTextColor(R.id.tv_good_name,mContext.getColor(R.color.color_333333))
                setBackgroundColor(com.asnebces.matrix.R.id.rl_content,mContext.getColor(R.color.color_yellow))
            } else {
                setTextColor(R.id.tv_good_name,mContext.getColor(R.color.color_747474))
                setBackgroundColor(com.asnebces.matrix.R.id.rl_content,mContext.getColor(R.color.white))
            }
        }
    }
}
