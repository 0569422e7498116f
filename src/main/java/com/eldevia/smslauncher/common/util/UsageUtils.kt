package com.eldevia.smslauncher.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.eldevia.smslauncher.common.QKApplication

object UsageUtils {

    private const val CHECK_INTERVAL = 500L
    private const val CHECK_TIMES = 240

    @JvmStatic
    fun hasOverlayPermission(): Boolean = Settings.canDrawOverlays(QKApplication.context)

    /**
     * Opens the system's overlay permission screen and runs onGranted once the permission is
     * granted, checking every half second for two minutes.
     */
    @JvmStatic
    fun requestUsageAccessPermission(activity: Activity, onGranted: Runnable, newTask: Boolean) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)

        val handler = Handler(Looper.getMainLooper())
        var checks = 0
        handler.postDelayed(object : Runnable {
            override fun run() {
                when {
                    hasOverlayPermission() -> onGranted.run()
                    ++checks < CHECK_TIMES -> handler.postDelayed(this, CHECK_INTERVAL)
                }
            }
        }, CHECK_INTERVAL)
    }
}
