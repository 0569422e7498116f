/*
 * Shows the ringtone choices in a two-column grid and saves the picked one only when the screen is
 * destroyed. The adapter gets RingtoneInfoManager's list and the current sound, and reports taps
 * back through onAppRingtoneSelected, which only records the choice in mSetInfo. In onDestroy, a
 * non-null choice is stored and the notification channel is recreated. The start function opens
 * this screen with a slide-in transition.
 */
package com.eldevia.smslauncher.feature.customize.ringtone

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.databinding.ActivityRingtoneBinding
import com.eldevia.smslauncher.manager.NotificationManager

import dagger.android.AndroidInjection

import javax.inject.Inject

class RingtoneActivity : QkThemedActivity(),
    RingtoneSettingAdapter.OnAppRingtoneSelected {

    lateinit var binding: ActivityRingtoneBinding
    @Inject lateinit var notificationManager: NotificationManager

    /**
     * This runs when the activity object is built, before onCreate, so it holds the sound at
     * launch and marks the adapter's first selection.
     */
    private var mCurRingtoneInfo: RingtoneInfo? = RingtoneInfoManager.getCurSound()
    private var mAdapter: RingtoneSettingAdapter? = null
    private var mSetInfo: RingtoneInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so notificationManager is ready before any later
        // step, onDestroy included, uses it.
        AndroidInjection.inject(this)
        setTheme(R.style.M3AppThemeDefault)
        super.onCreate(savedInstanceState)

        binding = ActivityRingtoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(resources.getString(R.string.drawer_ringtones))

        showBackButton(true)

        // The top padding equals the status bar height, so the content starts below the bar.
        binding.mainContent.setPadding(0, Dimensions.getStatusBarHeight(this), 0, 0)

        mAdapter = RingtoneSettingAdapter(RingtoneInfoManager.getAppRingtoneInfo(), mCurRingtoneInfo)
        mAdapter?.setHost(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(RingtoneListDecoration())

        Analytics.logEvent("P_Ringtone")
    }


    /**
     * Each tap replaces the last choice, so only the final one is saved.
     */
    override fun onAppRingtoneSelected(info: RingtoneInfo) {
        mSetInfo = info
    }



    override fun onDestroy() {
        // Persist the chosen ringtone and recreate the notification channel so it takes effect
        mSetInfo?.let {
            RingtoneInfoManager.setCurSound(it)
            notificationManager.createNotificationChannel()
        }
        super.onDestroy()
    }

    companion object {
        fun start(activity: Activity) {
            val starter = Intent(activity, RingtoneActivity::class.java)
            activity.startActivity(starter)
            // This is called right after startActivity so the new screen slides in; the second
            // resource is the caller's exit animation.
            activity.overridePendingTransition(R.anim.slide_in_from_right_and_fade, R.anim.anim_null)
        }
    }
}
