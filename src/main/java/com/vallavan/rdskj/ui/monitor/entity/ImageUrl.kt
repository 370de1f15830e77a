package com.vallavan.rdskj.ui.monitor.entity

/**
 * Type 1: [url] is a String to load; otherwise it is a drawable resource id (Int).
 */
data class ImageUrl(
    val type: Int? = null,
    val url: Any? = null
)
