/*
 * Shows a short Android toast with the given text.
 */
package com.vallavan.rdskj.app.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShort(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
