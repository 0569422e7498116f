/*
 * Helpers for Robolectric UI tests. idle runs the work queued on the paused main looper, and
 * idleUntil repeats it while background work finishes. The view helpers read a switch's state or a
 * preference summary, and pickInQkDialog clicks a labelled row in the newest dialog. Callers idle
 * before they read views, so that posted updates have run.
 */
package com.eldevia.smslauncher.feature.settings

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.widget.PreferenceView
import com.google.android.material.materialswitch.MaterialSwitch
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Waits for background work: idles the main thread until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    // Tries at most 500 times and sleeps 10 ms after each miss, so it gives up after about five
    // seconds plus idling time.
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition never held")
}

fun View.switchChecked() = findViewById<MaterialSwitch>(R.id.checkbox).isChecked

fun PreferenceView.summary() = findViewById<TextView>(R.id.summaryView).text.toString()

/** Taps the row of the latest QkDialog with the given label. */
fun pickInQkDialog(label: String): Dialog {
    idle()
    val dialog = ShadowDialog.getLatestDialog()
    val list = dialog.findViewById<RecyclerView>(R.id.list)
    // Only rows the RecyclerView has laid out are its children, so a label that is off screen
    // makes first throw NoSuchElementException.
    val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == label }
    row.performClick()
    idle()
    return dialog
}
