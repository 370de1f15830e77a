/*
 * Binds one Data1 task record into a recycled list row, choosing which action buttons, panels and
 * status text the row shows. convert first resets every toggled view to a baseline, then branches
 * on taskState and, for in-progress tasks, on seq, state and userBatchState. For some states it
 * reveals a panel, disables the stop button or writes a status label. Each bind also mirrors the
 * visibility of rl_keep_check into the item's keepCheckShow flag. Button taps are not handled
 * here; they are registered as child clicks on the adapter.
 */
package com.vallavan.rdskj.ui.check.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Data1

/**
 * Row adapter built on BaseQuickAdapter, inflating item_home_wait_check for each Data1 in its
 * list.
 */
class HomeWaitCheckAdapter : BaseQuickAdapter<Data1, BaseViewHolder>(R.layout.item_home_wait_check) {

    /**
     * Runs for every bind, including rebinds of a recycled holder, so every view touched in any
     * branch must be reset before branching.
     */
    override fun convert(helper: BaseViewHolder?, item: Data1?) {
        // The non-null assertion throws if helper is null, so the later safe calls on helper never
        // skip.
        val btStop = helper!!.getView<TextView>(R.id.bt_stop)

        val taskState = item?.taskState
        val state = item?.state
        val seq = item?.seq
        val userBatchState = item?.userBatchState
        // Re-enables the stop button and restores the theme background, because a disabling branch
        // may have run on this holder for another row.
        btStop.isClickable = true
        btStop.isEnabled = true
        btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_5)

        // Baseline: keepCheckShow false, all six buttons and rl_keep_check hidden, and the
        // checked, manager and member panels shown; setGone with false makes a view GONE.
        item?.keepCheckShow = false
        helper?.setGone(R.id.bt_wait_task, false)
        helper?.setGone(R.id.bt_stock_num, false)
        helper?.setGone(R.id.bt_dif_form, false)
        helper?.setGone(R.id.bt_start, false)
        helper?.setGone(R.id.bt_checked, false)
        helper?.setGone(R.id.bt_stop, false)
        helper?.setGone(R.id.rl_keep_check, false)
        helper?.setGone(R.id.ll_checked, true)
        helper?.setGone(R.id.ll_manager, true)
        helper?.setGone(R.id.ll_member, true)

