/*
 * Lists offices by name for the office-choice sheet.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

class OfficeListAdapter : BaseQuickAdapter<Data5, BaseViewHolder>(R.layout.item_office_name) {
    override fun convert(helper: BaseViewHolder?, item: Data5?) {
        // A null item or officeName leaves the row blank.
        helper?.setText(R.id.tv_name, item?.officeName)
    }
}
