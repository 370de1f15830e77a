/*
 * Binds each office entry as a collapsible group whose nested list shows the entry's details
 * records. A tap on a record is routed by its feedbackType: type 1 opens NightCloseShowActivity,
 * and any other value opens AdminTaskDetailActivity with state 2. Both launches go through the
 * fragment field. The isExpand flag decides whether the nested list shows and whether the up or
 * down arrow appears.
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
import com.vallavan.rdskj.ui.new_shop_task.act.NightCloseShowActivity

class AdminTaskAdapter : BaseQuickAdapter<Data7, BaseViewHolder>(R.layout.item_admin_new_task) {
     /**
      * Must be set before a nested record is tapped, because both click branches dereference it
      * with !!.
      */
     var fragment: Fragment?=null
    override fun convert(helper: BaseViewHolder?, item: Data7?) {

        helper?.setText(R.id.tv_name,item?.officeName)

        val recyclerview =  helper?.getView<RecyclerView>(R.id.recyclerview)
        recyclerview?.layoutManager = LinearLayoutManager(mContext)
        // each row gets its own child adapter
        val sonAdapter by lazy { AdminTaskSonAdapter() }
        recyclerview?.adapter = sonAdapter
        sonAdapter.setOnItemClickListener { adapter, view, position ->
            if (sonAdapter.data[position].feedbackType==1){
                // This branch passes the record id converted to Int as taskId and sends the name
                // under the key userName, while the other branch uses username.
                fragment!!.startActivity(
                    Intent(
                        fragment!!.context, NightCloseShowActivity::class.java)
                        .putExtra("taskId",sonAdapter.data[position].id.toInt())
                        .putExtra("isFromAdmin",true)
                        .putExtra("userId",sonAdapter.data[position].userId)
                        .putExtra("userName",sonAdapter.data[position].userName)

                )
            }else{
                fragment!!.startActivity(
                    Intent(
                        fragment!!.context,
                        AdminTaskDetailActivity::class.java
                    )
                        .putExtra("taskMasterId",sonAdapter.data[position].taskMasterId)
                        .putExtra("taskType",sonAdapter.data[position].taskType)
                        .putExtra("state",2)
                        .putExtra("userId",sonAdapter.data[position].userId)
                        .putExtra("username",sonAdapter.data[position].userName)
                )
            }

        }

        // setNewData replaces the child list on every bind, so a recycled row shows only this
        // entry's details.
        sonAdapter.setNewData(item?.details)

        // A null item falls to the collapsed branch and shows the down arrow.
        if (item!=null&&item.isExpand){
            recyclerview?.visibility= View.VISIBLE
            helper?.setImageResource(R.id.iv_arr, R.mipmap.icon_arr_up)
        }else{
            recyclerview?.visibility= View.GONE
            helper?.setImageResource(R.id.iv_arr, R.mipmap.icon_arr_down)
        }

    }
}
