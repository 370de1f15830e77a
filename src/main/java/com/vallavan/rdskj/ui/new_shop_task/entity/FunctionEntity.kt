/*
 * A function tile: title, content text and an optional icon resource id.
 */
package com.vallavan.rdskj.ui.new_shop_task.entity

data class FunctionEntity(
    val title: String? = null,
    val content: String? = null,
    val icon: Int? = null
)
