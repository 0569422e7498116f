// Stands in for the app store's billing service (Google Play Billing), which is not rebuilt: every
// plan answers "not purchased" and has a price, and a purchase flow only records what it was asked
// for. Only a test's call to purchase(sku) marks a purchase, reported to the listener as the store would.
package com.eldevia.smslauncher.stubs.host

import android.app.Activity
import android.os.Handler
import android.os.Looper

class BillingStore(private val onPurchases: (List<String>) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private val prices = mapOf("premium_weekly_plan" to "$2.99", "premium_monthly_plan" to "$6.99",
            "premium_yearly_plan" to "$39.99")
    private val owned = mutableSetOf<String>()
    val flows = mutableListOf<Pair<String, String>>()

    fun price(sku: String?): String = prices[sku] ?: ""

    fun queryPurchases(callback: (Set<String>) -> Unit) {
        val result = owned.toSet()
        handler.post { callback(result) }
    }

    fun launchPurchaseFlow(activity: Activity?, sku: String, oldSku: String) {
        flows += sku to oldSku
    }

    fun purchase(sku: String) {
        owned += sku
        handler.post { onPurchases(listOf(sku)) }
    }
}
