/*
 * Runs on each call to onCreate and does two things based on stored preferences: it may open
 * SubscriptionActivity for users without premium, and it counts the day's main-screen sessions for
 * analytics. The subscription prompt needs the welcome-page counter and the install time that
 * SplashActivity stores, opens at most once per calendar day and at most four times in total. The
 * session counter is reset each new day and counts an open only when more than 12 minutes have
 * passed since the last counted one.
 */
package com.eldevia.smslauncher.feature.main

import android.content.Context
import android.content.Intent
import android.util.Log
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.util.QkPreferences
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.billing.SubscriptionActivity
import com.dorvevo.messenger.billing.BillingMgr
import java.util.Calendar

object SubscriptionGuide {

    fun onCreate(context: Context) {
        val isPremiumMember = BillingMgr.instance.isPremium()
        if (!isPremiumMember) {
            val count = QkPreferences.getDefault().getInt("preference_icon_clicked", 0)
            val delta = System.currentTimeMillis() - context.baseConfig.firstInstallTime.get()
            // 3 * 1000 * 60 * 60 is 10,800,000 ms, which is three hours, so the prompt is allowed
            // three hours after install.
            val day = 3 * 1000 * 60 * 60

            // The default of -1L falls decades before now, so isSameDay is false and a first-time
            // user is not blocked by the once-a-day rule.
            if (count > 3 && delta > day
                && !isSameDay(
                    System.currentTimeMillis(),
                    QkPreferences.getDefault().getLong("preference_subscription_guide_show_time", -1L)
                )
                && QkPreferences.getDefault().getInt("preference_subscription_show_count", 0) < 4) {
                context.startActivity(Intent(context, SubscriptionActivity::class.java))
                QkPreferences.getDefault().putLong("preference_subscription_guide_show_time", System.currentTimeMillis())
                // Reads the show count again, shadowing the welcome counter, and stores it plus
                // one; after four shows the check above stops the prompt for good.
                val count = QkPreferences.getDefault().getInt("preference_subscription_show_count", 0)
                QkPreferences.getDefault().putInt("preference_subscription_show_count", count + 1)
            }
        }

        //High Value User session
        val todayLastMainOpenTime = QkPreferences.getDefault().getLong("preference_user_session_last_time", -1)
        // The first open on a new day resets the count, so the first counted session that day
        // becomes 1.
        if (!isSameDay(System.currentTimeMillis(), todayLastMainOpenTime)) {
            QkPreferences.getDefault().putInt("preference_user_session_today_count", 0)
        }

        // 12 * 60 * 1000 is 720,000 ms, so reopens within 12 minutes of the last counted session
        // do not count and do not move the saved time.
        if (System.currentTimeMillis() - todayLastMainOpenTime > 12 * 60 * 1000) {
            val todayCount = QkPreferences.getDefault().incrementAndGetInt("preference_user_session_today_count")
            Log.d("SubscriptionGuide", "main open today count is $todayCount")
            // Logs the event on each counted session from the 6th to the 14th of the day, but not
            // on the 15th or later.
            if (todayCount in 6..<15) {
                Analytics.logEvent("High_Value_User")
            }

            // Save the current time to shared preferences
            QkPreferences.getDefault().putLong("preference_user_session_last_time", System.currentTimeMillis())
        }
    }

    /**
     * Compares dates in the device's default time zone, so timestamps just before and just after
     * local midnight count as different days.
     */
    private fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        // Create Calendar instances and set their time in milliseconds
        val calendar1 = Calendar.getInstance().apply { timeInMillis = timestamp1 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = timestamp2 }

        // Retrieve the year and day of the year for both timestamps
        val year1 = calendar1[Calendar.YEAR]
        val dayOfYear1 = calendar1[Calendar.DAY_OF_YEAR]
        val year2 = calendar2[Calendar.YEAR]
        val dayOfYear2 = calendar2[Calendar.DAY_OF_YEAR]

        // Compare the year and day of the year for both timestamps
        return year1 == year2 && dayOfYear1 == dayOfYear2
    }
}
