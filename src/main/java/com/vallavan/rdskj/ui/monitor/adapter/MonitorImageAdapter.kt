/*
 * Shows each ImageUrl as a rounded thumbnail in a grid. A type of 1 means the url is loaded
 * through Glide; any other type means the url is used as a drawable resource id. The holder
 * position decides which rows show the delete icon and which image is hidden.
 */
package com.vallavan.rdskj.ui.monitor.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MonitorImageAdapter : BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image) {
    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {
        val ivImage = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        ivImage?.setCornerRadius(10)
        // Only type 1 goes through Glide, which center-crops the url into the view.
        if (item?.type == 1) {
            ivImage?.let { Glide.with(mContext).load(item?.url).centerCrop().into(it) }
        } else {
            ivImage?.setImageResource(item?.url as Int)
        }
        // In this library, setGone(id, true) shows a view and setGone(id, false) hides it. At
        // position 9, both the image and the delete icon are hidden.
        if (helper?.adapterPosition == 9) {
            helper?.setGone(com.asnebces.matrix.R.id.iv_delete, false)
            ivImage?.visibility = View.GONE
        } else {
            if (helper != null) {
                // Only the row second from the end shows the delete icon. For example, with 5
                // items only position 3 shows it.
                if (helper.adapterPosition == data.size - 2) {
                    helper?.setGone(com.asnebces.matrix.R.id.iv_delete, true)
                } else {
                    helper?.setGone(com.asnebces.matrix.R.id.iv_delete, false)
                }
            }
            ivImage?.visibility = View.VISIBLE
        }
        // These clicks reach the adapter's item-child click listener.
        helper?.addOnClickListener(com.asnebces.matrix.R.id.iv_delete)
        helper?.addOnClickListener(com.asnebces.matrix.R.id.tv_save)
    }
}
