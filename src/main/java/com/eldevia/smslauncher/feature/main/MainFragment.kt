/*
 * Shows the conversation list. Adapter selection and swipe streams feed MainViewModel, whose state
 * subject calls render to redraw the list, title, icon and selection menu. Toolbar and swipe
 * actions both end in onSelectionAction, which calls the repository and then finishAction to clear
 * the selection and query again. Outside the archive, a bottom navigation swaps the list for child
 * fragments.
 */
package com.eldevia.smslauncher.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.androidxcompat.RxDrawerLayout
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.common.util.extensions.wallpaperTextColor
import com.eldevia.smslauncher.databinding.MainFragmentBinding
import com.eldevia.smslauncher.feature.blocking.BlockingDialog
import com.eldevia.smslauncher.feature.conversations.ConversationItemTouchCallback
import com.eldevia.smslauncher.feature.conversations.ConversationsAdapter
import com.eldevia.smslauncher.feature.contacts.ContactsFragment
import com.eldevia.smslauncher.feature.customize.CustomizeFragment
import com.eldevia.smslauncher.feature.search.SearchActivity
import com.eldevia.smslauncher.feature.settings.SettingsFragment
import com.eldevia.smslauncher.manager.PermissionManager
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.repository.ConversationRepository
import com.eldevia.smslauncher.util.Preferences
import com.eldevia.smslauncher.common.util.ScrollAnimationFAB
import com.dorvevo.messenger.billing.BillingMgr
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.realm.RealmResults
import javax.inject.Inject

/**
 * The conversation list of MainActivity (the inbox, with the bottom navigation to the other tabs)
 * and of ArchivedActivity (the archive alone).
 */
class MainFragment : Fragment() {

    @Inject lateinit var colors: Colors
    @Inject lateinit var blockingDialog: BlockingDialog
    /**
     * Cleared rather than disposed, so the same container can take new subscriptions when the view
     * is created again.
     */
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var conversationsAdapter: ConversationsAdapter
    @Inject lateinit var drawerBadgesExperiment: DrawerBadgesExperiment
    @Inject lateinit var itemTouchCallback: ConversationItemTouchCallback
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prefs: Preferences
    @Inject lateinit var conversationRepo: ConversationRepository

    lateinit var binding: MainFragmentBinding

    /**
     * The bottom navigation tab shown: 0 messages, 1 contacts, 2 customize, 3 settings.
     */
    var tabIndex = 0
        private set

    /**
     * Parallel with screens and with tabFragment's indexes: position i means the same tab
     * everywhere, so a new tab needs all three changed together.
     */
    private val tabs = listOf(R.id.nav_messages, R.id.nav_contacts, R.id.nav_customize, R.id.nav_settings)
    /**
     * Names that a launch argument may carry; "customize" is index 2 and selects that tab.
     */
    private val screens = listOf("messages", "contacts", "customize", "settings")

    /**
     * Lazy so the injected factory exists first; scoped to this fragment, the view model survives
     * the view being rebuilt.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java] }
    private val archived by lazy { activity is ArchivedActivity }
    /**
     * Mirrors the drawer's open state from its event stream, for handleBackPressed.
     */
    private var drawerOpen = false

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach so they exist before any later lifecycle step
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainFragmentBinding.inflate(inflater, container, false)

