/*
 * Hosts the settings screens in a Conductor router attached to the container layout.
 * SettingsController becomes the root only when the router has none, so a state restored from
 * savedInstanceState keeps its stack. Back presses go to the router first.
 */
package com.eldevia.smslauncher.feature.settings

import android.os.Bundle
import android.view.ViewGroup
import app.genius.messenger.sms.messages.R
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.eldevia.smslauncher.common.base.QkThemedActivity
import dagger.android.AndroidInjection

class SettingsActivity : QkThemedActivity() {

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)
        router = Conductor.attachRouter(this, findViewById<ViewGroup>(R.id.container), savedInstanceState)
        // After recreation the restored router already has a root, so this check keeps the
        // restored stack from being replaced.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SettingsController()))
        }
    }

    override fun onBackPressed() {
        // handleBack returns false when the router has nothing to pop, and then the activity's
        // default back handling runs.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }
}
