package com.vallavan.rdskj

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Robolectric

/** Runs an adapter as a screen does: on a RecyclerView in an activity, rows given with setNewData. */
fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun <T> show(adapter: BaseQuickAdapter<T, *>, items: List<T>?, list: RecyclerView = RecyclerView(activity())): RecyclerView {
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
    (list.context as AppCompatActivity).setContentView(list)
    adapter.setNewData(items)
    relayout(list)
    return list
}

fun relayout(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.color(id: Int) = findViewById<TextView>(id).currentTextColor

fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

fun color(id: Int) = activity().getColor(id)
