/*
 * Binds member names with a check-mark image that follows each item's isSelected flag.
 */
package com.vallavan.rdskj.ui.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

class MemberAdapter : BaseQuickAdapter<AllInSameOffice, BaseViewHolder>(R.layout.item_member) {
    override fun convert(helper: BaseViewHolder?, item: AllInSameOffice?) {
        helper?.setText(R.id.tv_name, item?.userName)
        // A null item counts as unselected and gets the gray mark.
        helper?.setImageResource(R.id.iv_check, if (item?.isSelected == true) R.mipmap.blue_checked else R.mipmap.gray_no_check)
    }
}
