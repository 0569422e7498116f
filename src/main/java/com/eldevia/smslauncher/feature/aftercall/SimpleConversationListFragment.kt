/*
 * Fragment that shows conversations in a vertical RecyclerView. onCreateView inflates the layout
 * and gives the host activity to the injected adapter before attaching it. It then loads the
 * conversations from the repository once.
 */
package com.eldevia.smslauncher.feature.aftercall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.repository.ConversationRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SimpleConversationListFragment : DaggerFragment() {
    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var conversationsAdapter: SimpleConversationsAdapter
    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_simple_conversation_list, container, false)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        // This must come before any bind, because onBindViewHolder reads the adapter's lateinit
        // activity for colours, strings and navigation.
        conversationsAdapter.setActivity(requireActivity())
        recyclerView.adapter = conversationsAdapter
        recyclerView.isNestedScrollingEnabled = true

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The list is loaded only once, when the view is created, and nothing here refreshes it
        // later.
        conversationsAdapter.updateData(conversationRepo.getConversations())



        return root
    }
}
