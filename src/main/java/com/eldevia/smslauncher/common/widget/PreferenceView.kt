package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.PreferenceViewBinding

/**
 * A settings row: icon, title, summary and an optional widget (android:widgetLayout, e.g. the
 * switch with id checkbox) at its end.
 */
class PreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: PreferenceViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = PreferenceViewBinding.bind(inflater.inflate(R.layout.preference_view, this, false))
        addView(binding.root)

        val a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView)
        binding.titleView.text = a.getString(R.styleable.PreferenceView_android_title)
        setSummary(a.getString(R.styleable.PreferenceView_android_summary))
        a.getResourceId(R.styleable.PreferenceView_android_icon, 0).takeIf { it != 0 }?.let { icon ->
            binding.icon.setImageResource(icon)
            binding.icon.setVisible(true)
        }
        a.getResourceId(R.styleable.PreferenceView_android_widgetLayout, 0).takeIf { it != 0 }?.let { widget ->
            inflater.inflate(widget, binding.widgetFrame, true)
        }
        a.recycle()
    }

    fun setSummary(summary: String?) {
        binding.summaryView.text = summary
        binding.summaryView.setVisible(!summary.isNullOrEmpty())
    }
}
