/*
 * Wraps a BillingStore: it caches one LiveData per plan id, refreshes them all from the store's
 * owned list, and republishes the purchases the store reports.
 */
package com.eldevia.smslauncher.feature.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eldevia.smslauncher.stubs.host.BillingStore

/**
 * The app's view of the store: per-plan purchase state (unset until the store first reports),
 * new purchases as they are reported, prices and the purchase flow.
 */
class BillingDataSource(private val skus: Array<String>) {

    private val skuStates = HashMap<String, MutableLiveData<Boolean>>()
    private val newPurchases = MutableLiveData<List<String>>()
    /**
     * Declared before the init block, so the store exists when init queries it.
     */
    val store = BillingStore { newPurchases.value = it }

    init {
        refreshPurchasesAsync()
    }

    /**
     * A null id shares the "" entry; ids outside skus are created here and stay unset, since
     * refreshes only fill skus.
     */
    fun isPurchased(sku: String?): LiveData<Boolean> = skuStates.getOrPut(sku ?: "") { MutableLiveData() }

    fun observeNewPurchases(): LiveData<List<String>> = newPurchases

    fun refreshPurchasesAsync() {
        // Each plan is set true when owned and false otherwise; assigning value is setValue, which
        // LiveData allows only on the main thread.
        store.queryPurchases { owned ->
            skus.forEach { skuStates.getOrPut(it) { MutableLiveData() }.value = it in owned }
        }
    }

    fun launchBillingFlow(activity: Activity?, sku: String, oldSku: String) = store.launchPurchaseFlow(activity, sku, oldSku)

    fun getSkuPrice(sku: String?): String = store.price(sku)
}
