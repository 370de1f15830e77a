/*
 * Helpers shared by the adapter tests: show puts an adapter in a RecyclerView inside a freshly
 * resumed activity and lays it out tall enough that every row is bound, and the View extensions
 * then read a bound row's children. row, shownIn and assertLabels all rely on that layout, because
 * a position with no bound holder makes row throw. dialog fetches the last dialog shown once
 * queued work has run.
 */
package com.vallavan.rdskj

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Runs adapters and dialogs as the app's screens do: in an activity, rows given with setNewData. */
fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/**
 * A list passed in must have an activity as its context, since show casts it to set the content
 * view; the default list gets its own activity.
 */
fun <T> show(adapter: BaseQuickAdapter<T, *>, items: List<T>, list: RecyclerView = RecyclerView(activity())): RecyclerView {
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
    // In a ScrollView the list binds every row, also when the window lays it out again.
    (list.context as AppCompatActivity).setContentView(ScrollView(list.context).apply { addView(list) })
    // setNewData only schedules a change; relayout then binds the rows synchronously.
    adapter.setNewData(items)
    relayout(list)
    return list
}

/** Lays a list out tall enough to bind every row. */
fun relayout(list: RecyclerView) {
    // Exactly 1080 by 20000 pixels: rows are bound only as far as 20000 pixels reach, so a longer
    // list leaves later positions without a holder.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
}

/**
 * !! throws when the position has no bound holder.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Binds row [position]'s view to item [item], as when a view is recycled. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rebind(position: Int, item: Int): View {
    (adapter as BaseQuickAdapter<*, BaseViewHolder>).onBindViewHolder(findViewHolderForAdapterPosition(position) as BaseViewHolder, item)
    return row(position)
}

/** Whether the child [id] shows, row by row from the first. */
fun RecyclerView.shownIn(id: Int, rows: Int) = (0 until rows).map { row(it).shown(id) }

/** Row by row from the first: the label of the TextView [id] and its colour resource. */
fun RecyclerView.assertLabels(id: Int, labels: List<Pair<String, Int>>) = labels.forEachIndexed { i, (label, colour) ->
    assertEquals("row $i", label, row(i).text(id))
    // Qualified so that it calls the top-level color, which resolves the resource, and not the
    // View.color extension on this list.
    assertEquals("row $i", com.vallavan.rdskj.color(colour), row(i).color(id))
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.color(id: Int) = findViewById<TextView>(id).currentTextColor

fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/** The resource id an ImageView's image was loaded from. */
fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

/** The resource id a view's background was loaded from. */
fun View.bg(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

/** The colour of a view's plain colour background. */
fun View.bgColor(id: Int) = (findViewById<View>(id).background as ColorDrawable).color

fun color(id: Int) = RuntimeEnvironment.getApplication().getColor(id)

/** The dialog last shown, once the main looper has run. */
fun dialog(): Dialog {
    ShadowLooper.idleMainLooper()
    return ShadowDialog.getLatestDialog()
}
