/*
 * Loads each URL string into a rounded, center-cropped thumbnail with Glide and shows the play
 * overlay only for entries ending in mp4.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MissionImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mission_image) {


    override fun convert(helper: BaseViewHolder?, item: String?) {
        val ivImage = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        ivImage?.cornerRadius = 10
        if (ivImage != null) {
            Glide.with(mContext).load(item).centerCrop().into(ivImage)
            // Video items show a play icon over the thumbnail
            if (item!!.endsWith("mp4")) {
                helper?.setGone(R.id.iv_play, true)
            } else {
                helper?.setGone(R.id.iv_play, false)
            }
        }
    }
}
