/*
 * Renders the mission, monitor, storefront, task and work-time adapters through show and asserts
 * each row's labels, colours, badges, visibility and image loads, then drives one edit dialog
 * through its buttons. Several tests build an adapter twice, with a list mode, a date or a longer
 * item list, because those settings change which child views a row shows. Badge fills come from
 * the row's GradientDrawable background, and Glide loads from the tag that Glide's view target
 * leaves on the image view.
 */
package com.vallavan.rdskj

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.missionPlatform.adapter.*
import com.vallavan.rdskj.ui.missionPlatform.entity.*
import com.vallavan.rdskj.ui.monitor.adapter.*
import com.vallavan.rdskj.ui.monitor.entity.*
import com.vallavan.rdskj.ui.storefront.adapter.*
import com.vallavan.rdskj.ui.task.adapter.*
import com.vallavan.rdskj.ui.task.entity.*
import com.vallavan.rdskj.ui.worktime.adapter.*
import com.vallavan.rdskj.ui.worktime.dialog.*
import com.vallavan.rdskj.ui.worktime.entity.*
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MissionTaskWorkTest {
    /**
     * The cast and !! throw if the badge is not a GradientDrawable with a solid colour.
     */
    private fun View.badge(id: Int) = (findViewById<View>(id).background as GradientDrawable).color!!.defaultColor

    @Test
    fun examineRowsFollowListModeAndItemState() {
        // 1709640000000 ms falls at 12:00 UTC, so the expected day holds in any zone from UTC−12
        // up to but not including UTC+12; the second flow has no time or content.
        val items = listOf(TaskFlow("Shop", 1709640000000, "clean", "3"), TaskFlow("Shop", null, null, "4"))
        val one = show(DepartmentExamineAdapter(), items).row(0)
        assertTrue(one.shown(R.id.tv_shop_name))
        assertFalse(one.shown(R.id.cl_mission))
        assertEquals(20, one.findViewById<QMUIRelativeLayout>(R.id.rootView).radius)
        assertEquals("2024-03-05", one.text(R.id.tv_mission_time))
        assertEquals("clean", one.text(R.id.tv_content))
        // With state "3", rows are expected to trade the shop name for cl_mission and tv_status,
        // whose label comes from each item's own fourth argument.
        val other = show(DepartmentExamineAdapter().apply { state = "3" }, items)
        assertTrue(other.row(0).shown(R.id.cl_mission) && other.row(0).shown(R.id.tv_status))
        assertFalse(other.row(0).shown(R.id.tv_shop_name))
        assertEquals("已完成", other.row(0).text(R.id.tv_status))
        assertEquals(0x1A2DB67E, other.row(0).badge(R.id.tv_status))
        assertEquals(0xFF2DB67E.toInt(), other.row(0).color(R.id.tv_status))
        assertEquals("已过期", other.row(1).text(R.id.tv_status))
        assertEquals("", other.row(1).text(R.id.tv_mission_time))
        assertFalse(show(DepartmentExamineAdapter().apply { state = "2" }, items).row(0).shown(R.id.tv_status))
    }

    @Test
    fun missionRowsShowStateBadgeAndRejectReasonOnlyWhenRejected() {
        // Statuses "1" to "4", then "0"; only "0" is expected to show the prefixed reject reason.
        val list = show(MissionAdapter(), listOf("1", "2", "3", "4", "0").map { TaskDetails("Dept", "2024-03-05", "Clean", "dirty", it) })
        assertEquals("任务时间：2024-03-05", list.row(0).text(R.id.tv_mission_time))
        assertEquals("任务标题：Clean", list.row(0).text(R.id.tv_mission_title))
        assertEquals("Dept", list.row(0).text(R.id.tv_department))
        assertEquals(listOf("待处理", "待审核", "已审核", "已过期", "已驳回"), (0..4).map { list.row(it).text(R.id.tv_status) })
        assertEquals(listOf(false, false, false, false, true), list.shownIn(R.id.tv_reject_reson, 5))
        assertEquals("驳回原因：dirty", list.row(4).text(R.id.tv_reject_reson))
        assertEquals(0xFFF81818.toInt(), list.row(4).color(R.id.tv_status))
        assertEquals(0x1A2993FF, list.row(1).badge(R.id.tv_status))
    }

    /**
     * Glide's ViewTarget keeps its request under glide_custom_view_target_tag, so a non-null tag
     * shows that a load was started into iv_image, whether or not it has finished.
     */
    private fun View.glideLoaded() = findViewById<View>(R.id.iv_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)

    @Test
    fun missionImagesLoadWithGlideAndMarkVideos() {
        val list = show(MissionImageAdapter(), listOf("/data/a.jpg", "/data/b.mp4"))
        assertNotNull(list.row(0).glideLoaded())
        assertEquals(10, list.row(0).findViewById<QMUIRadiusImageView2>(R.id.iv_image).cornerRadius)
        assertFalse(list.row(0).shown(R.id.iv_play))
        assertTrue(list.row(1).shown(R.id.iv_play))
    }

    @Test
    fun imageGridsShowDeleteOnTheRowBeforeLastAndHideTheTenth() {
        for (adapter in listOf(UploadImageAdapter(), MonitorImageAdapter())) {
            // Row 0 is a path marked 1 and is expected to load through Glide; the rest are
            // resource ids marked 0, shown directly.
            val items = listOf(ImageUrl(1, "/data/a.jpg")) + List(10) { ImageUrl(0, R.mipmap.icon_pdf) }
            val list = show(adapter, items.take(5))
            assertNotNull(list.row(0).glideLoaded())
            assertEquals(R.mipmap.icon_pdf, list.row(1).image(R.id.iv_image))
            // With five rows, only row 3, the one before last, shows delete.
            assertEquals(listOf(false, false, false, true, false), list.shownIn(R.id.iv_delete, 5))
            // setNewData only notifies, so relayout must bind the eleven rows before they are
            // read; row 9, the tenth, hides both views while row 8 keeps its image.
            adapter.setNewData(items)
            relayout(list)
            assertFalse(list.row(9).shown(R.id.iv_delete) || list.row(9).shown(R.id.iv_image))
            assertTrue(list.row(8).shown(R.id.iv_image))
        }
    }

    /**
     * Four orders differing only in status, "10" to "40"; labels gives each one's expected label
     * and colour in that order.
     */
    private val orders = listOf("10", "20", "30", "40").map { MonitorOrder("Shop", "5", "2", "2024-03-05T08:09:10", it) }
    private val labels = listOf("待提交" to R.color.color_F0735A, "待确认" to R.color.color_5955C1, "已退回" to R.color.color_808080,
        "已确认" to R.color.color_45BA73)

    @Test
    fun monitorOrdersShowStateLineDeleteAndRedDot() {
        val list = show(MonitorOrderAdapter(), orders)
        assertEquals("罚款：5元", list.row(0).text(R.id.tv_punish_money))
        assertEquals("扣分：2分", list.row(0).text(R.id.tv_punish_point))
        assertEquals("2024-03-05 08:09", list.row(0).text(R.id.tv_update_date))
        list.assertLabels(R.id.tv_order_status, labels)
        assertEquals(labels.map { color(it.second) }, (0..3).map { list.row(it).bgColor(R.id.v_v_line) })
        assertEquals(listOf(true, false, true, false), list.shownIn(R.id.iv_delete, 4))
        assertEquals(listOf(false, false, true, false), list.shownIn(R.id.tv_red_circle, 4))
    }

    @Test
    fun storefrontOrdersShowStateAndRedDotOnPendingConfirm() {
        val list = show(StoreFrontOrderAdapter(), orders)
        assertEquals("Shop", list.row(0).text(R.id.tv_shop_name))
        assertEquals("5", list.row(0).text(R.id.tv_punish_money))
        assertEquals("2", list.row(0).text(R.id.tv_punish_point))
        list.assertLabels(R.id.tv_order_status, labels)
        // Unlike the monitor list, no row shows delete, and the dot marks status "20".
        assertEquals(List(4) { false }, list.shownIn(R.id.iv_delete, 4))
        assertEquals(listOf(false, true, false, false), list.shownIn(R.id.tv_red_circle, 4))
    }

    @Test
    fun taskListShowsTitlesRowsAndEmptyRow() {
        // The first argument picks the layout: 1 is a title with a date or a week range, 2 and 3
        // are task rows, and 4 is an empty row checked only by its view type.
        val list = show(TaskAdapter(mutableListOf()), listOf(
            TaskInfoMultiItemEntity(1, R.mipmap.high, "今日任务", today = "2024-03-05"),
            TaskInfoMultiItemEntity(1, R.mipmap.low, "本周任务", weekStart = "03-04", weekEnd = "03-10"),
            TaskInfoMultiItemEntity(2, shopName = "Shop", monitorPart = "Door", monitorInfo = "Clean", status = "20"),
            TaskInfoMultiItemEntity(3, shopName = "Shop", weekTask = "Mon", status = "10"),
            TaskInfoMultiItemEntity(4)))
        assertEquals("2024-03-05", list.row(0).text(R.id.tv_calendar))
        assertEquals(R.mipmap.high, list.row(0).image(R.id.iv_task_title))
        assertEquals("本周任务", list.row(1).text(R.id.tv_task_title))
        assertEquals("03-04/03-10", list.row(1).text(R.id.tv_calendar))
        assertEquals("Door", list.row(2).text(R.id.tv_monitor_part))
        assertEquals("已完成", list.row(2).text(R.id.tv_task_status))
        assertEquals(color(R.color.color_45BA73), list.row(2).color(R.id.tv_task_status))
        assertEquals("Mon", list.row(3).text(R.id.tv_weeks))
        assertEquals("未完成", list.row(3).text(R.id.tv_task_status))
        assertEquals(color(R.color.color_FF935D), list.row(3).color(R.id.tv_task_status))
        assertEquals(4, list.findViewHolderForAdapterPosition(4)!!.itemViewType)
    }

    /**
     * On a future date, the second arguments "0", "1" and "2" lead to "未排班", the shift hours and
     * "休息"; only Ann is expanded, and only Bob has times and workStatus true.
     */
    private val shifts = listOf(WorkTimeEntity("Ann", "0", isExpand = true), WorkTimeEntity("Bob", "1", "09:00", "18:00", "sick", workStatus = true),
        WorkTimeEntity("Cid", "2"))

    /**
     * Sets the adapter's date before the first bind, on a new list each time.
     */
    private fun workTimes(date: String) = show(WorkTimeAdapter().apply { this.date = date }, shifts)

    @Test
    fun workTimeRowsFollowLogTypeDateAndEditor() {
        val future = workTimes("2999-01-01")
        assertEquals("未排班", future.row(0).text(R.id.tv_work_time))
        assertEquals(color(R.color.color_F95758), future.row(0).color(R.id.tv_work_time))
        assertEquals("09:00-18:00", future.row(1).text(R.id.tv_work_time))
        assertEquals("休息", future.row(2).text(R.id.tv_work_time))
        assertEquals("sick", future.row(1).text(R.id.tv_remark))
        assertEquals(listOf("排班", "修改", "修改"), (0..2).map { future.row(it).text(R.id.tv_work_edit) })
        assertEquals(listOf(true, false, false), future.shownIn(R.id.ll_work, 3))
        // workStatus false checks the rest radio and hides the start-time block; true checks work
        // and shows the times.
        assertEquals(R.id.radio_rest, future.row(0).findViewById<RadioGroup>(R.id.rg_work_status).checkedRadioButtonId)
        assertEquals(R.id.radio_work, future.row(1).findViewById<RadioGroup>(R.id.rg_work_status).checkedRadioButtonId)
        assertFalse(future.row(0).shown(R.id.rl_begin_time))
        assertTrue(future.row(1).shown(R.id.rl_end_time))
        assertEquals("请选择上班时间", future.row(0).text(R.id.tv_start_time))
        assertEquals("请选择下班时间", future.row(0).text(R.id.tv_end_time))
        assertEquals("18:00", future.row(1).text(R.id.tv_end_time))
        // Today, formatted in the default zone, expects row 0 to show "备注" instead of "排班".
        val today = workTimes(SimpleDateFormat("yyyy-MM-dd").format(Date()))
        assertEquals("备注", today.row(0).text(R.id.tv_work_edit))
        val past = workTimes("2000-01-01").row(1)
        assertFalse(past.shown(R.id.tv_work_edit) || past.shown(R.id.tv_work_time))
    }

    /**
     * got only changes on a later confirm tap, so the caller gets a lambda that reads it then;
     * null means no confirm reached the listener.
     */
    private fun edit(): Pair<Dialog, () -> String?> {
        var got: String? = null
        InfoEditDialog.start(activity(), "Remark", "Enter a remark", object : OnConfirmClickListener<String> {
            override fun onConfirmClick(t: String) { got = t }
        })
        // dialog idles the main looper first, so the dialog just started is the latest one.
        return dialog() to { got }
    }

    @Test
    fun infoEditHandsOnTrimmedTextOrToastsTheHint() {
        val (dialog, got) = edit()
        assertEquals("Remark", dialog.findViewById<TextView>(R.id.tv_title).text)
        val content = dialog.findViewById<EditText>(R.id.et_content)
        assertEquals("Enter a remark", content.hint)
        // Blank text counts as empty: the hint is toasted, the dialog stays open and the listener
        // is not called.
        content.setText("   ")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("Enter a remark", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(got())
        // Spaces around the text are trimmed before it reaches the listener, and confirming closes
        // the dialog.
        content.setText("  late shift ")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("late shift", got())
        assertFalse(dialog.isShowing)
        val (other, none) = edit()
        other.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(other.isShowing)
        assertNull(none())
    }
}
