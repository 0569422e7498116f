/*
 * Sets up the main screen by passing launch-intent extras to a new MainFragment. It recreates the
 * activity when the theme or text-size preference changes. On each create it keeps a per-day open
 * counter in preferences and logs analytics when visits repeat. It also records the Calldorado
 * EULA and privacy-policy conditions as accepted if the EULA is not already marked true.
 */
package com.eldevia.smslauncher.feature.main

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle

import app.genius.messenger.sms.messages.R
import com.calldorado.Calldorado
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.QkPreferences
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar

import java.util.concurrent.TimeUnit

class MainActivity  : QkThemedActivity() {


    lateinit var mainFragment: MainFragment


    private val PREF_KEY_ON_CREATE_LAST_TIME = "key_main_on_create_last_time"
    private val PREF_KEY_ON_CREATE_TODAY_COUNT = "key_main_on_create_today_count"

    override fun onCreate(savedInstanceState: Bundle?) {

        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)

        // The fragment receives the requested screen name and thread id. A missing thread id
        // arrives as 0.
        val extras = Bundle()
        extras.putString("screen", intent.getStringExtra("screen"))
        extras.putLong("threadId", intent.getLongExtra("threadId", 0))

        mainFragment = MainFragment()
        mainFragment.arguments = extras

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.main_message, mainFragment)
                .commit()

        // skip(1) drops each preference's current value, so only later changes count. The 400 ms
        // debounce turns a burst of changes into one recreate.
        Observable
                .merge(listOf(getBaseConfig(this).themeId, prefs.textSize).map { it.asObservable().skip(1) })
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // The screen and thread extras are cleared first, so the recreated activity
                    // does not open the same conversation again.
                    intent.removeExtra("screen")
                    intent.removeExtra("threadId")
                    recreate()
                }

        Analytics.logEvent("Main_Create")


        // A stored time of 0, on first launch, is never the same day as now. So the counter
        // resets, and because the gap is over 10 s it becomes 1.
        val lastEventTime = QkPreferences.getDefault().getLong(PREF_KEY_ON_CREATE_LAST_TIME, 0)
            if (!isSameDay(lastEventTime, System.currentTimeMillis()))
                //如果开始了新的一天，清空计数
                QkPreferences.getDefault().putInt(PREF_KEY_ON_CREATE_TODAY_COUNT, 0)

        // A create within 10 s of the last counted one, such as a rotation or recreate, is not
        // counted. The midnight reset above still applies.
        if (System.currentTimeMillis() - lastEventTime > 10*1000) {
            var todayCount = QkPreferences.getDefault().getInt(PREF_KEY_ON_CREATE_TODAY_COUNT, 0)
            todayCount ++
            QkPreferences.getDefault().putInt(PREF_KEY_ON_CREATE_TODAY_COUNT, todayCount)
            QkPreferences.getDefault().putLong(PREF_KEY_ON_CREATE_LAST_TIME, System.currentTimeMillis())

            // Counts 8, 10, 12, 14, 16 and 18 log the event. Odd counts, counts below 8 and counts
            // of 20 or more do not.
            if (todayCount >= 8 && todayCount < 20 && todayCount % 2 == 0) {
                Analytics.logEvent("Main_Create_Multiple")
            }
            Log.d("MainActivity", "main activity today count is $todayCount")
        }



        val acceptedConditions = Calldorado.getAcceptedConditions(this)
        // A missing EULA entry is treated the same as an explicit false.
        if (!acceptedConditions.containsKey(Calldorado.Condition.EULA) || acceptedConditions[Calldorado.Condition.EULA] == false) {
            eulaAccepted()
        }

    }

    private fun eulaAccepted() {
        val conditions = HashMap<Calldorado.Condition, Boolean>()
        conditions[Calldorado.Condition.EULA] = true
        conditions[Calldorado.Condition.PRIVACY_POLICY] = true
        Calldorado.acceptConditions(this, conditions)
    }

    /**
     * Both times are read in the device's default time zone and compared by year and day-of-year.
     */
    fun isSameDay(time: Long, that: Long): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        val calendarThat: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)
        calendarThat.setTimeInMillis(that)
        return ((calendar.get(Calendar.YEAR) == calendarThat.get(Calendar.YEAR))
                && (calendar.get(Calendar.DAY_OF_YEAR) == calendarThat.get(Calendar.DAY_OF_YEAR)))
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        mainFragment.handleBackPressed()
    }
}
