/*
 * Binds each swipe direction's row, title and icon to its preference through bindSide, which gives
 * each side its own list dialog. Choosing an item writes its index to the preference. The
 * preference's observer then updates the title, the icon and the dialog's checked item, so the row
 * reads only from the preference.
 */
package com.eldevia.smslauncher.feature.settings.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import app.genius.messenger.sms.messages.R
import com.bluelinelabs.conductor.Controller
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.SwipeActionsControllerBinding
import com.eldevia.smslauncher.injection.appComponent
import com.eldevia.smslauncher.util.Preferences
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.disposables.CompositeDisposable

/**
 * Chooses the action of a right and of a left swipe on a conversation (Preferences.swipeRight,
 * swipeLeft).
 */
class SwipeActionsController : Controller() {

    private val prefs = appComponent.prefs
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = SwipeActionsControllerBinding.bind(inflater.inflate(R.layout.swipe_actions_controller, container, false))
        bindSide(prefs.swipeRight, R.string.settings_swipe_right, binding.right, binding.rightTitle, binding.rightIcon)
        bindSide(prefs.swipeLeft, R.string.settings_swipe_left, binding.left, binding.leftTitle, binding.leftIcon)
        return binding.root
    }

    private fun bindSide(pref: Preference<Int>, @StringRes label: Int, side: View, title: TextView, icon: View) {
        // The stored action is used as an index into this array, which is the same array the
        // dialog lists, so a preference value must be a valid index in it.
        val labels = side.resources.getStringArray(R.array.swipe_actions)
        val dialog = appComponent.qkDialog()
        dialog.setTitle(label)
        dialog.adapter.setData(R.array.swipe_actions)
        side.setOnClickListener { dialog.show(activity!!) }
        disposables.addAll(
                pref.asObservable().subscribe { action ->
                    title.text = labels[action]
                    icon.setVisible(action != Preferences.SWIPE_ACTION_NONE)
                    dialog.adapter.setSelectedItem(action)
                },
                dialog.adapter.menuItemClicks.subscribe(pref::set))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        activity?.setTitle(R.string.settings_swipe_actions)
    }

    override fun onDestroyView(view: View) {
        disposables.clear()
        super.onDestroyView(view)
    }
}
