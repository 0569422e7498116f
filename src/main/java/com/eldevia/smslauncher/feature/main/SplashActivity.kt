/*
 * Runs the launch screen: a user who has finished onboarding and whose app holds the SMS role, or
 * for whom permissionManager reports isQButRoleUnavailable, goes straight to MainActivity, and
 * anyone else sees an animated welcome page. The apply button walks a fixed chain of gates:
 * privacy consent, then READ_PHONE_STATE, then overlay access, then the default SMS role. When a
 * gate is missing, the click starts its request and stops there, and the EasyPermissions callbacks
 * or onActivityResult resume the chain. Reaching MainActivity from the chain clears
 * baseConfig.firstStart, so later launches skip the welcome page.
 */
package com.eldevia.smslauncher.feature.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.Fade
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.base.Threads
import com.eldevia.smslauncher.common.util.Anu
import com.eldevia.smslauncher.common.util.QkPreferences
import com.eldevia.smslauncher.common.util.UsageUtils
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.common.util.extensions.dpToPx
import com.eldevia.smslauncher.databinding.ActivitySplashBinding
import com.eldevia.smslauncher.manager.PermissionManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.AndroidInjection
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so the library can report the READ_PHONE_STATE
 * result back through onPermissionsGranted and onPermissionsDenied.
 */
class SplashActivity : QkThemedActivity(), EasyPermissions.PermissionCallbacks {

        @Inject lateinit var navigator: Navigator
        @Inject lateinit var permissionManager: PermissionManager

        /**
         * Only inflated on the welcome path, so it must not be touched when onCreate forwards
         * straight to MainActivity.
         */
        lateinit var binding: ActivitySplashBinding

