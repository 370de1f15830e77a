/*
 * Robolectric tests for admin and shop task screens: expandable office lists whose nested rows
 * launch detail screens, statistic and attachment adapters, night-close option adapters and two
 * bottom sheets. Rows are bound from entities and read back. Launches are checked through the
 * host's started-intent queue, and each sheet must close after a tap.
 */
package com.vallavan.rdskj

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavan.rdskj.ui.new_admin_task.act.*
import com.vallavan.rdskj.ui.new_admin_task.adapter.*
import com.vallavan.rdskj.ui.new_admin_task.dialog.*
import com.vallavan.rdskj.ui.new_admin_task.entity.*
import com.vallavan.rdskj.ui.new_shop_task.act.*
import com.vallavan.rdskj.ui.new_shop_task.adapter.*
import com.vallavan.rdskj.ui.new_shop_task.dialog.*
import com.vallavan.rdskj.ui.new_shop_task.entity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdminShopTaskTest {
    /**
     * One host activity for the whole test; its fragment manager holds the screen fragment and its
     * started-intent queue records launches.
     */
    private val host = activity()

    /** Office rows with the screen's fragment set, as the screen does. */
    private fun offices(adapter: BaseQuickAdapter<Data7, *>, setFragment: (Fragment) -> Unit, vararg items: Data7): RecyclerView {
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it is already added to the host before the
        // adapter receives it.
        host.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        setFragment(fragment)
        return show(adapter, items.toList(), RecyclerView(host))
    }

    /**
     * Finds the nested list inside an office row, then that list's row at position; e.g. child(0,
     * 1) is the second user of the first office.
     */
    private fun RecyclerView.child(office: Int, position: Int) = row(office).findViewById<RecyclerView>(R.id.recyclerview).row(position)

    /**
     * Robolectric hands back each started intent once, so a later call with no new launch returns
     * null.
     */
    private fun started(): Intent? = shadowOf(host).nextStartedActivity

    /**
     * Launches the target screen with the intent and reads the title it sets from its extra.
     */
    private fun title(intent: Intent, screen: Class<out android.app.Activity>) =
        Robolectric.buildActivity(screen, intent).setup().get().title.toString()

    /**
     * Ann keeps the default feedbackType 0 and Bob has 1, which the waiting-list test uses to tell
     * clickable users apart.
     */
    private val users = listOf(UserInfo("M1", 0, "U1", "Ann"), UserInfo("M2", 0, "U2", "Bob", 1))

    @Test
    fun notificationOfficesExpandToUsersThatOpenTheDetail() {
        val adapter = AdminNotifactionAdapter()
        // East is expanded and West collapsed, both holding the same two users.
        val list = offices(adapter, { adapter.fragment = it }, Data7("East", true, users), Data7("West", false, users))
        assertEquals("East", list.row(0).text(R.id.tv_name))
        // An expanded office shows its nested list and the up arrow; a collapsed one hides the
        // list behind the down arrow.
        assertTrue(list.row(0).shown(R.id.recyclerview))
        assertEquals(R.mipmap.icon_arr_up, list.row(0).image(R.id.iv_arr))
        assertFalse(list.row(1).shown(R.id.recyclerview))
        assertEquals(R.mipmap.icon_arr_down, list.row(1).image(R.id.iv_arr))
        assertEquals("Bob", list.child(0, 1).text(R.id.tv_name))
        // Tapping Ann opens the detail screen with her task id, type 0, state 0 and user id.
        list.child(0, 0).performClick()
        val intent = started()!!
        assertEquals(AdminTaskDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("M1", intent.getStringExtra("taskMasterId"))
        assertEquals(0, intent.getIntExtra("taskType", -1))
        assertEquals(0, intent.getIntExtra("state", -1))
        assertEquals("U1", intent.getStringExtra("userId"))
        // The name travels under "username", so the started screen's title becomes Ann.
        assertEquals("Ann", title(intent, AdminTaskDetailActivity::class.java))
    }

    @Test
    fun taskDetailsOpenNightCloseForFeedbackTypeOneElseTheDetail() {
        val adapter = AdminTaskAdapter()
        // Detail 7 has feedbackType 1 and content; detail 8 has feedbackType 0 and no date or
        // content.
        val details = listOf(Details(7, "M1", 1, "U1", "Ann", 1, "2024-03-05", "closed"), Details(8, "M2", 1, "U2", "Bob", 0))
        val list = offices(adapter, { adapter.fragment = it }, Data7("East", true, details = details))
        assertEquals("2024-03-05", list.child(0, 0).text(R.id.tv_date))
        assertEquals("closed", list.child(0, 0).text(R.id.tv_content))
        assertFalse(list.child(0, 0).shown(R.id.iv_line))
        assertTrue(list.child(0, 1).shown(R.id.iv_line))
        // feedbackType 1 routes to the night-close report, with the detail's id as an Int taskId
        // and isFromAdmin set.
        list.child(0, 0).performClick()
        val night = started()!!
        assertEquals(NightCloseShowActivity::class.java.name, night.component!!.className)
        assertEquals(7, night.getIntExtra("taskId", -1))
        assertTrue(night.getBooleanExtra("isFromAdmin", false))
        assertEquals("U1", night.getStringExtra("userId"))
        assertEquals("Ann", title(night, NightCloseShowActivity::class.java))
        // Any other feedbackType opens the detail screen, here with state 2 and Bob under
        // "username".
        list.child(0, 1).performClick()
        val detail = started()!!
        assertEquals(AdminTaskDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra("state", -1))
        assertEquals("Bob", detail.getStringExtra("username"))
    }

    @Test
    fun waitingUsersOpenTheDetailUnlessFeedbackTypeIsOne() {
        val adapter = AdminWaitTaskAdapter()
        val list = offices(adapter, { adapter.fragment = it }, Data7("East", true, users))
        // Bob's feedbackType is 1, so his tap starts nothing and the queue stays empty.
        list.child(0, 1).performClick()
        assertNull(started())
        // Ann's tap opens the detail with taskType 1 and state 4, not the 0 and 0 of the
        // notification list.
        list.child(0, 0).performClick()
        val intent = started()!!
        assertEquals(1, intent.getIntExtra("taskType", -1))
        assertEquals(4, intent.getIntExtra("state", -1))
    }

    /** The ids of the children whose taps reached the item-child click listener. */
    private fun BaseQuickAdapter<*, *>.childTaps(list: RecyclerView, vararg ids: Int): List<Pair<Int, Int>> {
        val taps = mutableListOf<Pair<Int, Int>>()
        // Records each tap as the view id paired with its row position.
        setOnItemChildClickListener { _, view, position -> taps += view.id to position }
        // All taps go to row 1, so every recorded position should be 1.
        ids.forEach { list.row(1).findViewById<View>(it).performClick() }
        return taps
    }

    /**
     * The first entry has a four-character office name, an empty title and full counts; the second
     * has a one-character name, title Tidy and null counts.
     */
    private val stats = listOf(Element2("华东大区", "", "2024-03-05", 3, 4, 7, 1, 2, 3, 10), Element2("南", "Tidy", null))

    @Test
    fun departmentNoticeStatsShowShortOfficeAndCounts() {
        val adapter = DepartMentNotifactionAdapter()
        val list = show(adapter, stats)
        // The notice adapter keeps the first two characters of the office name.
        assertEquals("华东", list.row(0).text(R.id.branch_name))
        // An empty title shows the placeholder instead.
        assertEquals("无", list.row(0).text(R.id.tv_title))
        assertEquals("Tidy", list.row(1).text(R.id.tv_title))
        // Counts come from readCount, notReadCount and totalCount: 3, 4 and 7.
        assertEquals(listOf("3", "4", "7"), listOf(R.id.tv_left_count, R.id.tv_center_count, R.id.tv_people_count).map { list.row(0).text(it) })
        // Both areas must reach the child listener for their taps to be recorded.
        assertEquals(listOf(R.id.ll_left to 1, R.id.ll_right to 1), adapter.childTaps(list, R.id.ll_left, R.id.ll_right))
    }

    @Test
    fun departmentTaskStatsShowShortOfficeAndCounts() {
        val adapter = HeadDeparmentTaskAdapter()
        val list = show(adapter, stats)
        // The task adapter keeps up to three characters, so the one-character name below is shown
        // whole.
        assertEquals("华东大", list.row(0).text(R.id.branch_name))
        assertEquals("南", list.row(1).text(R.id.branch_name))
        assertEquals("无", list.row(0).text(R.id.tv_title))
        assertEquals("2024-03-05", list.row(0).text(R.id.tv_date))
        // pending and stayAudit show alone, while alreadyAudit and userCount are joined as 3/10.
        assertEquals(listOf("1", "2", "3/10"), listOf(R.id.tv_left_count, R.id.tv_center_count, R.id.tv_right_count).map { list.row(0).text(it) })
        assertEquals(listOf(R.id.ll_left to 1, R.id.ll_center to 1, R.id.ll_right to 1),
            adapter.childTaps(list, R.id.ll_left, R.id.ll_center, R.id.ll_right))
    }

    @Test
    fun officeSheetReportsTheTappedOfficeAndCloses() {
        var checked: Data5? = null
        OfficeListDialog.start(host, arrayListOf(Data5("East"), Data5("West")), object : OnCheckOfficeListener {
            override fun onCheck(data: Data5) { checked = data }
        })
        val sheet = dialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is laid out first so its rows can be read and tapped.
        relayout(list)
        assertEquals("West", list.row(1).text(R.id.tv_name))
        // Tapping West passes that exact office to onCheck and dismisses the sheet.
        list.row(1).performClick()
        assertEquals(Data5("West"), checked)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun attachmentsShowNameIconBySuffixAndReportTaps() {
        val suffixes = listOf("doc", "docx", "xls", "xsl", "xlsx", "pdf", "PDF")
        val adapter = AccessoryAdapter()
        val list = show(adapter, suffixes.map { File("plan", it) })
        assertEquals("plan.doc", list.row(0).text(R.id.tv_text))
        // doc and docx share one icon, xls, xsl and xlsx another; only lower-case pdf gets the PDF
        // icon, so upper-case PDF falls to the unknown icon.
        val icons = listOf(R.mipmap.icon_doc, R.mipmap.icon_doc, R.mipmap.icon_xls, R.mipmap.icon_xls, R.mipmap.icon_xls,
            R.mipmap.icon_pdf, R.mipmap.icon_unknow)
        assertEquals(icons, suffixes.indices.map { list.row(it).image(R.id.iv_img) })
        // rl_content taps reach the child listener with the row's position.
        assertEquals(listOf(R.id.rl_content to 1), adapter.childTaps(list, R.id.rl_content))
    }

    @Test
    fun functionTilesShowTitleContentAndIcon() {
        val list = show(FunctionAdapter(), listOf(FunctionEntity("Check", "Stock", R.mipmap.high), FunctionEntity("Close", "Night", R.mipmap.low)))
        assertEquals("Close", list.row(1).text(R.id.tv_title))
        assertEquals("Night", list.row(1).text(R.id.tv_content))
        assertEquals(R.mipmap.low, list.row(1).image(R.id.iv_icon))
    }

    /**
     * Codes 2, 1 and 0 give rows for neither, left and right.
     */
    private val options = listOf(2, 1, 0).map { NightCloseTopEntity("Lights off", it) }

    private fun RecyclerView.marks(position: Int) = listOf(row(position).image(R.id.iv_left), row(position).image(R.id.iv_right))

    @Test
    fun commitOptionsShowNoneLeftOrRightChosen() {
        val list = show(NightCLoseCommitTopAdapter(), options)
        // The commit adapter prefixes the text with a middle dot and a space.
        assertEquals("· Lights off", list.row(0).text(R.id.tv_text))
        // Code 2 leaves both marks unchecked and the left label gray.
        assertEquals(listOf(R.mipmap.gray_no_check, R.mipmap.gray_no_check), list.marks(0))
        assertEquals(color(R.color.color_C9CBD1), list.row(0).color(R.id.tv_left))
        // Code 1 checks the left mark in blue and colours the left label; code 0 does the same on
        // the right.
        assertEquals(listOf(R.mipmap.blue_checked, R.mipmap.gray_no_check), list.marks(1))
        assertEquals(color(R.color.color_3C75F), list.row(1).color(R.id.tv_left))
        assertEquals(listOf(R.mipmap.gray_no_check, R.mipmap.blue_checked), list.marks(2))
        assertEquals(color(R.color.color_3C75F), list.row(2).color(R.id.tv_right))
    }

    @Test
    fun readOnlyOptionsMarkLeftOnlyForOne() {
        val list = show(NightCloseTopAdapter(), options)
        assertEquals("Lights off", list.row(0).text(R.id.tv_text))
        // The read-only adapter treats every code but 1 as right, so code 2 shows a gray check on
        // the right.
        assertEquals(listOf(R.mipmap.gray_no_check, R.mipmap.gray_checked), list.marks(0))
        assertEquals(color(R.color.color_7397FD), list.row(0).color(R.id.tv_right))
        assertEquals(listOf(R.mipmap.gray_checked, R.mipmap.gray_no_check), list.marks(1))
        assertEquals(color(R.color.color_7397FD), list.row(1).color(R.id.tv_left))
        // Rebinding row 0's holder with code 1 must reset the right label to gray, so a recycled
        // view keeps no colour from its last item.
        assertEquals(color(R.color.color_C9CBD1), list.rebind(0, 1).color(R.id.tv_right))
    }

    @Test
    fun accessorySheetCallsTheChosenActionAndCloses() {
        val calls = mutableListOf<String>()
        val listener = object : OnAccessoryClickListener {
            override fun onCheckClick() { calls += "check" }
            override fun onOtherClick() { calls += "other" }
        }
        // A new sheet opens for each of check, other and cancel, and every tap must close it.
        for (id in listOf(R.id.rl_check, R.id.rl_other, R.id.rl_cancel)) {
            CheckAccessoryDialog.start(host, listener)
            val sheet = dialog()
            sheet.findViewById<View>(id).performClick()
            assertFalse(sheet.isShowing)
        }
        // Cancel calls neither method, so only two calls are recorded, in tap order.
        assertEquals(listOf("check", "other"), calls)
    }
}
