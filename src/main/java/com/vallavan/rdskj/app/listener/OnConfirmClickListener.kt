/*
 * Callback that hands a confirmed value of type T back to the caller.
 */
package com.vallavan.rdskj.app.listener

interface OnConfirmClickListener<T> {
    fun onConfirmClick(t: T)
}
