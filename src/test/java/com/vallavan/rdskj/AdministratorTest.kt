/*
 * Robolectric tests for the administrator ranking and order adapters, built from four orders whose
 * state codes run 10 to 40 and whose money and point values grow with the index.
 */
package com.vallavan.rdskj

import com.vallavan.rdskj.ui.administrator.adapter.*
import com.vallavan.rdskj.ui.administrator.entity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdministratorTest {
    private val orders = listOf("10", "20", "30", "40").mapIndexed { i, state ->
        AdministratorsOrder("Shop$i", "${i + 1}", "${i * 2}", "2024-03-05T08:09:10", state)
    }

    @Test
    fun rankingBadgesTheTopThreeRedWhenWorst() {
        // With the default rangeType, the top three ranks get the red label, white number and bad
        // badge.
        val list = show(AdministratorAdapter(), orders)
        val first = list.row(0)
        assertEquals("Shop0", first.text(R.id.tv_shop_name))
        // Money and points are the raw strings with a unit suffix: forfeit 1 and deductMarks 0 for
        // the first order.
        assertEquals("1元", first.text(R.id.tv_punish_money))
        assertEquals("0分", first.text(R.id.tv_punish_point))
        for (i in 0..2) {
            val row = list.row(i)
            assertEquals("${i + 1}", row.text(R.id.tv_number))
            assertEquals("劣", row.text(R.id.tv_tip))
            assertEquals(color(R.color.color_FF0E0E), row.color(R.id.tv_tip))
            assertEquals(color(R.color.white), row.color(R.id.tv_number))
            assertEquals(R.mipmap.ic_bad_number_bg, row.bg(R.id.tv_number))
        }
        val fourth = list.row(3)
        assertEquals("4", fourth.text(R.id.tv_number))
        // From rank four the label hides and only the number is coloured.
        assertFalse(fourth.shown(R.id.tv_tip))
        assertEquals(color(R.color.color_FF1818), fourth.color(R.id.tv_number))
    }

    @Test
    fun otherRangeTypeIsGreen() {
        // rangeType 2 swaps the red scheme for the green label, badge and number colour.
        val adapter = AdministratorAdapter().apply { rangeType = "2" }
        val list = show(adapter, orders)
        assertEquals("优", list.row(0).text(R.id.tv_tip))
        assertEquals(color(R.color.color_45BA73), list.row(0).color(R.id.tv_tip))
        assertEquals(R.mipmap.ic_good_number_bg, list.row(0).bg(R.id.tv_number))
        assertEquals(color(R.color.color_45BA73), list.row(3).color(R.id.tv_number))
    }

    @Test
    fun ordersShowStateLabelDateAndNoDeleteOrRedDot() {
        val list = show(AdministratorOrderAdapter(), orders)
        // State codes 10, 20, 30 and 40 map in order to these four labels and colours.
        val labels = listOf("待提交" to R.color.color_F0735A, "待确认" to R.color.color_5955C1,
            "已退回" to R.color.color_808080, "已确认" to R.color.color_45BA73)
        list.assertLabels(R.id.tv_order_status, labels)
        assertEquals(List(4) { false }, list.shownIn(R.id.iv_delete, 4))
        assertEquals(List(4) { false }, list.shownIn(R.id.tv_red_circle, 4))
        // createTime loses its T and seconds, as TimeUtils.timeToTime formats it.
        assertEquals("2024-03-05 08:09", list.row(0).text(R.id.tv_update_date))
    }
}
