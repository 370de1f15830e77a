/*
 * Robolectric tests for the check screens: history, scan, task and waiting-check adapters, whose
 * visible views, labels and colours follow state codes, plus the member selection sheet. Rows are
 * bound from entities and inspected one by one; two tests rebind or refresh an item to show a row
 * updates in place. The waiting-check table pins the status label, view set, stop label and
 * enabled state for each combination of taskState, seq, state, userBatchState and major.
 */
package com.vallavan.rdskj

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.adapter.*
import com.vallavan.rdskj.ui.check.dialog.*
import com.vallavan.rdskj.ui.check.entity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckTest {
    @Test
    fun historyStatusAndBottomAreaFollowTaskState() {
        // taskState 1, 2 and 3 give one row each, with otherwise equal data.
        val list = show(CheckHistoryAdapter(), listOf("1", "2", "3").map {
            Data4("2024-03-05", "12", "10", "Boss", "Ann", it)
        })
        assertEquals("2024-03-05", list.row(0).text(R.id.tv_date))
        assertEquals("12", list.row(0).text(R.id.tv_wait_goods_num))
        assertEquals("10", list.row(0).text(R.id.tv_checked_goods_num))
        assertEquals("Boss", list.row(0).text(R.id.tv_manager))
        assertEquals("Ann", list.row(0).text(R.id.tv_member))
        assertEquals(listOf("未提交", "迟交", "已完成"), (0..2).map { list.row(it).text(R.id.tv_status) })
        // Only taskState 1 hides both bottom areas.
        assertEquals(listOf(false, true, true), list.shownIn(R.id.ll_buttom, 3))
        assertEquals(listOf(false, true, true), list.shownIn(R.id.ll_buttom_button, 3))
    }

    @Test
    fun scanRowsShowDateSpecAndSignedCount() {
        val list = show(CheckScanAdapter(), listOf(
            CheckScanElement("Milk", "Ann", "2024-03-05T08:09:10", "1L", 3),
            CheckScanElement("Tea", "Bob", "2024-03-06T10:00:00", "250g", -2)))
        // The divider shows only between rows, not above the first.
        assertFalse(list.row(0).shown(R.id.view_divider))
        assertTrue(list.row(1).shown(R.id.view_divider))
        assertEquals("Milk", list.row(0).text(R.id.tv_commodity_name))
        assertEquals("Ann", list.row(0).text(R.id.tv_check_name))
        // The date gets a label prefix and loses its T but keeps the seconds.
        assertEquals("日期：2024-03-05 08:09:10", list.row(0).text(R.id.tv_date))
        assertEquals("规格：1L", list.row(0).text(R.id.tv_commodity_size))
        assertEquals("3", list.row(0).text(R.id.tv_count))
        // A positive count shows green, a negative one red.
        assertEquals(color(R.color.color_45D07C), list.row(0).color(R.id.tv_count))
        assertEquals(color(R.color.color_F95758), list.row(1).color(R.id.tv_count))
    }

    /**
     * Start, check and end buttons, the two time rows, the two counts and the keep-check area, in
     * the order shownOf reports them.
     */
    private val taskViews = listOf(R.id.tv_start, R.id.tv_check, R.id.tv_end, R.id.ll_start_time, R.id.ll_end_time,
        R.id.ll_single_commodity_count, R.id.ll_commodity_count, R.id.rl_keep_check)

    /** 1 for each of [ids] that shows, 0 for each that does not. */
    private fun View.shownOf(ids: List<Int>) = ids.map { if (shown(it)) 1 else 0 }

    @Test
    fun taskStatesShowTheirButtonsTimesAndCounts() {
        val adapter = CheckTaskAdapter()
        // States 0, 1 and 2, with only the later two carrying dates and counts.
        val list = show(adapter, listOf(
            Element("B1", "Boss", "Ann", "0", "", null, null, null),
            Element("B2", "Boss", "Ann", "1", "2024-03-05T08:00:00", "2024-03-05T18:00:00", 4, 20),
            Element("B3", "Boss", "Ann", "2", "2024-03-04T08:00:00", "2024-03-04T18:00:00", 5, 30)))
        assertEquals("B1", list.row(0).text(R.id.tv_check_no))
        assertEquals("Boss", list.row(0).text(R.id.tv_primary_member))
        assertEquals("Ann", list.row(0).text(R.id.tv_secondary_member))
        assertEquals("未开始", list.row(0).text(R.id.tv_status))
        // State 0 shows only the start button, and an empty beginDate gives an empty start time.
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0, 0), list.row(0).shownOf(taskViews))
        assertEquals("", list.row(0).text(R.id.tv_start_time))
        assertEquals("进行中", list.row(1).text(R.id.tv_status))
        assertEquals(color(R.color.color_BDBDD1), list.row(1).color(R.id.tv_status))
        // State 1 shows the check and end buttons, the start time, counts and keep-check, but not
        // the end-time row.
        assertEquals(listOf(0, 1, 1, 1, 0, 1, 1, 1), list.row(1).shownOf(taskViews))
        assertEquals(R.drawable.shape_border_app_theme_5_1, list.row(1).bg(R.id.tv_check))
        // The start time loses its T; the end time is shown raw even though its row is hidden.
        assertEquals("2024-03-05 08:00:00", list.row(1).text(R.id.tv_start_time))
        assertEquals("2024-03-05T18:00:00", list.row(1).text(R.id.tv_end_time))
        assertEquals("4", list.row(1).text(R.id.tv_single_commodity_count))
        assertEquals("20", list.row(1).text(R.id.tv_commodity_count))
        assertEquals("已完成", list.row(2).text(R.id.tv_status))
        assertEquals(color(R.color.color_app_theme), list.row(2).color(R.id.tv_status))
        // State 2 drops the start and end buttons and keep-check, shows both time rows, and fills
        // the check button with white text.
        assertEquals(listOf(0, 1, 0, 1, 1, 1, 1, 0), list.row(2).shownOf(taskViews))
        assertEquals(R.drawable.shape_app_theme_5, list.row(2).bg(R.id.tv_check))
        assertEquals(color(R.color.white), list.row(2).color(R.id.tv_check))

        // refreshData sets row 0 to state 1; after relayout it must look like the bound state 1
        // row.
        adapter.refreshData(0, "1")
        relayout(list)
        assertEquals("进行中", list.row(0).text(R.id.tv_status))
        assertEquals(listOf(0, 1, 1, 1, 0, 1, 1, 1), list.row(0).shownOf(taskViews))
    }

    /**
     * Wait, stock, difference and start buttons, checked and stop buttons, keep-check and the
     * checked area, in shownOf order.
     */
    private val waitViews = listOf(R.id.bt_wait_task, R.id.bt_stock_num, R.id.bt_dif_form, R.id.bt_start, R.id.bt_checked,
        R.id.bt_stop, R.id.rl_keep_check, R.id.ll_checked)

    /**
     * Same-named factory that fills the constant fields, so each row below differs only in its
     * codes; major defaults to 1.
     */
    private fun Data1(taskState: String, seq: Int? = null, state: String? = null, userBatchState: String? = null, major: Int? = 1) =
        Data1(taskState, seq, state, userBatchState, "2024-03-05", "12", "10", "Boss", "Ann", major)

    @Test
    fun waitCheckRowsFollowTaskStateSeqStateAndUserBatchState() {
        // Rows 0 and 1 cover taskState 0 and 2; rows 2 to 13 are taskState 1 across seq 0, 1 and
        // 2, state 0 or 1, userBatchState 0 or 1 and major 0 or 1.
        val items = listOf(
            Data1("0"), Data1("2"),
            Data1("1", 0, "0", "0"), Data1("1", 0, "0", "1"), Data1("1", 0, "1", major = 0), Data1("1", 0, "1"),
            Data1("1", 1, "0", "0"), Data1("1", 1, "0", "1"), Data1("1", 1, "1", major = 0),
            Data1("1", 2, "0", "0", 0), Data1("1", 2, "0", "0"), Data1("1", 2, "0", "1", 0), Data1("1", 2, "0", "1"), Data1("1", 2, "1"))
        val list = show(HomeWaitCheckAdapter(), items)
        val expected = listOf(
            Triple("未处理", listOf(0, 0, 0, 1, 0, 0, 0, 0), "开始盘点"),
            Triple("已完成", listOf(0, 1, 1, 0, 1, 0, 0, 1), null),
            Triple("初盘进行中", listOf(1, 0, 0, 0, 1, 1, 1, 1), null),
            Triple("初盘进行中", listOf(1, 0, 0, 0, 1, 1, 1, 1), "已结束盘点"),
            Triple("初盘结束", listOf(0, 0, 1, 1, 0, 1, 0, 1), "结束任务"),
            Triple("初盘结束", listOf(0, 0, 1, 1, 0, 0, 0, 1), null),
            Triple("复盘进行中", listOf(0, 0, 1, 0, 1, 1, 1, 1), "结束盘点"),
            Triple("复盘进行中", listOf(0, 0, 1, 0, 1, 1, 1, 1), "已结束盘点"),
            Triple("复盘结束", listOf(0, 0, 1, 1, 0, 1, 0, 1), "结束任务"),
            Triple("二次复盘进行中", listOf(0, 0, 1, 0, 1, 1, 1, 1), "结束任务"),
            Triple("二次复盘进行中", listOf(0, 0, 1, 0, 1, 1, 1, 1), "结束盘点"),
            Triple("二次复盘进行中", listOf(0, 0, 1, 0, 1, 1, 1, 1), "结束任务"),
            Triple("二次复盘进行中", listOf(0, 0, 1, 0, 1, 1, 1, 1), "已结束盘点"),
            Triple("已完成", listOf(0, 1, 1, 0, 1, 0, 0, 1), null))
        // Stop is disabled exactly on in-progress rows whose userBatchState is 1.
        val disabled = setOf(3, 7, 11, 12)
        expected.forEachIndexed { i, (status, views, stop) ->
            val row = list.row(i)
            assertEquals("row $i", status, row.text(R.id.tv_status))
            assertEquals("row $i", views, row.shownOf(waitViews))
            // Row 0 shows no stop button, so its label is read from the start button.
            if (stop != null) assertEquals("row $i", stop, row.text(if (i == 0) R.id.bt_start else R.id.bt_stop))
            assertEquals("row $i", i !in disabled, row.findViewById<TextView>(R.id.bt_stop).isEnabled)
            // Binding writes keepCheckShow back into each item, true only for rows with state 0
            // under taskState 1.
            assertEquals("row $i", i in 2..3 || i in 6..7 || i in 9..12, items[i].keepCheckShow)
        }
        assertEquals("12", list.row(2).text(R.id.tv_wait_goods_num))
        assertEquals("Ann", list.row(2).text(R.id.tv_member))
        // The disabled stop button also gets the unclickable background.
        assertEquals(R.drawable.shape_bt_unclick, list.row(3).bg(R.id.bt_stop))
        // Rebinding row 3's holder with item 2 must restore the active stop label, so recycled
        // rows keep no stale text.
        assertEquals("结束盘点", list.rebind(3, 2).text(R.id.bt_stop))
    }

    @Test
    fun memberSheetTogglesAndConfirmsTheSelectedInOrder() {
        val members = listOf(AllInSameOffice("Ann"), AllInSameOffice("Bob"), AllInSameOffice("Cid"))
        var confirmed: List<AllInSameOffice>? = null
        SelectMemberDialog.start(activity(), members, object : OnConfirmClickListener<List<AllInSameOffice>> {
            override fun onConfirmClick(t: List<AllInSameOffice>) { confirmed = t }
        })
        val sheet = dialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        relayout(list)
        assertEquals("Bob", list.row(1).text(R.id.tv_name))
        // Taps go 2, 0, 1, 1: the double tap on Bob turns him back off.
        list.row(2).performClick()
        list.row(0).performClick()
        list.row(1).performClick()
        list.row(1).performClick()
        relayout(list)
        assertEquals(R.mipmap.blue_checked, list.row(2).image(R.id.iv_check))
        assertEquals(R.mipmap.gray_no_check, list.row(1).image(R.id.iv_check))
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirm returns the selected members in list order, not tap order, and closes the sheet.
        assertEquals(listOf("Ann", "Cid"), confirmed!!.map { it.userName })
        assertFalse(sheet.isShowing)
    }

    @Test
    fun memberSheetConfirmsAnEmptyListWhenNoneIsSelected() {
        var confirmed: List<AllInSameOffice>? = null
        SelectMemberDialog.start(activity(), listOf(AllInSameOffice("Ann")), object : OnConfirmClickListener<List<AllInSameOffice>> {
            override fun onConfirmClick(t: List<AllInSameOffice>) { confirmed = t }
        })
        // Confirming with nothing selected still calls back, with an empty list.
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(emptyList<AllInSameOffice>(), confirmed)
    }
}
