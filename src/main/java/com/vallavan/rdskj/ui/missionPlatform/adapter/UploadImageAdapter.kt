/*
 * Renders an upload grid of ImageUrl entries and shows or hides the delete icon by position.
 * Remote images are loaded with Glide; other entries are set as a drawable resource. Taps on the
 * image and on the delete icon go to the adapter's child-click listener.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class UploadImageAdapter : BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image) {


    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {
        val ivImage = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        ivImage?.cornerRadius = 10

        // Type 1 is a loadable image; otherwise url holds a drawable resource id
        if (item?.type == 1) {
            ivImage?.let {
                Glide.with(mContext).load(item?.url).centerCrop().into(it)
            }
        } else {
            ivImage?.setImageResource(item?.url as Int)
        }


        // The cell at position 9 hides both the delete icon and the image itself.
        if (helper?.adapterPosition == 9) {
            helper?.setGone(R.id.iv_delete, false)
            ivImage?.visibility = View.GONE

        } else {
            // Only the cell at data.size - 2 shows the delete icon; with five entries, that is
            // position 3.
            if (helper?.adapterPosition == data.size - 2) {
                helper?.setGone(R.id.iv_delete, true)
            } else {
                helper?.setGone(R.id.iv_delete, false)
            }
            ivImage?.visibility = View.VISIBLE
        }
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_image)

    }
}
