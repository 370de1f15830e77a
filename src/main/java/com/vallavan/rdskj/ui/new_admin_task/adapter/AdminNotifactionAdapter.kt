/*
 * Binds each office entry as a collapsible group: the office name heads the row, and a nested list
 * built from the entry's userInfo shows its people. Tapping a person opens AdminTaskDetailActivity
 * with that person's task ids and a state of 0, launched through the fragment field. The entry's
 * isExpand flag decides whether the nested list shows and which arrow appears.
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

class AdminNotifactionAdapter : BaseQuickAdapter<Data7, BaseViewHolder>(R.layout.item_admin_new_task) {
     /**
      * Must be assigned before any nested row is tapped, because the click handler dereferences it
      * with !!.
      */
     var fragment: Fragment?=null
    override fun convert(helper: BaseViewHolder?, item: Data7?) {

        helper?.setText(R.id.tv_name,item?.officeName)

        val recyclerview =  helper?.getView<RecyclerView>(R.id.recyclerview)
        recyclerview?.layoutManager = LinearLayoutManager(mContext)
        // each row gets its own child adapter
        val sonAdapter by lazy{ AdminNotifactionSonAdapter() }
        recyclerview?.adapter = sonAdapter
        sonAdapter.setOnItemClickListener{ adapter, view, position ->
            fragment!!.startActivity(
                Intent(
                    fragment!!.context,
                    AdminTaskDetailActivity::class.java
                )
                    .putExtra("taskMasterId",sonAdapter.data[position].taskMasterId)
                    .putExtra("taskType",sonAdapter.data[position].taskType)
                    .putExtra("state",0)
                    .putExtra("userId",sonAdapter.data[position].userId)
                    .putExtra("username",sonAdapter.data[position].userName)
            )
        }
        sonAdapter.setNewData(item?.userInfo)

        // A null item is drawn collapsed. Visibility is set only here, so a changed isExpand shows
        // once the row is bound again.
        if (item!=null&&item.isExpand){
            recyclerview?.visibility= View.VISIBLE
            helper?.setImageResource(R.id.iv_arr, R.mipmap.icon_arr_up)
        }else{
            recyclerview?.visibility= View.GONE
            helper?.setImageResource(R.id.iv_arr, R.mipmap.icon_arr_down)
        }

    }
}
