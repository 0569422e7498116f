/*
 * View that inflates a container layout into itself. It then adds a new
 * SimpleConversationListFragment to that container through the host's fragment manager.
 */
package com.eldevia.smslauncher.feature.aftercall

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.genius.messenger.sms.messages.R

class SimpleConversationListView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(
            R.layout.simple_conversation_list_container, this, true)
        val fragment: SimpleConversationListFragment = SimpleConversationListFragment()
        // The context must be a FragmentActivity. Otherwise the cast throws, the exception is only
        // printed, and no fragment is added.
        try {
            (context as FragmentActivity).supportFragmentManager.beginTransaction().add(
                    R.id.s_c_container, fragment, "SimpleConversationListFragment"
                ).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
