/*
 * Collects feedback text and an email address, then passes a formatted report to an email app
 * through a chooser. onCreate fills in the email from the first Google account on the device. It
 * enables Send only while there is feedback text. On Send, getFeedbackContent adds app, OS,
 * device, locale and time details to the text. The activity finishes after each send attempt,
 * whether or not the chooser opened.
 */
package com.eldevia.smslauncher.feature.settings

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.showKeyboard
import com.eldevia.smslauncher.databinding.ActivityFeedbackBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import java.util.Locale

class FeedbackActivity : QkThemedActivity() {

    lateinit var binding: ActivityFeedbackBinding

    /**
     * Holds the result of getEmail, which is an empty string when the device has no Google
     * account.
     */
    private var userEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.drawer_help)
        showBackButton(true)
        binding.root.setPadding(0, Dimensions.getStatusBarHeight(this),0,0)
        userEmail = getEmail(this)
        // Turning off horizontal scrolling lets long feedback lines wrap.
        binding.feedbackContent.setHorizontallyScrolling(false)

        if (!userEmail.isNullOrEmpty()) {
            binding.emailAddress.setText(userEmail)
        }

        binding.feedbackContent.postDelayed({
            binding.feedbackContent.showKeyboard()
        }, 200)

        // Send is enabled when the text has at least one character, and whitespace counts.
        // AutoDispose ends the subscription at the lifecycle event that matches the current one.
        RxTextView.textChanges(binding.feedbackContent)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                binding.feedbackSend.isEnabled = it.isNotEmpty()
            }

        binding.feedbackSend.setOnClickListener {
            val feedbackContent = getFeedbackContent()
            try {
                // SENDTO with a bare mailto: URI limits handlers to email apps, and createChooser
                // lets the user pick one.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:") // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(BaseConfig.DEVELOPER_EMAIL))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from " + getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, feedbackContent)
                startActivity(Intent.createChooser(intent, "Send mail..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()


        }
        // The event is logged once for each onCreate, including recreations.
        Analytics.logEvent("P_Feedback")
    }


    /**
     * Builds "key:value;" lines ending in a newline, such as "content:Hello;\n" followed by email,
     * version_name, os_version, device_model, country, language and timestamp in milliseconds. If
     * the package is not found, version_name stays empty.
     */
    private fun getFeedbackContent(): String {
        var packageVersion = ""
        try {
            packageVersion = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return StringBuffer()
            .append("content:").append(binding.feedbackContent.text).append(";\n")
            .append("email:").append(binding.emailAddress.text).append(";\n")
            .append("version_name:").append(packageVersion).append(";\n")
            .append("os_version:").append(Build.VERSION.RELEASE).append(";\n")
            .append("device_model:").append(Build.MODEL ?: "").append(";\n")
            .append("country:").append(Locale.getDefault().country).append(";\n")
            .append("language:").append(Locale.getDefault().language).append(";\n")
            .append("timestamp:").append(System.currentTimeMillis()).append(";\n")
            .toString()
    }


    companion object {
        @Suppress("DEPRECATION")
        fun getEmail(context: Context): String {
            var email = ""
            val accounts = AccountManager.get(context).getAccountsByType("com.google")
            if (accounts.isNotEmpty()) {
                val account: Account = accounts[0]
                email = account.name
            }
            return email
        }
    }
}
