/*
 * Lists the users under an office row, showing only each name.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.UserInfo

class AdminNotifactionSonAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_admin_notifaction_son) {
    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        // A null item or userName sets no text, so the row shows blank.
        helper?.setText(R.id.tv_name, item?.userName)
    }
}