        binding.recyclerView.adapter = conversationsAdapter
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)

        binding.toolbar.inflateMenu(R.menu.main)
        // Menu actions act on the view model's current selection; returning true marks the click
        // handled.
        binding.toolbar.setOnMenuItemClickListener { item -> onSelectionAction(item.itemId, viewModel.selection); true }
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
        binding.empty.setText(if (archived) R.string.archived_empty else R.string.inbox_empty)

        // The archive hides search, pro, the bottom bar and the FAB, and wires none of them.
        if (archived) {
            binding.toolbarTitle.setText(R.string.settings_archived)
            listOf(binding.toolbarSearch, binding.toolbarPro, binding.bottomElevation, binding.bottomNavigation, binding.fab)
                    .forEach { it.isVisible = false }
        } else {
            // Goes through the bottom navigation so its listener runs showTab just as for a tap.
            binding.fab.setOnClickListener { binding.bottomNavigation.selectedItemId = R.id.nav_contacts }
            ((binding.fab.layoutParams as CoordinatorLayout.LayoutParams).behavior as ScrollAnimationFAB).setMainFragment(this)
            // The tapped item's position in tabs is the tab index; nav_customize gives 2.
            binding.bottomNavigation.setOnItemSelectedListener { item -> showTab(tabs.indexOf(item.itemId)); true }
            binding.toolbarSearch.setOnClickListener { startActivity(Intent(requireContext(), SearchActivity::class.java)) }
            binding.toolbarPro.setOnClickListener { navigator.showSubscription(requireActivity()) }
            SubscriptionGuide.onCreate(requireContext())
            // Once premium, the ad row is removed and the pro button hidden; a later false value
            // only shows the button again.
            disposables += BillingMgr.instance.obsPremium.subscribe { premium ->
                if (premium) conversationsAdapter.removeAd()
                binding.toolbarPro.isVisible = !premium
            }
        }

        disposables += RxDrawerLayout.drawerOpen(binding.drawerLayout, GravityCompat.START).subscribe { drawerOpen = it }
        disposables += conversationsAdapter.selectionChanges.subscribe { selection -> viewModel.select(selection) }
        disposables += itemTouchCallback.swipes.subscribe { (threadId, direction) -> onSwipe(threadId, direction) }
        // state is a BehaviorSubject, so the last page is rendered as soon as a re-created view
        // subscribes.
        disposables += viewModel.state.subscribe { state ->
            when (state) {
                is Inbox -> render(state.data, state.selected, state.addContact, state.markPinned, state.markRead)
                is Archived -> render(state.data, state.selected, state.addContact, state.markPinned, state.markRead)
            }
        }
        viewModel.load(archived)

        // A threadId argument other than 0 opens that conversation on top at once.
        arguments?.getLong("threadId")?.takeIf { it != 0L }?.let { threadId -> navigator.showConversation(requireContext(), threadId) }
        // Only index 1 and above switches tabs; "messages" gives 0 and an unknown name gives -1,
        // and both leave the inbox.
        arguments?.getString("screen")?.let { screen -> screens.indexOf(screen) }?.takeIf { it > 0 }
                ?.let { index -> binding.bottomNavigation.selectedItemId = tabs[index] }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Compose may have read, drafted or sent in the meantime.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Runs for every page: after load, each refresh and each selection change.
     */
    private fun render(data: RealmResults<Conversation>?, selected: Int, addContact: Boolean, markPinned: Boolean, markRead: Boolean) {
        // Identity check: new results go to the adapter only after a fresh query, not when a
        // selection change reuses the same results.
        if (conversationsAdapter.data !== data) {
            conversationsAdapter.updateData(data)
        }
        binding.empty.isVisible = data.isNullOrEmpty()

        // A selection count wins over the archive title, which wins over the app name; 3 selected
        // shows main_selected with 3.
        binding.toolbarTitle.text = when {
            selected > 0 -> getString(R.string.main_selected, selected)
            archived -> getString(R.string.settings_archived)
            else -> getString(R.string.app_name)
        }
        // Applied only when wallpaperTextColor yields a colour; otherwise the title keeps its
        // colour.
        requireContext().wallpaperTextColor?.let(binding.toolbarTitle::setTextColor)
        when {
            selected > 0 -> binding.toolbar.setNavigationIcon(R.drawable.ic_close)
            archived -> binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            else -> binding.toolbar.navigationIcon = null
        }

        val menu = binding.toolbar.menu
        // E.g. two pinned inbox threads, one of them unread: archive, delete, unpin, read and
        // block show; add needs exactly one thread.
        menu.findItem(R.id.archive).isVisible = selected > 0 && !archived
        menu.findItem(R.id.unarchive).isVisible = selected > 0 && archived
        menu.findItem(R.id.delete).isVisible = selected > 0
        menu.findItem(R.id.pin).isVisible = selected > 0 && markPinned
        menu.findItem(R.id.unpin).isVisible = selected > 0 && !markPinned
        menu.findItem(R.id.read).isVisible = selected > 0 && markRead
        menu.findItem(R.id.unread).isVisible = selected > 0 && !markRead
        menu.findItem(R.id.block).isVisible = selected > 0
        menu.findItem(R.id.add).isVisible = selected > 0 && addContact
    }

    private fun onSelectionAction(itemId: Int, selection: List<Long>) {
        val threadIds = selection.toLongArray()
        when (itemId) {
            R.id.archive -> conversationRepo.markArchived(*threadIds)
            R.id.unarchive -> conversationRepo.markUnarchived(*threadIds)
            R.id.pin -> conversationRepo.markPinned(*threadIds)
            R.id.unpin -> conversationRepo.markUnpinned(*threadIds)
            R.id.read -> conversationRepo.markRead(*threadIds)
            R.id.unread -> conversationRepo.markUnread(*threadIds)
            // Delete and block skip the finish below: delete finishes only on confirm, and block
            // hands finishAction to the dialog as a callback.
            R.id.delete -> return confirmDelete(threadIds)
            R.id.block -> return blockingDialog.show(requireActivity(), selection) { finishAction() }
            R.id.add -> {
                // Takes the first recipient of the first selected thread; the menu offers add only
                // for one thread with one non-contact recipient.
                val address = conversationRepo.getConversation(threadIds[0])?.recipients?.firstOrNull()?.address
                startActivity(Intent(Intent.ACTION_INSERT)
                        .setType(ContactsContract.Contacts.CONTENT_TYPE)
                        .putExtra(ContactsContract.Intents.Insert.PHONE, address))
            }
        }
        // Every other action clears the selection and queries again so the list shows the change.
        finishAction()
    }

    private fun onSwipe(threadId: Long, direction: Int) {
        // Any direction other than RIGHT counts as left, matching the two directions the touch
        // callback allows.
        val action = if (direction == ItemTouchHelper.RIGHT) prefs.swipeRight.get() else prefs.swipeLeft.get()
        when (action) {
            // In the archive this unarchives, so the swipe moves the thread out of the current
            // list either way.
            Preferences.SWIPE_ACTION_ARCHIVE -> onSelectionAction(if (archived) R.id.unarchive else R.id.archive, listOf(threadId))
            Preferences.SWIPE_ACTION_DELETE -> onSelectionAction(R.id.delete, listOf(threadId))
            Preferences.SWIPE_ACTION_BLOCK -> onSelectionAction(R.id.block, listOf(threadId))
            Preferences.SWIPE_ACTION_READ -> onSelectionAction(R.id.read, listOf(threadId))
            Preferences.SWIPE_ACTION_UNREAD -> onSelectionAction(R.id.unread, listOf(threadId))
        }
        // A row whose action was cancelled or did nothing comes back.
        conversationsAdapter.notifyDataSetChanged()
    }

    private fun confirmDelete(threadIds: LongArray) {
        // Pluralised on the count, e.g. 1 thread or 4 threads; cancel leaves the selection and
        // data as they were.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.info_delete)
                .setMessage(resources.getQuantityString(R.plurals.main_delete_message, threadIds.size, threadIds.size))
                .setPositiveButton(R.string.button_delete) { _, _ ->
                    conversationRepo.deleteConversations(*threadIds)
                    finishAction()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun finishAction() {
        conversationsAdapter.clearSelection()
        viewModel.refresh()
    }

    private fun showTab(index: Int) {
        tabIndex = index
        binding.messageContent.isVisible = index == 0
        binding.otherContent.isVisible = index != 0
        binding.fab.isVisible = index == 0
        if (index != 0) {
            // A new fragment replaces the old one on each switch, so tab state isn't kept.
            childFragmentManager.beginTransaction().replace(R.id.other_content, tabFragment(index)).commit()
        } else {
            // Another tab (e.g. the inbox cleaner) may have changed the store meanwhile.
            viewModel.refresh()
        }
    }

    /**
     * 1 gives contacts, 2 customize, and any other value, 3 included, settings.
     */
    private fun tabFragment(index: Int): Fragment = when (index) {
        1 -> ContactsFragment()
        2 -> CustomizeFragment()
        else -> SettingsFragment()
    }

    /**
     * Back closes the drawer, then clears the selection, and only then leaves.
     */
    fun handleBackPressed() {
        // E.g. with the drawer open and threads selected, the first back closes the drawer, the
        // second clears the selection and the third finishes the activity.
        when {
            drawerOpen -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            viewModel.selection.isNotEmpty() -> conversationsAdapter.clearSelection()
            else -> requireActivity().finish()
        }
    }
}
