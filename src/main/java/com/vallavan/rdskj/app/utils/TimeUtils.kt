/*
 * Date-string helpers that return an empty string for null input.
 */
package com.vallavan.rdskj.app.utils

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    /**
     * The server's "yyyy-MM-dd'T'HH:mm:ss" as "yyyy-MM-dd HH:mm"; null gives "".
     */
    fun timeToTime(time: String?): String {
        if (time == null) return ""
        // Text not in this pattern throws ParseException; a time of 08:09:10 comes out as 08:09,
        // with the seconds dropped.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(time)
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd"; null gives "".
     */
    fun timeStampToYearDay(time: Long?): String {
        if (time == null) return ""
        return SimpleDateFormat("yyyy-MM-dd").format(Date(time))
    }
}
