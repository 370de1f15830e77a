package com.vallavan.rdskj

import com.vallavan.rdskj.ui.commoditywarehouse.adapter.*
import com.vallavan.rdskj.ui.commoditywarehouse.entity.*
import com.vallavan.rdskj.ui.main.adapter.*
import com.vallavan.rdskj.ui.main.entity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainListsTest {
    @Test
    fun categoryAtCurrentPositionIsHighlighted() {
        // currentPosition is set before show, so the first bind already highlights row 1.
        val list = show(FenLeiLeftAdapter().apply { currentPosition = 1 }, listOf("Fruit", "Milk"))
        assertEquals("Milk", list.row(1).text(R.id.tv_good_name))
        assertEquals(color(R.color.color_333333), list.row(1).color(R.id.tv_good_name))
        assertEquals(color(R.color.color_yellow), list.row(1).bgColor(R.id.rl_content))
        assertEquals(color(R.color.color_747474), list.row(0).color(R.id.tv_good_name))
        assertEquals(color(R.color.white), list.row(0).bgColor(R.id.rl_content))
    }

    @Test
    fun chipsShowCheckedOrUncheckedLook() {
        // The ScreenBean flag picks the look: true expects the ffd26d drawable and black text,
        // false the f5f6fa one.
        val list = show(ScreenAdapter(), listOf(ScreenBean("Hot", true), ScreenBean("New", false)))
        assertEquals("Hot", list.row(0).text(R.id.tv_text))
        assertEquals(R.drawable.ffd26d, list.row(0).bg(R.id.rl_content))
        assertEquals(color(R.color.black), list.row(0).color(R.id.tv_text))
        assertEquals(R.drawable.f5f6fa, list.row(1).bg(R.id.rl_content))
        assertEquals(color(R.color.color_333333), list.row(1).color(R.id.tv_text))
    }

    private val states = listOf("已驳回" to R.color.red, "待处理" to R.color.color_FF8400, "待审核" to R.color.color_4E7AFD,
        "已完成" to R.color.gray, "待处理" to R.color.color_FF8400)

    /**
     * Priority cycles 1, 2, 3, 1, 2 through index % 3 + 1.
     */
    private fun todos(taskType: Int) = (0..4).map { Data("Office", "T$it", "2024-03-05", taskType, it, "late", it % 3 + 1) }

    @Test
    fun oneShowsTypeStateReasonPriorityAndUnreadDot() {
        // The last row has state 0 but an empty reason, so unlike row 0 with "late" it must hide
        // tv_reason.
        val list = show(OneAdapter(), todos(1) + Data("Office", "Notice", "2024-03-05", 0, 0) + Data(state = 0, taskType = 1, dismissReason = ""))
        assertEquals("Office", list.row(0).text(R.id.branch_name))
        assertEquals("T0", list.row(0).text(R.id.tv_title))
        assertEquals("2024-03-05", list.row(0).text(R.id.tv_time))
        assertEquals("[待办]", list.row(0).text(R.id.tv_task_type))
        list.assertLabels(R.id.tv_state, states)
        assertEquals(listOf(true, false, false, false, false, false, false), list.shownIn(R.id.tv_reason, 7))
        assertEquals(listOf(true, true, true, true, true, false, true), list.shownIn(R.id.ll_state, 7))
        // Only the notice, row 5, hides ll_state and shows the dot.
        assertEquals(listOf(false, false, false, false, false, true, false), list.shownIn(R.id.iv_red_point, 7))
        assertEquals("late", list.row(0).text(R.id.tv_reason))
        assertEquals(listOf(R.mipmap.high, R.mipmap.medium, R.mipmap.low), (0..2).map { list.row(it).image(R.id.iv_priority) })
        val notice = list.row(5)
        assertEquals("[通知]", notice.text(R.id.tv_task_type))
        assertEquals(color(R.color.color_FF0E0E), notice.color(R.id.tv_title))
        assertEquals(color(R.color.black), list.row(0).color(R.id.tv_title))
    }

    @Test
    fun twoShowsUnreadRedAndReadGray() {
        // Data(state = 1) leaves every other field at its default.
        val list = show(TwoAdapter(), listOf(Data("Office", "N1", "2024-03-05", 0, 0), Data(state = 1)))
        assertEquals("N1", list.row(0).text(R.id.tv_title))
        assertEquals("未读", list.row(0).text(R.id.tv_status))
        assertEquals(color(R.color.red), list.row(0).color(R.id.tv_status))
        assertEquals("已读", list.row(1).text(R.id.tv_status))
        assertEquals(color(R.color.gray), list.row(1).color(R.id.tv_status))
    }

    @Test
    fun threeShowsEveryStateInItsStatus() {
        // A null dismissReason must hide tv_reason just as an empty one does.
        val list = show(ThreeAdapter(), todos(1) + Data(state = 0, dismissReason = null))
        assertEquals("Office", list.row(0).text(R.id.branch_name))
        list.assertLabels(R.id.tv_status, states)
        assertEquals(listOf(true, false, false, false, false, false), list.shownIn(R.id.tv_reason, 6))
        assertEquals("late", list.row(0).text(R.id.tv_reason))
    }

    @Test
    fun fourShowsDoneByFeedbackTypeTaskTypeAndState() {
        // Row 0 has state 1, but feedbackType "1" is expected to turn its label into "已完成"; the
        // notice at state 0 expects "已读", unlike TwoAdapter.
        val list = show(FourAdapter(), listOf(Data(taskType = 1, state = 1, feedbackType = "1"), Data(taskType = 1, state = 2),
            Data(taskType = 1, state = 3), Data("Office", "N", "2024-03-05", 0, 0)))
        assertEquals(listOf("已完成", "待审核", "已完成", "已读"), (0..3).map { list.row(it).text(R.id.tv_status) })
        assertEquals(color(R.color.color_4E7AFD), list.row(1).color(R.id.tv_status))
        assertEquals(color(R.color.gray), list.row(0).color(R.id.tv_status))
        assertEquals("Office", list.row(3).text(R.id.branch_name))
    }

    @Test
    fun fiveShowsNoticesReadAndTodosByState() {
        // The two notices become rows 5 and 6, so their unread and read labels are appended to
        // states.
        val list = show(FiveAdapter(), todos(1) + Data(taskType = 0, state = 0) + Data(taskType = 0, state = 1))
        assertEquals("T0", list.row(0).text(R.id.tv_title))
        list.assertLabels(R.id.tv_status, states + listOf("未读" to R.color.red, "已读" to R.color.gray))
    }
}
