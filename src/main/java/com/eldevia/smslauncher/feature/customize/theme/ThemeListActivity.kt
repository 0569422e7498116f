/*
 * Shows every theme in a two-column grid and closes itself once the stored theme id changes, which
 * is what ThemeManager.applyTheme writes.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager

import app.genius.messenger.sms.messages.R

import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig
import com.eldevia.smslauncher.databinding.ActivityThemeListBinding
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ThemeListActivity : QkThemedActivity() {

    private lateinit var binding: ActivityThemeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Set before super.onCreate and setContentView so the inflated views use this fixed style
        // rather than the user's theme.
        setTheme(R.style.M3AppThemeDefault_WhiteStatusBar)
        super.onCreate(savedInstanceState)
        binding = ActivityThemeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.drawer_themes)
        showBackButton(true)

        // Each watched preference is merged into one stream. skip(1) ignores each observable's
        // first emission, so only later changes count, and the 400 ms debounce collapses a burst
        // of writes into a single finish.
        val triggers = listOf(getBaseConfig(this).themeId)
        Observable.merge(triggers.map { it.asObservable().skip(1) })
            // Close this page once the theme changes
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { finish() }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(ThemeListDecoration())
        // The adapter reads ThemeManager itself, so no data is passed in.
        binding.recyclerView.adapter = ThemeListAdapter()

        Analytics.logEvent("P_ThemeList")
    }

}
