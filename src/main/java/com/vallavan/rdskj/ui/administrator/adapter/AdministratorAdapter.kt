/*
 * Binds a ranked list of AdministratorsOrder rows. Each row shows the station name, the forfeit
 * and the deducted marks with a unit character appended, and a 1-based rank number. The public
 * rangeType field chooses between two colour schemes. The first three adapter positions also get a
 * badge background, a white rank number and a visible tip label, whose text and colour follow
 * rangeType as well.
 */
package com.vallavan.rdskj.ui.administrator.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder

class AdministratorAdapter : BaseQuickAdapter<AdministratorsOrder, BaseViewHolder>(R.layout.item_administrator) {

    /**
     * This is read on every bind, so a new value only affects rows bound after the change; rows
     * already on screen need a notify call to repaint. Only "1" selects the red scheme, and any
     * other string falls through to the green one.
     */
    var rangeType = "1"

    override fun convert(helper: BaseViewHolder?, item: AdministratorsOrder?) {
        helper?.setText(R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_punish_money, item?.forfeit + "元")
        helper?.setText(R.id.tv_punish_point, item?.deductMarks + "分")
        // The rank is the adapter position plus one, so position 0 shows "1".
        helper?.setText(R.id.tv_number, "${helper?.adapterPosition?.plus(1)}")

        if (rangeType == "1") {
            helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.color_FF1818))
        } else {
            helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.color_45BA73))
        }

        // Views are recycled, so the background and tip are reset here for every row. Without this
        // reset, a recycled view that last held a top-three row would keep its badge and tip when
        // bound to a lower row.
        helper?.setBackgroundRes(R.id.tv_number, R.color.white)
        helper?.setVisible(R.id.tv_tip, false)
        // Positions 0, 1 and 2 run identical branches, and every other position keeps the reset
        // state above. For example, with rangeType "2", the row at position 1 gets the good-number
        // badge, a green tip and a white rank "2".
        when (helper?.adapterPosition) {
            0 -> {
                if (rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip, "劣")
                } else {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip, "优")
                }
                helper?.setVisible(R.id.tv_tip, true)
                helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white))
            }

            1 -> {
                if (rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip, "劣")
                } else {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip, "优")
                }
                helper?.setVisible(R.id.tv_tip, true)
                helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white))
            }

            2 -> {
                if (rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip, "劣")
                } else {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip, "优")
                }
                helper?.setVisible(R.id.tv_tip, true)
                helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white))
            }
        }
    }
}
