/*
 * Gives a TextView a rounded solid background and a text colour in one call.
 */
package com.vallavan.rdskj.app.utils

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * A rounded-rectangle background of [bgColor] and text of [textColor].
 */
fun TextView.setRoundRectBg(bgColor: Int, textColor: Int) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        // The radius is 4dp in pixels, e.g. 8px at density 2.
        cornerRadius = 4 * resources.displayMetrics.density
    }
    setTextColor(textColor)
}
