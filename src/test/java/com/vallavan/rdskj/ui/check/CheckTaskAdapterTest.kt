package com.vallavan.rdskj.ui.check

import com.vallavan.rdskj.R
import com.vallavan.rdskj.row
import com.vallavan.rdskj.show
import com.vallavan.rdskj.text
import com.vallavan.rdskj.ui.check.adapter.CheckTaskAdapter
import com.vallavan.rdskj.ui.check.entity.Element
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckTaskAdapterTest {
    @Test
    fun rowsShowBatchAndStatus() {
        val list = show(CheckTaskAdapter(), listOf(Element(batchId = "B1", state = "0"), Element(batchId = "B2", state = "2")))
        assertEquals("B1", list.row(0).text(R.id.tv_check_no))
        assertEquals("未开始", list.row(0).text(R.id.tv_status))
        assertEquals("B2", list.row(1).text(R.id.tv_check_no))
        assertEquals("已完成", list.row(1).text(R.id.tv_status))
    }
}
