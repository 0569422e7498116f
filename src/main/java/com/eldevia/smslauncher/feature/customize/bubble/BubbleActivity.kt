/*
 * Shows a screen where the user picks one of eight message bubble styles and previews it on a
 * sample incoming and outgoing message. Tapping a swatch writes its position, 0 to 7, to the
 * bubbleIndex preference. The screen observes that preference and restyles the two previews and
 * all eight swatches from the BubbleManager lists for each value it sees. The subscription is
 * disposed at ON_DESTROY.
 */
package com.eldevia.smslauncher.feature.customize.bubble

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.databinding.ActivityBubbleBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection

class BubbleActivity : QkThemedActivity() {
    private lateinit var binding: ActivityBubbleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base
        // activity's own setup uses them.
        AndroidInjection.inject(this)
        // The theme is set before super.onCreate and before inflation so the views pick it up.
        setTheme(R.style.M3AppThemeDefault_WhiteStatusBar)
        super.onCreate(savedInstanceState)

        binding = ActivityBubbleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = resources.getString(R.string.drawer_bubbles)
        showBackButton(true)

        // Top padding equal to the status bar height keeps the content from sitting under the
        // status bar.
        binding.mainContent.setPadding(0, Dimensions.getStatusBarHeight(this), 0, 0)

        // hardcode data here for preview
        binding.messageIn.body.text = getString(R.string.customize_bubble_bubble_tip)
        binding.messageIn.timestamp.text = "Apr 28, 3:32 PM"
        binding.messageIn.simIndex.text = "1"

        binding.messageOut.body.text = getString(R.string.customize_bubble_enjoy_tip)
        binding.messageOut.timestamp.text = "Apr 28, 3:45 PM"
        binding.messageOut.simIndex.text = "1"

        // Each swatch only stores its own position, and the observer below does all restyling, so
        // clicks need no direct view updates.
        binding.bubble0.setOnClickListener { baseConfig.bubbleIndex.set(0) }
        binding.bubble1.setOnClickListener { baseConfig.bubbleIndex.set(1) }
        binding.bubble2.setOnClickListener { baseConfig.bubbleIndex.set(2) }
        binding.bubble3.setOnClickListener { baseConfig.bubbleIndex.set(3) }
        binding.bubble4.setOnClickListener { baseConfig.bubbleIndex.set(4) }
        binding.bubble5.setOnClickListener { baseConfig.bubbleIndex.set(5) }
        binding.bubble6.setOnClickListener { baseConfig.bubbleIndex.set(6) }
        binding.bubble7.setOnClickListener { baseConfig.bubbleIndex.set(7) }

        val bubbleList = arrayListOf(binding.bubble0, binding.bubble1, binding.bubble2, binding.bubble3,
                binding.bubble4, binding.bubble5, binding.bubble6, binding.bubble7)

        // One index selects the same position in all three BubbleManager lists. For example, index
        // 3 gives bubble_3_incoming and bubble_3_outgoing on the previews and the bordered style
        // on swatch 3, while the other seven swatches get their plain grey-tinted style. An index
        // outside 0 to 7 would throw when used as a list position.
        baseConfig.bubbleIndex.asObservable()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { index ->
                binding.messageIn.body.setBackgroundResource(BubbleManager.incomingBubbles[index])
                binding.messageOut.body.setBackgroundResource(BubbleManager.outgoingBubbles[index])

                bubbleList.forEachIndexed { pos, view ->
                    if (pos == index) {
                        view.setBackgroundResource(BubbleManager.incomingBubblesWithBorder[pos])
                        // Clearing the tint lets the selected swatch show the bordered drawable in
                        // its own colors.
                        view.background.setTintList(null)
                    } else {
                        view.setBackgroundResource(BubbleManager.incomingBubbles[pos])
                        // 0xffd1d1d1 is opaque ARGB grey. The literal is outside Int range, so it
                        // is a Long and needs toInt(). mutate() keeps the tint off the preview's
                        // bubble, which shares the drawable's state.
                        view.background.mutate().setTint(0xffd1d1d1.toInt())
                    }
                }
            }

        // The event is logged on every onCreate, so it also fires again if the activity is
        // recreated.
        Analytics.logEvent ("P_Bubble")
    }

    override fun finish() {
        super.finish()
    }
}
