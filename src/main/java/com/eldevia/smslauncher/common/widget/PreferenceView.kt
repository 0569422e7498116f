package com.eldevia.smslauncher.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ArrayRes
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.QkDialog
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.PreferenceViewBinding
import com.f2prateek.rx.preferences2.Preference
import com.google.android.material.materialswitch.MaterialSwitch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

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

    /**
     * For a row with the checkbox switch: the switch shows the stored value, a tap inverts it.
     */
    fun bindSwitch(pref: Preference<Boolean>): Disposable {
        setOnClickListener { pref.set(!pref.get()) }
        return pref.asObservable().subscribe { findViewById<MaterialSwitch>(R.id.checkbox).isChecked = it }
    }

    /**
     * For a row that picks one of the labels: the summary shows the stored index's label, a tap
     * opens the dialog, a pick stores its index.
     */
    fun bindChoice(activity: Activity, dialog: QkDialog, @ArrayRes labels: Int, pref: Preference<Int>): Disposable {
        val items = resources.getStringArray(labels)
        dialog.adapter.setData(labels)
        setOnClickListener { dialog.show(activity) }
        return CompositeDisposable(
                pref.asObservable().subscribe { index ->
                    setSummary(items[index])
                    dialog.adapter.setSelectedItem(index)
                },
                dialog.adapter.menuItemClicks.subscribe(pref::set))
    }
}
