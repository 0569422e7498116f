/*
 * Tracks whether the user holds any of three subscription SKUs and publishes that as a Boolean
 * stream. init must run first: it stores the context and data source, subscribes to new-purchase
 * events, and observes each SKU's purchased LiveData. Each observer copies the value into
 * baseConfig and, 300 ms later on the main thread, pushes isPremium() into obsPremium. isPremium
 * reads only those stored flags. buySku, isPurchased and getSkuPrice delegate to the data source,
 * which must be non-null.
 */
package com.dorvevo.messenger.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData

import app.genius.messenger.sms.messages.R

import com.eldevia.smslauncher.common.base.Threads
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.billing.BillingDataSource

import io.reactivex.subjects.BehaviorSubject

class BillingMgr {
    private var billingDataSource: BillingDataSource? = null

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. The first value arrives
     * at the end of init.
     */
    val obsPremium = BehaviorSubject.create<Boolean>()

    object BillingMgrHolder {
        val instance = BillingMgr()
    }

    fun init(context: Context, billingDataSource: BillingDataSource?) {
        this.context = context
        this.billingDataSource = billingDataSource

        setupMessagesSingleMediatorLiveEvent()

        isPurchased("premium_monthly_plan").observeForever{
            Log.d(BillingMgr::class.java.simpleName, "is purchased monthly $it")
            context.baseConfig.subscriptionMonthly = it
            Threads.postOnMainThreadDelayed({
                obsPremium.onNext(isPremium())
            }, 300L)
        }

        isPurchased("premium_yearly_plan").observeForever {
            Log.d(BillingMgr::class.java.simpleName, "is purchased yearly $it")
            context.baseConfig.subscriptionYearly = it
            Threads.postOnMainThreadDelayed({
                obsPremium.onNext(isPremium())
            }, 300L)
        }

        isPurchased("premium_weekly_plan").observeForever {
            Log.d(BillingMgr::class.java.simpleName, "is purchased weekly $it")
            context.baseConfig.subscriptionWeekly = it
            Threads.postOnMainThreadDelayed({
                obsPremium.onNext(isPremium())
            }, 300L)
        }

        // Emits the stored flags at once, so subscribers get a value before any LiveData observer
        // fires.
        obsPremium.onNext(isPremium())
    }


    companion object {
        /**
         * Every caller shares the one object created by the holder. Each init call replaces its
         * context and data source.
         */
        val instance get() = BillingMgrHolder.instance

        val SUBSCRIPTION_SKUS = arrayOf("premium_weekly_plan", "premium_monthly_plan", "premium_yearly_plan")
    }

    private lateinit var context: Context

    /**
     * Returns true if any of the three stored flags is set. Throws if init has not yet assigned
     * the lateinit context.
     */
    fun isPremium(): Boolean {
        if(context.baseConfig.subscriptionMonthly) {
            return true
        } else if(context.baseConfig.subscriptionYearly) {
            return true
        } else if(context.baseConfig.subscriptionWeekly) {
            return true
        }
        return false
    }

    fun setupMessagesSingleMediatorLiveEvent() {
        val data = billingDataSource!!.observeNewPurchases()
        data.observeForever {
            // Each matching subscription ID in the list triggers its own refresh and toast. Two
            // matches in one update give two of each.
            it.forEach {
                when (it) {
                    "premium_monthly_plan", "premium_yearly_plan", "premium_weekly_plan" -> {
                        billingDataSource!!.refreshPurchasesAsync()
                        Toast.makeText(context, R.string.message_subscribed, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun buySku(activity: Activity?, sku: String?) {
        // Yearly is launched as replacing monthly, and monthly as replacing weekly. Weekly and any
        // other ID get no old SKU.
        val oldSku = if(sku=="premium_yearly_plan") {
            "premium_monthly_plan"
        } else if(sku=="premium_monthly_plan") {
            "premium_weekly_plan"
        } else {
            null
        }

        if(oldSku != null) {
            billingDataSource!!.launchBillingFlow(activity, sku!!, oldSku)
        } else {
            billingDataSource!!.launchBillingFlow(activity, sku!!, "")
        }
    }

    fun isPurchased(sku: String?): LiveData<Boolean> {
        return billingDataSource!!.isPurchased(sku)
    }

    fun getSkuPrice(sku: String?): String {
        return billingDataSource!!.getSkuPrice(sku)
    }
}
