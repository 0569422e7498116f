/*
 * Hosts the backup screen: a Conductor router in the container view whose root is
 * BackupController, with back presses going to the router first.
 */
package com.eldevia.smslauncher.feature.backup

import android.os.Bundle
import android.view.ViewGroup
import app.genius.messenger.sms.messages.R
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.eldevia.smslauncher.common.base.QkThemedActivity
import dagger.android.AndroidInjection

class BackupActivity : QkThemedActivity() {

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as dagger.android requires for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)
        setTitle(R.string.settings_backup)
        showBackButton(true)
        router = Conductor.attachRouter(this, findViewById<ViewGroup>(R.id.container)!!, savedInstanceState)
        // After recreation attachRouter restores the saved controllers, so the root is set only on
        // a fresh start and a second one is never stacked.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BackupController()))
        }
    }

    override fun onBackPressed() {
        // The router pops a pushed controller first; only when it has nothing to pop does the
        // activity handle back itself.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }
}
