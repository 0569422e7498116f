/*
 * Lets the user preview and pick a message font and a text size. Tapping a font in the two-column
 * grid restyles every QkTextView under the root view, including the sample incoming and outgoing
 * bubbles, and keeps the tapped name in newFontKey. That name is written to baseConfig.fontStyle
 * only when finish() runs, which the apply button triggers. The size slider writes prefs.textSize
 * straight away on every change.
 */
package com.eldevia.smslauncher.feature.customize.font

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.common.widget.QkTextView
import com.eldevia.smslauncher.databinding.ActivityFontBinding
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperItemListener
import dagger.android.AndroidInjection

class FontActivity : QkThemedActivity() {
    private lateinit var binding: ActivityFontBinding
    /**
     * Display name of the last tapped font. It stays empty until a font is tapped, and then
     * finish() leaves the stored style as it was.
     */
    private var newFontKey = ""

    override fun onCreate(bundle: Bundle?) {
        AndroidInjection.inject(this)
        // The theme is set before super.onCreate and before inflation, so the inflated views
        // resolve its attributes.
        setTheme(R.style.M3AppThemeDefault_WhiteStatusBar)
        super.onCreate(bundle)
        binding = ActivityFontBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = resources.getString(R.string.drawer_fonts)
        showBackButton(true)

        // Top padding equals the status bar height, so the content starts below the status bar.
        binding.mainContent.setPadding(0, Dimensions.getStatusBarHeight(this), 0, 0)

        binding.messageIn.body.text = getString(R.string.customize_bubble_font_tip)
        binding.messageIn.timestamp.text = "Apr 28, 3:32 PM"
        binding.messageIn.simIndex.text = "1"
        binding.messageOut.body.text = getString(R.string.customize_bubble_enjoy_tip)
        binding.messageOut.timestamp.text = "Apr 28, 3:45 PM"
        binding.messageOut.simIndex.text = "1"

        // Slider positions 0, 1 and 2 get their own labels; any other value, for example 3f, is
        // labelled "Larger".
        binding.sliderFontSize.setLabelFormatter { value: Float ->
            when (value) {
                0f -> "Small"
                1f -> "Normal"
                2f -> "Large"
                else -> "Larger"
            }
        }


        binding.recyclerView.adapter = FontAdapter(object : WallpaperItemListener {
            override fun onItemClicked(newFontKey: String, view: View) {
                // After restyling and remembering the choice, the list is rebound so the adapter
                // moves the outline to the card that was just tapped.
                applyCustomFont(binding.root,newFontKey)
                this@FontActivity.newFontKey = newFontKey
                binding.recyclerView.adapter?.notifyDataSetChanged()

            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.btnApply.setOnClickListener { finish() }

        // The slider starts at the stored integer size. Each change truncates the float to an Int
        // and saves it at once rather than waiting for finish().
        binding.sliderFontSize.value = prefs.textSize.get().toFloat()
        binding.sliderFontSize.addOnChangeListener { slider, value, fromUser ->
            prefs.textSize.set(value.toInt())
        }

        Analytics.logEvent("P_Font")
    }

    override fun refreshCustomFont(v: View) {
        // Walks the view tree depth-first and updates only the text size of QkTextView leaves;
        // fonts are left alone.
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                refreshCustomFont(v.getChildAt(i))
            }
        } else if (v is QkTextView) {
            v.refreshTextSizeOnly()
        }
    }

    companion object {
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, FontActivity::class.java)
            intent.putExtra("wallpaper", data)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.slide_in_from_right_and_fade,
                R.anim.anim_null
            )
        }
    }

    override fun finish() {
        super.finish()
        // Font keys are stored lowercase with underscores instead of spaces
        if (!TextUtils.isEmpty(newFontKey))
            baseConfig.fontStyle.set(newFontKey.lowercase().replace(" ", "_"))
    }

    private fun applyCustomFont(v: View, fontKey: String) {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                applyCustomFont(v.getChildAt(i),fontKey)
            }
        } else if (v is QkTextView) {
            v.refreshStyle()
            // The display name is normalized the same way finish() stores it, so tapping "Josefin
            // Sans" loads the key "josefin_sans".
            v.setTypeface(FontUtils.getRegularTypefaceByKey(this,fontKey.lowercase().replace(" ", "_")))
        }
    }
}