        override fun onCreate(savedInstanceState: Bundle?) {
                // Injection must run before super.onCreate and before permissionManager is read a
                // few lines below.
                AndroidInjection.inject(this)
                setTheme(R.style.M3AppThemeDefault_WhiteStatusBar)
                super.onCreate(savedInstanceState)

                Analytics.logEvent("Splash_Show")

                // Records the install time exactly once, on the first launch; SubscriptionGuide
                // later measures elapsed time from this value.
                if (baseConfig.firstInstall.get()) {
                        baseConfig.firstInstall.set(false)
                        baseConfig.firstInstallTime.set(System.currentTimeMillis())
                }

                // Both conditions are needed to skip onboarding: an app that holds the role but
                // has firstStart still true is shown the welcome page again.
                if ((permissionManager.isDefaultSms || permissionManager.isQButRoleUnavailable) && !baseConfig.firstStart.get()) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                } else {
                        // Counts each time the welcome page is built; SubscriptionGuide reads this
                        // counter and needs it above 3.
                        QkPreferences.getDefault().incrementAndGetInt("preference_icon_clicked")

                        binding = ActivitySplashBinding.inflate(layoutInflater)
                        setContentView(binding.root)

                        // The three text blocks start 18dp above their final spot and fully
                        // transparent, so the animations below can slide them down into place.
                        binding.titleContainer.alpha = 0f
                        binding.titleContainer.translationY = -dpToPx(18, this@SplashActivity).toFloat()

                        binding.subtitle.alpha = 0f
                        binding.subtitle.translationY = -dpToPx(18, this@SplashActivity).toFloat()

                        binding.bottomContainer.alpha = 0f
                        binding.bottomContainer.translationY = -dpToPx(18, this@SplashActivity).toFloat()

                        binding.bubbleTop.alpha = 0f
                        binding.bubbleMiddle.alpha = 0f
                        binding.bubbleBottom.alpha = 0f

                        binding.tvTitle.text = getString(R.string.splash_welcome, getString(R.string.app_name))

                        // Posting to the view queue delays the animations until after the first
                        // layout pass; the start delays are staggered at 320, 360 and 500 ms, with
                        // the circle animation at 440 ms.
                        binding.titleContainer.post {
                                Threads.postOnMainThreadDelayed({ binding.circleAnim.playAnimation() }, 440)

                                binding.titleContainer.animate()
                                        .alpha(1f)
                                        .translationY(0f)
                                        .setStartDelay(320)
                                        .start()

                                binding.subtitle.animate()
                                        .alpha(1f)
                                        .translationY(0f)
                                        .setStartDelay(360)
                                        .start()

                                binding.bottomContainer.animate()
                                        .alpha(1f)
                                        .translationY(0f)
                                        .setStartDelay(500)
                                        .start()

                                // The bubbles run later, at 880, 1320 and 1760 ms, so they appear
                                // one after another, 440 ms apart.
                                Anu.animConversationIn(binding.bubbleTop, 880, false).start()
                                Anu.animConversationIn(binding.bubbleMiddle, 1320, true).start()
                                Anu.animConversationIn(binding.bubbleBottom, 1760, false).start()
                        }

                        // The arguments after the text come in word and URL pairs, which
                        // getLinkSubstringToWebView turns into clickable spans.
                        binding.privacy.text = getLinkSubstringToWebView(
                                this@SplashActivity,
                                getString(
                                        R.string.splash_user_consent,
                                        getString(R.string.splash_privacy_policy),
                                        getString(R.string.splash_terms_of_service)
                                ),
                                getString(R.string.splash_terms_of_service),
                                BaseConfig.TERMS_OF_SERVICE,
                                getString(R.string.splash_privacy_policy),
                                BaseConfig.PRIVACY_POLICY
                        )

                        binding.privacy.movementMethod = LinkMovementMethod.getInstance()
                        // INVISIBLE rather than GONE keeps the layout spacing, and it makes
                        // isVisible false, so the click handler skips the consent check.
                        if (baseConfig.hasUserConsent.get()) {
                                binding.privacyContainer.visibility = View.INVISIBLE
                        }

                        binding.btnApply.setOnClickListener {
                                // Consent is saved only after the checkbox is ticked; an unticked
                                // box shows the tooltip and ends the click there.
                                if (binding.privacyContainer.isVisible) {
                                        if (!binding.checkbox.isChecked) {
                                                showTooltip(binding.checkbox)
                                                return@setOnClickListener
                                        }

                                        baseConfig.hasUserConsent.set(true)
                                }

                                // Each missing gate starts its own request and returns, so a
                                // single tap moves through at most one gate.
                                if (!hasPhoneStatePermission()) {
                                        requestPhoneStatePermission()
                                        return@setOnClickListener
                                }

                                if (!UsageUtils.hasOverlayPermission()) {
                                        requestForOverlayPermission()
                                        return@setOnClickListener
                                }

                                // Reached only when consent, phone state and overlay access are
                                // all in place.
                                checkDefaultSMS()
                                Analytics.logEvent("Welcome_Clicked")
                        }

                        Analytics.logEvent("Welcome_Show")
                }
        }

        /**
         * Left empty, so the back button does nothing on this screen.
         */
        @SuppressLint("MissingSuperCall")
        override fun onBackPressed() {

        }

        /**
         * Ends the chain: without the SMS role it asks navigator for the role dialog, whose result
         * comes back in onActivityResult; with the role it opens MainActivity at once.
         */
        private fun checkDefaultSMS() {
                Analytics.logEvent("Welcome_Request_Default_SMS")
                if (!permissionManager.isDefaultSms) {
                        navigator.showDefaultSmsDialog(this@SplashActivity)
                } else {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                        // Clearing firstStart lets onCreate forward straight to MainActivity on
                        // the next launch.
                        baseConfig.firstStart.set(false)
                        Analytics.logEvent("Welcome_to_Main")
                }
        }

        private fun hasPhoneStatePermission(): Boolean {
                return EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)
        }

        /**
         * EasyPermissions shows the rationale string when it needs one and hands request code 123
         * back to the callbacks below.
         */
        private fun requestPhoneStatePermission() {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.splash_phone_state_rationale),
                    123,
                    Manifest.permission.READ_PHONE_STATE
                )
                Analytics.logEvent("Welcome_Request_Phone")
        }

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) {
                // Forwarding to EasyPermissions is what triggers onPermissionsGranted and
                // onPermissionsDenied.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                EasyPermissions.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    this
                )
        }

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
                Log.d(
                    SplashActivity::class.simpleName,
                    "onPermissionsDenied: $requestCode :${perms.size}"
                )
                // A permanent denial cannot be asked again in-app, so the user is sent to the
                // system settings page, whose return arrives in onActivityResult with
                // DEFAULT_SETTINGS_REQ_CODE.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                        // Used to decide whether to keep option to request permission or not.
                        if (isStillRequestPermissionAfterPermanentDenied()) {
                                AppSettingsDialog
                                    .Builder(this)
                                    .setRationale(getString(R.string.splash_phone_state_rationale_still))
                                    .setPositiveButton(getString(R.string.splash_grant_permission_button))
                                    .build()
                                    .show()
                        } else {
                                requestForOverlayPermission()
                        }
                } else {
                        // A plain denial asks again at once, so the request repeats until the user
                        // either grants it or denies it permanently.
                        requestPhoneStatePermission()
                }
        }

        /**
         * Used to decide whether to keep option to request permission or not.
         *
         * If this flow keeps returning true then user can get stuck in an infinite loop of act <--> settings tab
         *
         * @return false,  To permanently disable settings option.
         */
        private fun isStillRequestPermissionAfterPermanentDenied(): Boolean {
                // Because this returns true, the settings-dialog branch is always the one taken,
                // and the overlay fallback in onPermissionsDenied does not run.
                return true
        }

        /**
         * Only READ_PHONE_STATE is requested, so a grant leads to an explanation dialog, and its
         * button continues the chain at the overlay step.
         */
        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
                if (hasPhoneStatePermission()) {
                        MaterialAlertDialogBuilder(this)
                            .setTitle(getString(R.string.splash_overlay_permission_title))
                            .setMessage(getString(R.string.splash_overlay_permission_subtitle))
                            .setPositiveButton(R.string.splash_grant_permission_button) { _, _ ->
                                    requestForOverlayPermission()
                            }
                            .show()
                }
        }

        /**
         * The next step is wrapped in a Runnable so it can run right away when overlay access is
         * already held, or be handed to UsageUtils along with the request.
         */
        private fun requestForOverlayPermission() {
                val nextStep = Runnable {
                        checkDefaultSMS()
                }
                Analytics.logEvent("Welcome_Request_Overlay")
                if (UsageUtils.hasOverlayPermission()) {
                        nextStep.run()
                } else {
                        UsageUtils.requestUsageAccessPermission(this, nextStep, false)
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)
                // After the default SMS request, move to main only if the app is now the default SMS app.
                if (requestCode == Navigator.REQUEST_DEFAULT_SMS && permissionManager.isDefaultSms) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                        // Same ending as checkDefaultSMS: clearing firstStart makes future
                        // launches skip the welcome page.
                        baseConfig.firstStart.set(false)
                        Analytics.logEvent("Welcome_to_Main")
                }
                // After the app settings screen, a granted phone-state permission moves on to the overlay
                // step.
                if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
                        // Checked again because the user may have left settings without granting
                        // the permission; in that case nothing happens until the next tap.
                        if (hasPhoneStatePermission()) {
                                requestForOverlayPermission()
                        }
                }
        }

        /**
         * The links must come in word and URL pairs, and each word must occur in source, since a
         * missing word makes indexOf return -1 for the span bounds; only the first occurrence of
         * each word is linked.
         */
        private fun getLinkSubstringToWebView(activity: Activity, source: String, vararg links: String): SpannableStringBuilder {
                val result = SpannableStringBuilder(source)
                var i = 0
                // Steps by two: links[i] is the visible word and links[i + 1] is its URL.
                while (i < links.size) {
                        val word = links[i]
                        val link = links[i + 1]
                        result.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                        // An exception here, such as having no app that can handle
                                        // the URL, is caught, so a tap on the link simply does
                                        // nothing.
                                        try {
                                                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                                activity.startActivity(browse)
                                        } catch (e: Exception) {
                                        }
                                }

                                // Uses the theme link color and forces an underline, so the words
                                // look like links even though the rest of the TextView is plain
                                // text.
                                override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ds.linkColor
                                        ds.isUnderlineText = true
                                }
                        },
                                source.indexOf(word),
                                source.indexOf(word) + word.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE /* this is used to set span exclusively for that specific word */
                        )
                        i += 2
                }
                return result
        }

        /**
         * Shows a small popup just above the anchor to prompt the user to tick the consent box,
         * and closes it automatically after two seconds.
         */
        private fun showTooltip(anchor: View) {
                // Inflate tooltip layout
                val inflater = LayoutInflater.from(this)
                val tooltipView = inflater.inflate(R.layout.tooltip_layout, null)

                // Create popup window
                val popupWindow = PopupWindow(
                    tooltipView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                        // Outside touches can dismiss it early, which is why the timed dismiss
                        // below checks isShowing first.
                        isOutsideTouchable = true
                        isFocusable = true
                        enterTransition = Fade().apply { duration = 300L }
                        exitTransition = Fade().apply { duration = 300L }
                }

                // Measure tooltip height
                val tooltipHeight = measureTooltipHeight(tooltipView)
                Log.d("Tooltip", "Tooltip height: $tooltipHeight")

                // Get anchor view's screen location
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)

                // Calculate position
                val xOffset = location[0] // Keep checkbox's x position
                // Places the tooltip's bottom edge 10dp below the anchor's top so it overlaps the
                // checkbox slightly; for example, an anchor top of 1200px, a height of 150px and
                // 10dp equal to 20px give 1070px.
                val yOffset = location[1] - tooltipHeight + dpToPx(10, this)

                popupWindow.showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    xOffset + dpToPx(2, this),
                    yOffset
                )

                // Dismisses the popup after 2000 ms, unless it has already been closed.
                Handler(Looper.getMainLooper()).postDelayed({
                        if (popupWindow.isShowing) {
                                popupWindow.dismiss()
                        }
                }, 2000)
        }

        /**
         * The popup itself wraps its content, so the height must be measured in advance to place
         * it above the anchor; it is measured at a 310dp width, so text wrapping matches that
         * width.
         */
        private fun measureTooltipHeight(tooltipView: View): Int {
                // Measure at a fixed width of 310dp with unbounded height
                tooltipView.measure(
                        MeasureSpec.makeMeasureSpec(dpToPx(310, this), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                )
                return tooltipView.measuredHeight
        }
}
