/*
 * Holds the fields of one calendar entry; isValid reports whether all are present.
 */
package com.tmall.campus.utils.bean

import androidx.annotation.Keep

@Keep
data class CalendarInfo(
    val bizId: String?,
    val startTime: Long?,
    val dailyEndTime: Long?,
    val calendarEndTime: Long?,
    val title: String?,
    val description:String?,
    val url:String?
){
    /**
     * Returns false if any time is null or any text field is null, empty or blank.
     */
    fun isValid() : Boolean{
        if (bizId.isNullOrBlank() || startTime == null
            || dailyEndTime == null || calendarEndTime == null
            || title.isNullOrBlank() || description.isNullOrBlank()
            || url.isNullOrBlank()){
            return false
        }
        return true
    }
}
