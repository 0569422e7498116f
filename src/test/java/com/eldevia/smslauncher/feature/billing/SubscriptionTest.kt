/*
 * Exercises the subscription screen, the billing manager and the guide that decides when to open
 * that screen. All tests use the store on the app component's billing data source, which gives
 * prices, records purchase flows as pairs of a plan and the plan it upgrades from, and can report
 * a purchase. idle advances the main looper 400 ms so that answers posted by the store arrive.
 */
package com.eldevia.smslauncher.feature.billing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.genius.messenger.sms.messages.R
import com.dorvevo.messenger.billing.BillingMgr
import com.eldevia.smslauncher.common.util.QkPreferences
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.main.SubscriptionGuide
import com.eldevia.smslauncher.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the store from the current app component rather than one
     * captured when the test was constructed.
     */
    private val store get() = appComponent.billingDataSource.store
    private val hour = 3_600_000L

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun View.v(id: Int): View = findViewById<View>(id)!!

    private fun View.text(id: Int) = (v(id) as TextView).text.toString()

    /**
     * Drawable constant states are compared to tell whether a plan button currently has the
     * selected background.
     */
    private fun View.isSelectedPlan(id: Int) = v(id).background.constantState ==
            context.getDrawable(R.drawable.bg_billing_selected)!!.constantState

    @Test
    fun screenShowsPlansAndBuysTheSelectedOne() {
        idle()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Renders the screen to target/subscription.png for inspection; the test never reads the
        // file back.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream(File("target/subscription.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(store.price("premium_weekly_plan"), root.text(R.id.weekly_price_full))
        assertEquals(store.price("premium_monthly_plan"), root.text(R.id.monthly_price_full))
        assertEquals(store.price("premium_yearly_plan"), root.text(R.id.yearly_price_full))
        assertEquals(activity.getString(R.string.yearly_price_text, store.price("premium_yearly_plan")), root.text(R.id.yearly_price_text))
        assertEquals(1, (root.v(R.id.view_pager) as androidx.viewpager2.widget.ViewPager2).adapter!!.itemCount)

        root.v(R.id.btn_monthly).performClick()
        assertTrue(root.isSelectedPlan(R.id.btn_monthly))
        assertFalse(root.isSelectedPlan(R.id.btn_yearly))
        assertEquals(View.GONE, root.v(R.id.yearly_price_text).visibility)
        assertEquals(activity.getString(R.string.button_continue), root.text(R.id.btn))
        root.v(R.id.btn).performClick()
        // Choosing monthly and pressing the button starts one flow: monthly, upgraded from weekly.
        assertEquals(listOf("premium_monthly_plan" to "premium_weekly_plan"), store.flows)

        root.v(R.id.cancel_subscription).performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://play.google.com/store/account/subscriptions?package=${context.packageName}", view.dataString)
        root.v(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun buySkuPassesThePlanItUpgradesFrom() {
        // Each plan upgrades from the next shorter one; weekly upgrades from nothing, which is
        // recorded as an empty string.
        listOf("premium_yearly_plan", "premium_monthly_plan", "premium_weekly_plan").forEach { BillingMgr.instance.buySku(null, it) }
        assertEquals(listOf("premium_yearly_plan" to "premium_monthly_plan", "premium_monthly_plan" to "premium_weekly_plan",
                "premium_weekly_plan" to ""), store.flows)
    }

    @Test
    fun reportedPurchaseMakesThePremiumUser() {
        idle()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertFalse(BillingMgr.instance.obsPremium.value!!)
        store.purchase("premium_monthly_plan")
        idle()
        assertTrue(context.baseConfig.subscriptionMonthly)
        assertTrue(BillingMgr.instance.obsPremium.value!!)
        assertEquals(activity.getString(R.string.message_subscribed), ShadowToast.getTextOfLatestToast())

        // Once subscribed, pressing the button only shows another toast and starts no purchase
        // flow.
        val toasts = ShadowToast.shownToastCount()
        activity.window.decorView.v(R.id.btn).performClick()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertTrue(store.flows.isEmpty())
    }

    @Test
    fun obsPremiumEmitsStoredFlagsThenTheStoreAnswer() {
        // The stored yearly flag makes premium true as soon as init runs; after idle, the store's
        // answer without any purchase turns it false, so that answer overrides the stored flags.
        context.baseConfig.subscriptionYearly = true
        BillingMgr.instance.init(context, BillingDataSource(BillingMgr.SUBSCRIPTION_SKUS))
        assertTrue(BillingMgr.instance.obsPremium.value!!)
        idle()
        assertFalse(BillingMgr.instance.obsPremium.value!!)
    }

    /**
     * Sets the four values the guide reads, runs it on a bare activity and reports whether it
     * started the subscription screen. The defaults pass every rule (4 icon clicks, installed 4
     * hours ago, shown 0 times), so each case below changes one of them.
     */
    private fun guideOpens(clicks: Int = 4, sinceInstall: Long = 4 * hour, shownAt: Long = -1, shown: Int = 0): Boolean {
        QkPreferences.getDefault().putInt("preference_icon_clicked", clicks)
        QkPreferences.getDefault().putLong("preference_subscription_guide_show_time", shownAt)
        QkPreferences.getDefault().putInt("preference_subscription_show_count", shown)
        context.baseConfig.firstInstallTime.set(System.currentTimeMillis() - sinceInstall)
        SubscriptionGuide.onCreate(Robolectric.buildActivity(Activity::class.java).get())
        return shadowOf(context).nextStartedActivity?.component?.className == SubscriptionActivity::class.java.name
    }

    @Test
    fun subscriptionGuideRules() {
        // Traced rules: the defaults open the screen and raise the show count to 1; showing again
        // at the stored time is refused; 24 hours after a third showing it opens again. A count of
        // 4, 3 clicks, 2 hours since install and an existing subscription are each refused.
        assertTrue(guideOpens())
        assertEquals(1, QkPreferences.getDefault().getInt("preference_subscription_show_count", 0))
        assertFalse(guideOpens(shownAt = QkPreferences.getDefault().getLong("preference_subscription_guide_show_time", 0)))
        assertTrue(guideOpens(shownAt = System.currentTimeMillis() - 24 * hour, shown = 3))
        assertFalse(guideOpens(shown = 4))
        assertFalse(guideOpens(clicks = 3))
        assertFalse(guideOpens(sinceInstall = 2 * hour))
        context.baseConfig.subscriptionWeekly = true
        assertFalse(guideOpens())
    }

    @Test
    fun subscriptionGuideCountsSessionsTwelveMinutesApart() {
        // A last session time of -1 with a count of 5 makes the first call restart the count at 1;
        // a second call straight after adds nothing, because the sessions are not twelve minutes
        // apart.
        QkPreferences.getDefault().putLong("preference_user_session_last_time", -1)
        QkPreferences.getDefault().putInt("preference_user_session_today_count", 5)
        SubscriptionGuide.onCreate(context)
        assertEquals(1, QkPreferences.getDefault().getInt("preference_user_session_today_count", 0))
        SubscriptionGuide.onCreate(context)
        assertEquals(1, QkPreferences.getDefault().getInt("preference_user_session_today_count", 0))
    }
}
