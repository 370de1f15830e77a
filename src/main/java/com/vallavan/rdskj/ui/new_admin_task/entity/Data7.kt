/*
 * An office group holding its users or details; isExpand is mutable for toggling.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class Data7(
    val officeName: String? = null,
    var isExpand: Boolean = false,
    val userInfo: List<UserInfo>? = null,
    val details: List<Details>? = null
)
