/*
 * Hosts a MainFragment for archived conversations and logs an analytics event when created. Back
 * presses go to the fragment instead of the default activity behaviour.
 */
package com.eldevia.smslauncher.feature.main

import android.os.Bundle

import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity

import dagger.android.AndroidInjection

class ArchivedActivity : QkThemedActivity()
{

    lateinit var mainFragment: MainFragment

    override fun onCreate(savedInstanceState: Bundle?)
    {

        // Injection runs before super.onCreate so the base activity's injected members are ready
        // when its own setup runs.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)

        mainFragment = MainFragment()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.main_message, mainFragment)
            .commit()

        Analytics.logEvent("P_Archived")

    }

    override fun onBackPressed()
    {
        // The fragment decides what back means, for example leaving selection mode; this activity
        // never calls super.
        mainFragment.handleBackPressed()
    }
}
