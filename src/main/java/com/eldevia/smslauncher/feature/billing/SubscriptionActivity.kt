/*
 * Shows a paywall screen where the user picks one of three subscription plans and starts a
 * purchase for it. All the wiring happens in onCreate. It fills the price labels from BillingMgr
 * and registers plan-button listeners that rewrite the shared sku field and the button highlights.
 * The main button then passes whichever sku was chosen last to BillingMgr.buySku. A
 * lifecycle-bound subscription to obsPremium reports when premium turns true, and Analytics events
 * record screen creation and each click.
 */
package com.eldevia.smslauncher.feature.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.databinding.ActivitySubscriptionBinding
import com.dorvevo.messenger.billing.BillingMgr
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class SubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubscriptionBinding
    /**
     * The plan handed to buySku, which starts as the yearly plan; each plan button overwrites it,
     * so the main button always buys the plan clicked last.
     */
    private var sku = "premium_yearly_plan"
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Lets content draw under the status bar and makes that bar transparent.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor take effect, and
     * FLAG_TRANSLUCENT_STATUS is cleared so the system does not lay its own tint over the
     * transparent color.
     */
    private fun setTransparentStatusBar(){
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        // finally change the color
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.elevation = 0.0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()

        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val billingPics = listOf(
                R.drawable.billing_no_ads
        )
        // The adapter gets a one-item list, so the pager holds a single page and onPageSelected
        // only ever sees position 0.
        binding.viewPager.adapter = MyAdapter(this,billingPics)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.planTitle.text = if (position == 0) getString(R.string.subscribe_title) else getString(R.string.subscribe_title)
                binding.planSubtitle.text = if (position == 0) getString(R.string.subscribe_subtitle) else getString(R.string.subscribe_subtitle)
                handler.postDelayed({
                }, 3000)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.cancelSubscription.paintFlags = binding.cancelSubscription.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Price text is fetched with the same sku strings used for buying; the yearly price is
        // also formatted into the yearly_price_text resource.
        binding.monthlyPriceFull.text = BillingMgr.instance.getSkuPrice("premium_monthly_plan")
        binding.weeklyPriceFull.text = BillingMgr.instance.getSkuPrice("premium_weekly_plan")
        binding.yearlyPriceFull.text = BillingMgr.instance.getSkuPrice("premium_yearly_plan")
        binding.yearlyPriceText.text = getString(R.string.yearly_price_text,BillingMgr.instance.getSkuPrice("premium_yearly_plan"))

        // Each plan listener marks only its own button as selected and the other two as
        // unselected, so exactly one plan looks chosen. Only yearly shows the extra price line and
        // the try_for_free label; weekly and monthly hide that line and use button_continue.
        binding.btnYearly.setOnClickListener {
            sku = "premium_yearly_plan"

            binding.btnWeekly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.btnMonthly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.btnYearly.setBackgroundResource(R.drawable.bg_billing_selected)

            binding.yearlyPriceText.visibility = View.VISIBLE

            binding.btn.setText(R.string.try_for_free)
            Analytics.logEvent("billing_yearly_click")
        }
        binding.btnMonthly.setOnClickListener {
            sku = "premium_monthly_plan"

            binding.btnWeekly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.btnMonthly.setBackgroundResource(R.drawable.bg_billing_selected)
            binding.btnYearly.setBackgroundResource(R.drawable.bg_billing_unselected)

            binding.yearlyPriceText.visibility = View.GONE

            binding.btn.setText(R.string.button_continue)
            Analytics.logEvent("billing_monthly_click")
        }
        binding.btnWeekly.setOnClickListener {
            sku = "premium_weekly_plan"

            binding.btnWeekly.setBackgroundResource(R.drawable.bg_billing_selected)
            binding.btnMonthly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.btnYearly.setBackgroundResource(R.drawable.bg_billing_unselected)

            binding.yearlyPriceText.visibility = View.GONE

            binding.btn.setText(R.string.button_continue)
            Analytics.logEvent("billing_weekly_click")
        }
        // Heights are zero until layout, so this waits for the first global layout and then
        // removes itself so later layouts do not shift the buttons again. For example, with yearly
        // at 120 px and weekly at 80 px, (120 - 80) / 2 = 20, and weekly and monthly move down 20
        // px. Integer division drops half pixels, so 121 and 80 also give 20.
        binding.btnWeekly.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.btnWeekly.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Get the height of ButtonYearly
                val buttonYearlyHeight = binding.btnYearly.height
                val buttonWeeklyHeight = binding.btnWeekly.height

                // Calculate the desired translationY for the weekly and monthly buttons
                val newTranslationY = (buttonYearlyHeight - buttonWeeklyHeight) / 2

                // Set the translationY for the weekly and monthly buttons
                binding.btnWeekly.translationY = newTranslationY.toFloat()
                binding.btnMonthly.translationY = newTranslationY.toFloat()
            }
        })
        // An already-premium user only gets a toast; otherwise the purchase starts for the current
        // sku and the click is logged.
        binding.btn.setOnClickListener {
            if (BillingMgr.instance.isPremium())
                Toast.makeText(this, R.string.message_subscribed, Toast.LENGTH_LONG).show()
            else {
                BillingMgr.instance.buySku(this, sku)
                Analytics.logEvent("billing_btn_click")
            }
        }
        // Opens the store's subscription-management page for this app's package with ACTION_VIEW.
        // If no app can handle the intent, the exception is printed and the click is still logged.
        binding.cancelSubscription.setOnClickListener {
            try {
                val url = "https://play.google.com/store/account/subscriptions?package=$packageName"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            Analytics.logEvent("billing_cancel_click")
        }


        // distinctUntilChanged drops repeated values, so the toast appears on the first true value
        // and again only after the state flips. AutoDispose ends the subscription at ON_DESTROY so
        // the callback stops after the activity is destroyed.
        BillingMgr.instance.obsPremium
                .distinctUntilChanged()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    if (it) Toast.makeText(this, R.string.message_subscribed, Toast.LENGTH_LONG).show()
                }

        Analytics.logEvent("billing_create")

    }
}
