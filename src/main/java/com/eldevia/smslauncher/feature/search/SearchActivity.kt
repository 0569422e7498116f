/*
 * Shows a search screen where text typed into the toolbar field is turned into conversation
 * searches, and the results are shown in a vertical list through the injected adapter. onCreate
 * injects dependencies, inflates the layout, styles the field and starts a reactive query pipeline
 * that is disposed at ON_DESTROY. A back press plays a slide-down animation, finishes the activity
 * and uses a fade-out exit transition.
 */
package com.eldevia.smslauncher.feature.search

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.resolveThemeColor
import com.eldevia.smslauncher.common.util.extensions.showKeyboard
import com.eldevia.smslauncher.databinding.ActivityGlobalSearchBinding
import com.eldevia.smslauncher.feature.main.SearchAdapter
import com.google.android.material.color.MaterialColors
import com.jakewharton.rxbinding2.widget.RxTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivity : QkThemedActivity(){

    lateinit var binding: ActivityGlobalSearchBinding

    @Inject
    lateinit var searchAdapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so searchAdapter is set before the recycler view
        // is given it below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top padding equals the status bar height, so the content starts below the status bar.
        binding.root.setPadding(0, Dimensions.getStatusBarHeight(this),0,0)
        showBackButton(true)
        val contentAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_with_fade)
        binding.contentFrame.startAnimation(contentAnimation)

        val iconColor = resolveThemeColor(R.attr.drawerIconColor)
        // The hint uses the drawer icon color at alpha 128 out of 255, which is about half
        // opacity.
        binding.toolbarSearch.setHintTextColor(MaterialColors.compositeARGBWithAlpha(iconColor, 128))

        binding.recyclerView.adapter = searchAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // A query runs only after the text has been unchanged for 200 ms and is at least 2
        // characters long. The length check comes before trimming, so " a" passes and is searched
        // as "a". distinctUntilChanged compares trimmed text, so "ab" followed by "ab " does not
        // search again. The search runs on the io scheduler, and results come back on the main
        // thread.
        RxTextView.textChanges(binding.toolbarSearch)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.length >= 2 }
            .map { it.trim() }
            .distinctUntilChanged()
            .doOnNext { }
            .observeOn(Schedulers.io())
            .map { query ->
                conversationRepo.searchConversations(query)}
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result ->
                searchAdapter.setData(result)
            }

        // The keyboard is requested 200 ms after setup rather than at once.
        binding.toolbarSearch.postDelayed({
            binding.toolbarSearch.showKeyboard()
        }, 200)
    }

    override fun onBackPressed() {
        // The exit animation starts on the content frame just before finish().
        // overridePendingTransition then sets no enter animation and a fade-out exit.
        val contentAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_with_fade_out)
        binding.contentFrame.startAnimation(contentAnimation)
        finish()
        overridePendingTransition(0, R.anim.fade_out)
    }

}
