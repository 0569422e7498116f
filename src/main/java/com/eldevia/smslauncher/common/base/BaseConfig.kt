/*
 * Keeps the app's settings in one private SharedPreferences file and exposes them in two ways:
 * reactive Preference objects from an RxSharedPreferences wrapper (theme, rating, first-run and ad
 * timing), and plain get/set properties (wallpaper key and subscription flags). Both read and
 * write the same file, so a value stored through one is seen by the other. Remote-driven links, ad
 * unit ids and native-ad switches live in the companion object and are fetched when it is first
 * initialized, not per instance.
 */
package com.eldevia.smslauncher.common.base

import android.content.Context
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.eldevia.smslauncher.common.util.extensions.getCurrentTheme

open class BaseConfig constructor(private val context: Context) {

    /**
     * Each value is read only once, when the companion object is first initialized, so later
     * remote updates do not reach these fields in the running process.
     */
    companion object {
        val TERMS_OF_SERVICE = RemoteConfig.getString("link_terms_of_service")
        val PRIVACY_POLICY = RemoteConfig.getString("link_privacy_policy")
        val DEVELOPER_EMAIL = RemoteConfig.getString("developer_email")
        val ADMOB_HOME_NATIVE = RemoteConfig.getString("ad_unit_admob_home_native")
        val ADMOB_DETAIL_NATIVE = RemoteConfig.getString("ad_unit_admob_detail_native")
        val ADMOB_HOME_INTERSTITIAL = RemoteConfig.getString("ad_unit_admob_home_interstitial")
        val HOME_NATIVE_ENABLED = RemoteConfig.getBoolean("home_native_enabled")
        val DETAIL_NATIVE_ENABLED = RemoteConfig.getBoolean("detail_native_enabled")

        fun newInstance(context: Context): BaseConfig {
            return BaseConfig(context)
        }

    }

    private val prefs: SharedPreferences = context.getSharedPreferences("smartsmsapp.prefs", Context.MODE_PRIVATE)

    private val rxPrefs = RxSharedPreferences.create(prefs)

    val themeId = rxPrefs.getInteger("key_theme_id", 1)

    val bubbleIndex = rxPrefs.getInteger("key_bubble_index", 1)

    val fontStyle = rxPrefs.getString("key_font_style", "default")

    val firstStart = rxPrefs.getBoolean("key_first_start", true)

    val rateDialogRated = rxPrefs.getBoolean("key_rate_dialog_rated", false)

    val rateShowCount = rxPrefs.getInteger("key_rate_show_count", 0)

    val rateLastShowTime = rxPrefs.getLong("key_rate_last_show_time", 0)

    val wallpaperContrastColor = rxPrefs.getInteger("key_custom_wallpaper_contrast_color", 0)

    val firstInstall = rxPrefs.getBoolean("key_first_install", true)

    val firstInstallTime = rxPrefs.getLong("key_first_install_time", 0)

    val hasUserConsent = rxPrefs.getBoolean("key_has_user_consent", false)

    /**
     * Returns the empty string when no key was stored, and the setter uses apply(), so the write
     * reaches disk asynchronously.
     */
    var wallpaperKey: String?
        get() = prefs.getString("key_wallpaper_key", "")
        set(value) {
            prefs.edit().putString("key_wallpaper_key", value).apply()
        }

    // Theme colour for the current app theme; recipient-specific when recipientId is non-zero
    fun theme(recipientId: Long = 0L, default: Int = rxPrefs.getInteger("theme", 0xFF0E7DFF.toInt()).get()): Preference<Int>
            = if (recipientId == 0L) {
                // The default parameter is evaluated on every call from the global "theme"
                // preference. With recipientId 0 the key is "theme_" plus the current theme key
                // plus "_", and the fallback is the fixed blue value. With recipientId 42 the key
                // ends in "_42" and falls back to that global value instead.
                rxPrefs.getInteger("theme_" + getCurrentTheme(context).key + "_", 0xFF0E7DFF.toInt())
           } else {
               rxPrefs.getInteger("theme_" + getCurrentTheme(context).key + "_" + recipientId,
                       default)
           }


    var subscriptionWeekly: Boolean
        get() = prefs.getBoolean("key_subscription_weekly", false)
        set(value) {
            prefs.edit().putBoolean("key_subscription_weekly", value).apply()
        }

    var subscriptionMonthly: Boolean
        get() = prefs.getBoolean("key_subscription_monthly", false)
        set(value) {
            prefs.edit().putBoolean("key_subscription_monthly", value).apply()
        }

    var subscriptionYearly: Boolean
        get() = prefs.getBoolean("key_subscription_yearly", false)
        set(value) {
            prefs.edit().putBoolean("key_subscription_yearly", value).apply()
        }

    val lastInterstitialAdShowTime = rxPrefs.getLong("key_last_interstitial_ad_show_time", 0)
}
