package com.eldevia.smslauncher.common.util

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DateFormatter @Inject constructor(private val context: Context) {

    private fun format(pattern: String, date: Long): String {
        val bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern)
        return SimpleDateFormat(bestPattern, Locale.getDefault()).format(Date(date))
    }

    private fun timePattern(): String = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"

    /**
     * The time for today, the weekday within the last week, the day and month within this year,
     * and a short date otherwise.
     */
    fun getConversationTimestamp(date: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = date }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        return when {
            sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> format(timePattern(), date)
            now.timeInMillis - date < 6 * 24 * 60 * 60 * 1000L && date <= now.timeInMillis -> format("EEE", date)
            sameYear -> format("MMMd", date)
            else -> format("yyMMdd", date)
        }
    }

    fun getDetailedTimestamp(date: Long): String = format("yyyyMMMd " + timePattern(), date)

}
