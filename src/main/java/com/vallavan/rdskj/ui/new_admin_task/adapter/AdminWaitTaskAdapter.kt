/*
 * Binds each office entry as a collapsible group listing its userInfo people, using the same child
 * adapter as AdminNotifactionAdapter. A tap on a person whose feedbackType is 1 is ignored. Any
 * other tap opens AdminTaskDetailActivity with a fixed taskType of 1 and state 4, launched through
 * the fragment field. The isExpand flag decides whether the nested list shows and whether the up
 * or down arrow appears.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.act.AdminTaskDetailActivity
import com.vallavan.rdskj.ui.new_admin_task.entity.Data7

class AdminWaitTaskAdapter : BaseQuickAdapter<Data7, BaseViewHolder>(R.layout.item_admin_new_task) {
     /**
      * Must be assigned before a nested row is tapped, because the handler dereferences it with
      * !!.
      */
     var fragment: Fragment?=null
    override fun convert(helper: BaseViewHolder?, item: Data7?) {

        helper?.setText(R.id.tv_name,item?.officeName)

        val recyclerview =  helper?.getView<RecyclerView>(R.id.recyclerview)
        recyclerview?.layoutManager = LinearLayoutManager(mContext)
        // each row gets its own child adapter
        val sonAdapter by lazy { AdminNotifactionSonAdapter() }
        recyclerview?.adapter = sonAdapter
        sonAdapter.setOnItemClickListener { adapter, view, position ->
            if (sonAdapter.data[position].feedbackType==1) return@setOnItemClickListener
            fragment!!.startActivity(
                Intent(
                    fragment!!.context,
                    AdminTaskDetailActivity::class.java
                )
                    .putExtra("taskMasterId",sonAdapter.data[position].taskMasterId)
                    .putExtra("taskType",1)
                    .putExtra("state",4)
                    .putExtra("userId",sonAdapter.data[position].userId)
                    .putExtra("username",sonAdapter.data[position].userName)
            )
        }

        sonAdapter.setNewData(item?.userInfo)

        // A null item is drawn collapsed, with the down arrow.
        if (item!=null&&item.isExpand){
            recyclerview?.visibility= View.VISIBLE
            helper?.setImageResource(R.id.iv_arr, R.mipmap.icon_arr_up)
        }else{
            recyclerview?.visibility= View.GONE
            helper?.setImageResource(R.id.iv_arr, R.mipmap.icon_arr_down)
        }

    }
}
