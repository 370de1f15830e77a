/*
 * Binds CheckScanElement scan records into list rows showing commodity, user, date, spec and
 * count, and colours the count by its sign.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.CheckScanElement

class CheckScanAdapter : BaseQuickAdapter<CheckScanElement, BaseViewHolder>(R.layout.item_check_scan) {

    override fun convert(helper: BaseViewHolder?, item: CheckScanElement?) {
        // The divider is hidden only on the row at layout position 0, so the first row has no
        // divider.
        helper?.setGone(R.id.view_divider, !(helper?.layoutPosition == 0))
        helper?.setText(R.id.tv_commodity_name, item?.commodity_name)
        helper?.setText(R.id.tv_check_name, item?.user_name)
        // The !! throws if create_date is null. Every "T" is swapped for a space, so a date and
        // time joined by T displays with a space between them.
        helper?.setText(R.id.tv_date, "日期：${item?.create_date!!.replace("T", " ")}")
        helper?.setText(R.id.tv_commodity_size, "规格：${item?.commodity_spec}")
        helper?.setText(R.id.tv_count, "${item?.total_number}")
        // Zero and positive counts use the first colour and negative counts use the second; for
        // example, -3 is shown in the second colour. The !! throws if total_number is null.
        helper?.setTextColor(
            R.id.tv_count,
            if (item?.total_number!! >= 0) ContextCompat.getColor(
                mContext, R.color.color_45D07C
            ) else ContextCompat.getColor(mContext, R.color.color_F95758)
        )
    }
}
