package com.eldevia.smslauncher.common.util

import android.content.Context
import android.content.SharedPreferences
import com.eldevia.smslauncher.common.QKApplication

/**
 * Plain key-value counters and timestamps kept outside the rx preferences.
 */
class QkPreferences private constructor(private val prefs: SharedPreferences) {

    companion object {
        @JvmStatic
        fun getDefault(): QkPreferences =
                QkPreferences(QKApplication.context.getSharedPreferences("qk_preferences", Context.MODE_PRIVATE))
    }

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun incrementAndGetInt(key: String): Int {
        val value = getInt(key, 0) + 1
        putInt(key, value)
        return value
    }
}
