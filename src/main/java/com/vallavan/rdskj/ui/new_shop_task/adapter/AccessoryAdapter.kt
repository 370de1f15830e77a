/*
 * Binds File items to item_accessory rows, showing the full file name and an icon chosen by
 * suffix, and makes rl_content a child click target.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.File

class AccessoryAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_accessory) {
    override fun convert(helper: BaseViewHolder?, item: File?) {
        // Joins name and suffix with a dot, so "report" and "pdf" show as "report.pdf".
        helper?.setText(R.id.tv_text, item?.fileName + "." + item?.suffix)
        // The match is exact and case-sensitive, so a suffix of "PDF" falls through to the unknown
        // icon.
        when (item?.suffix) {
            "doc", "docx" -> helper?.setImageResource(R.id.iv_img, R.mipmap.icon_doc)
            "xls", "xsl", "xlsx" -> helper?.setImageResource(R.id.iv_img, R.mipmap.icon_xls)
            "pdf" -> helper?.setImageResource(R.id.iv_img, R.mipmap.icon_pdf)
            else -> helper?.setImageResource(R.id.iv_img, R.mipmap.icon_unknow)
        }
        helper?.addOnClickListener(R.id.rl_content)
    }
}