        // taskState is checked first; a null or unlisted taskState falls to the else branch, where
        // seq decides.
        when {
            // Only state that hides the checked, manager and member panels; only bt_start is
            // shown.
            taskState.equals("0") -> {//未处理，待开始任务
                helper?.setGone(R.id.bt_start, true)
                helper?.setGone(R.id.ll_checked, false)
                helper?.setGone(R.id.ll_manager, false)
                helper?.setGone(R.id.ll_member, false)
                helper?.setText(R.id.tv_status, "未处理")
                helper?.setText(R.id.bt_start, "开始盘点")
                helper?.setText(R.id.tv_date, item?.beginDate)
                helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
            }
            // Both "2" and "3" keep the baseline panels visible and fill every text field; e.g.
            // taskState "3" with seq 0 never reaches the seq checks.
            taskState.equals("2") || taskState.equals("3") -> {//已完成
                helper?.setGone(R.id.bt_stock_num, true)
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setText(R.id.tv_status, "已完成")
                helper?.setText(R.id.tv_date, item?.beginDate)
                helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
                helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
                helper?.setText(R.id.tv_manager, item?.majorUserName)
                helper?.setText(R.id.tv_member, item?.minorUserName)
            }
            else -> {
                // Conditions are tried in order and only the first match runs; the state "1" cases
                // ignore userBatchState.
                when {
                    // seq 0, state "0", userBatchState "0": shows rl_keep_check and an enabled
                    // stop button, and flags keepCheckShow so the item matches what is displayed.
                    seq == 0 && state.equals("0") && userBatchState.equals("0") -> {//初盘进行中
                        helper?.setGone(R.id.bt_wait_task, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setGone(R.id.bt_stop, true)
                        helper?.setGone(R.id.rl_keep_check, true)
                        item?.keepCheckShow = true
                        helper?.setText(R.id.tv_status, "初盘进行中")
                        helper?.setText(R.id.bt_stop, "结束盘点")
                    }
                    // Same views as the case above, but userBatchState "1" disables the stop
                    // button and swaps in the shape_bt_unclick background.
                    seq == 0 && state.equals("0") && userBatchState.equals("1") -> {//初盘进行中，本人已结束盘点
                        helper?.setGone(R.id.bt_wait_task, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setGone(R.id.bt_stop, true)
                        helper?.setGone(R.id.rl_keep_check, true)
                        item?.keepCheckShow = true
                        helper?.setText(R.id.tv_status, "初盘进行中")
                        btStop.isClickable = false
                        btStop.isEnabled = false
                        btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)
                        helper?.setText(R.id.bt_stop, "已结束盘点")
                    }
                    seq == 0 && state.equals("1") -> {//初盘结束
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_start, true)
                        // The stop button is shown only when isMajor() returns 0; any other value
                        // leaves it hidden from the reset.
                        helper?.setGone(R.id.bt_stop, item?.isMajor()==0)
                        helper?.setText(R.id.tv_status, "初盘结束")
                        helper?.setText(R.id.bt_start, "开始复盘")
                        helper?.setText(R.id.bt_stop, "结束任务")
                    }
                    // From seq 1 onward, the in-progress cases show bt_dif_form in place of
                    // bt_wait_task.
                    seq == 1 && state.equals("0") && userBatchState.equals("0") -> {//复盘进行中
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setGone(R.id.bt_stop, true)
                        helper?.setGone(R.id.rl_keep_check, true)
                        item?.keepCheckShow = true
                        helper?.setText(R.id.tv_status, "复盘进行中")
                        helper?.setText(R.id.bt_stop, "结束盘点")
                    }
                    // Sets tv_status and bt_stop twice; the last write, the disabled label, is
                    // what appears.
                    seq == 1 && state.equals("0") && userBatchState.equals("1") -> {//复盘进行中，本人已结束盘点
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setGone(R.id.bt_stop, true)
                        helper?.setGone(R.id.rl_keep_check, true)
                        item?.keepCheckShow = true
                        helper?.setText(R.id.tv_status, "复盘进行中")
                        helper?.setText(R.id.bt_stop, "结束盘点")
                        helper?.setText(R.id.tv_status, "复盘进行中")
                        btStop.isClickable = false
                        btStop.isEnabled = false
                        btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)
                        helper?.setText(R.id.bt_stop, "已结束盘点")
                    }
                    seq == 1 && state.equals("1") -> {//复盘结束
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_start, true)
                        // Same visibility rule as the seq 0 end case: the stop button appears only
                        // when isMajor() returns 0.
                        helper?.setGone(R.id.bt_stop, item?.isMajor()==0)
                        helper?.setText(R.id.tv_status, "复盘结束")
                        helper?.setText(R.id.bt_start, "开始复盘")
                        helper?.setText(R.id.bt_stop, "结束任务")
                    }
                    seq == 2 && state.equals("0") && userBatchState.equals("0") -> {//二次复盘进行中
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setGone(R.id.bt_stop, true)
                        helper?.setGone(R.id.rl_keep_check, true)
                        item?.keepCheckShow = true
                        helper?.setText(R.id.tv_status, "二次复盘进行中")
                        // The stop label depends on isMajor(): returning 0 gives one label and
                        // anything else gives the other.
                        helper?.setText(R.id.bt_stop, if (item?.isMajor()==0)  "结束任务" else "结束盘点")
                    }
                    seq == 2 && state.equals("0") && userBatchState.equals("1") -> {//二次复盘进行中，本人已结束盘点
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setGone(R.id.bt_stop, true)
                        helper?.setGone(R.id.rl_keep_check, true)
                        item?.keepCheckShow = true
                        helper?.setText(R.id.tv_status, "二次复盘进行中")
                        btStop.isClickable = false
                        btStop.isEnabled = false
                        btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)
                        // The button is disabled whatever isMajor() returns; only its label
                        // differs.
                        helper?.setText(R.id.bt_stop, if (item?.isMajor()==0)  "结束任务" else "已结束盘点")
                    }
                    // Shows the same buttons and status text as the taskState "2"/"3" branch.
                    seq == 2 && state.equals("1") -> {
                        helper?.setGone(R.id.bt_stock_num, true)
                        helper?.setGone(R.id.bt_dif_form, true)
                        helper?.setGone(R.id.bt_checked, true)
                        helper?.setText(R.id.tv_status, "已完成")
                        helper?.setText(R.id.tv_date, item?.beginDate)
                        helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
                        helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
                        helper?.setText(R.id.tv_manager, item?.majorUserName)
                        helper?.setText(R.id.tv_member, item?.minorUserName)
                    }
                }
                // Runs after whichever inner case matched, or none, so these five text fields are
                // always filled on the else path.
                helper?.setText(R.id.tv_date, item?.beginDate)
                helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
                helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
                helper?.setText(R.id.tv_manager, item?.majorUserName)
                helper?.setText(R.id.tv_member, item?.minorUserName)
            }
        }

        // Registers child clicks on every bind, visible or not; BaseQuickAdapter routes them to
        // its item-child click listener, where the handler distinguishes buttons by view id.
        helper?.addOnClickListener(R.id.bt_start)
        helper?.addOnClickListener(R.id.bt_stop)
        helper?.addOnClickListener(R.id.bt_checked)
        helper?.addOnClickListener(R.id.bt_wait_task)
        helper?.addOnClickListener(R.id.bt_stock_num)
        helper?.addOnClickListener(R.id.bt_dif_form)
        helper?.addOnClickListener(R.id.ll_content)
    }

}
