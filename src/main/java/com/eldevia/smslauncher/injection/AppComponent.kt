/*
 * Builds the app's shared objects by hand and hands them out. Each val is made once when the
 * component is constructed, in declaration order, so each is created after the objects it takes.
 * inject(instance) fills the members of whatever object passes itself in, choosing the fields by
 * its type. qkDialog and the adapters, presenters and factories made inside inject are new on
 * every call, while the vals are shared by every caller.
 */
package com.eldevia.smslauncher.injection

import android.content.Context
import com.eldevia.smslauncher.common.MenuItemAdapter
import com.dorvevo.messenger.billing.BillingMgr
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.QkDialog
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.common.util.TextViewStyler_Factory
import com.eldevia.smslauncher.common.widget.AvatarView
import com.eldevia.smslauncher.common.widget.AvatarView_MembersInjector
import com.eldevia.smslauncher.common.widget.QkEditText
import com.eldevia.smslauncher.feature.billing.BillingDataSource
import com.eldevia.smslauncher.common.widget.QkEditText_MembersInjector
import com.eldevia.smslauncher.common.widget.QkTextView
import com.eldevia.smslauncher.common.widget.QkTextView_MembersInjector
import com.eldevia.smslauncher.common.widget.RadioPreferenceView
import com.eldevia.smslauncher.common.widget.RadioPreferenceView_MembersInjector
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.feature.settings.SettingsFragment
import com.eldevia.smslauncher.interactor.DeleteOldMessages
import com.eldevia.smslauncher.feature.backup.BackupAdapter_Factory
import com.eldevia.smslauncher.feature.backup.BackupController
import com.eldevia.smslauncher.feature.backup.BackupController_MembersInjector
import com.eldevia.smslauncher.feature.backup.BackupPresenter
import com.eldevia.smslauncher.feature.backup.RestoreBackupService
import com.eldevia.smslauncher.feature.backup.RestoreBackupService_MembersInjector
import com.eldevia.smslauncher.feature.blocking.BlockingActivity
import com.eldevia.smslauncher.feature.scheduled.ScheduledActivity
import com.eldevia.smslauncher.feature.scheduled.ScheduledActivity_MembersInjector
import com.eldevia.smslauncher.feature.scheduled.ScheduledMessageAdapter
import com.eldevia.smslauncher.feature.scheduled.SendScheduledMessageReceiver
import com.eldevia.smslauncher.manager.NotificationManager
import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.feature.compose.MessagesAdapter
import com.eldevia.smslauncher.feature.compose.SmsDeliveredReceiver
import com.eldevia.smslauncher.feature.contacts.ContactsFragment
import com.eldevia.smslauncher.feature.contacts.NewContactActivity
import com.eldevia.smslauncher.feature.main.SearchAdapter
import com.eldevia.smslauncher.feature.search.SearchActivity
import com.eldevia.smslauncher.feature.aftercall.SimpleConversationListFragment
import com.eldevia.smslauncher.feature.aftercall.SimpleConversationListFragment_MembersInjector
import com.eldevia.smslauncher.feature.aftercall.SimpleConversationsAdapter_Factory
import com.eldevia.smslauncher.feature.blocking.BlockingDialog
import com.eldevia.smslauncher.feature.conversations.ConversationItemTouchCallback
import com.eldevia.smslauncher.feature.conversations.ConversationsAdapter
import com.eldevia.smslauncher.feature.main.DrawerBadgesExperiment_Factory
import com.eldevia.smslauncher.feature.main.MainActivityModule
import com.eldevia.smslauncher.feature.main.MainFragment
import com.eldevia.smslauncher.feature.main.MainFragment_MembersInjector
import com.eldevia.smslauncher.feature.main.MainViewModel
import com.eldevia.smslauncher.feature.main.SplashActivity
import com.eldevia.smslauncher.feature.main.SplashActivity_MembersInjector
import com.eldevia.smslauncher.manager.AnalyticsManager
import com.eldevia.smslauncher.manager.PermissionManager
import com.eldevia.smslauncher.repository.AppDatabase
import com.eldevia.smslauncher.repository.BackupRepository
import com.eldevia.smslauncher.repository.ContactRepository
import com.eldevia.smslauncher.repository.ContactRepositoryImpl
import com.eldevia.smslauncher.repository.ConversationRepository
import com.eldevia.smslauncher.repository.ConversationRepositoryImpl
import com.eldevia.smslauncher.repository.MessageRepository
import com.eldevia.smslauncher.repository.MessageRepositoryImpl
import com.eldevia.smslauncher.service.AutoDeleteService
import com.eldevia.smslauncher.util.PhoneNumberUtils
import com.eldevia.smslauncher.util.Preferences
import javax.inject.Provider
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneActivity

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException; controllers and
 * activities read it in constructors and onCreate.
 */
lateinit var appComponent: AppComponent

/**
 * The app's object graph, wired by hand: each single instance is made once, and inject() fills the
 * members of the activities, fragments, services and views that ask for them.
 */
class AppComponent(val context: Context) {

    val prefs = Preferences(context)
    val navigator = Navigator(context)
    val permissionManager = PermissionManager(context)
    val colors = Colors(context)
    val phoneNumberUtils = PhoneNumberUtils()
    val dateFormatter = DateFormatter(context)
    val database = AppDatabase(context)
    val contactRepo: ContactRepository = ContactRepositoryImpl(context)
    /**
     * Takes the contactRepo, phoneNumberUtils and database declared above, so they all share these
     * single instances.
     */
    val conversationRepo: ConversationRepository = ConversationRepositoryImpl(context, contactRepo, phoneNumberUtils, database)
    /**
     * Shares the same database and Preferences as the conversation repository.
     */
    val messageRepo: MessageRepository = MessageRepositoryImpl(context, database, prefs)
    /**
     * This one cleaner is handed to both AutoDeleteService and SettingsFragment, so both work on
     * the same message repository and autoDelete preference.
     */
    val deleteOldMessages = DeleteOldMessages(messageRepo, prefs)
    val notificationManager = NotificationManager(context)
    val backupRepo = BackupRepository(context)
    val billingDataSource = BillingDataSource(BillingMgr.SUBSCRIPTION_SKUS)

    /**
     * A new list dialog for each field that holds one.
     */
    fun qkDialog() = QkDialog(context, MenuItemAdapter(context))

    fun inject(instance: Any) {
        // This check is not part of the when, so a QkThemedActivity subclass also gets its own
        // branch below. For example, ScheduledActivity gets prefs, colors and conversationRepo
        // here, and its dialog and adapter in its branch.
        if (instance is QkThemedActivity) {
            instance.prefs = prefs
            instance.colors = colors
            instance.conversationRepo = conversationRepo
        }
        // when takes only the first branch whose type matches, and an instance of no listed type
        // is left untouched. A new class therefore needs a branch placed before any branch for one
        // of its supertypes.
        when (instance) {
            is QkTextView -> QkTextView_MembersInjector.injectTextViewStyler(instance,
                    TextViewStyler_Factory.provideInstance({ prefs }, { colors }))
            is QkEditText -> QkEditText_MembersInjector.injectTextViewStyler(instance,
                    TextViewStyler_Factory.provideInstance({ prefs }, { colors }))
            is RadioPreferenceView -> RadioPreferenceView_MembersInjector.injectColors(instance, colors)
            is AutoDeleteService -> instance.deleteOldMessages = deleteOldMessages
            is SettingsFragment -> {
                instance.navigator = navigator
                instance.prefs = prefs
                instance.messageRepo = messageRepo
                instance.deleteOldMessages = deleteOldMessages
                // Three separate dialogs, so each of the fragment's choices keeps its own list and
                // selection.
                instance.appLanguageDialog = qkDialog()
                instance.sendDelayDialog = qkDialog()
                instance.previewModeDialog = qkDialog()
            }
            is BackupController -> {
                // The backup adapter is new for each injection but shares the dateFormatter that
                // is also injected on the next line.
                BackupController_MembersInjector.injectAdapter(instance, BackupAdapter_Factory.provideInstance({ context }, { dateFormatter }))
                BackupController_MembersInjector.injectDateFormatter(instance, dateFormatter)
                BackupController_MembersInjector.injectPresenter(instance, BackupPresenter(context, backupRepo))
            }
            is RestoreBackupService -> {
                RestoreBackupService_MembersInjector.injectBackupRepo(instance, backupRepo)
                RestoreBackupService_MembersInjector.injectNotificationManager(instance, notificationManager)
            }
            is SplashActivity -> {
                SplashActivity_MembersInjector.injectNavigator(instance, navigator)
                SplashActivity_MembersInjector.injectPermissionManager(instance, permissionManager)
            }
            is MainFragment -> {
                // One module per injection, so the disposables and the view model provider below
                // come from the same module instance.
                val module = MainActivityModule()
                MainFragment_MembersInjector.injectColors(instance, colors)
                MainFragment_MembersInjector.injectBlockingDialog(instance, BlockingDialog(conversationRepo))
                MainFragment_MembersInjector.injectDisposables(instance, module.provideCompositeDiposableLifecycle())
                MainFragment_MembersInjector.injectNavigator(instance, navigator)
                MainFragment_MembersInjector.injectConversationsAdapter(instance,
                        ConversationsAdapter(colors, context, dateFormatter, navigator, phoneNumberUtils))
                MainFragment_MembersInjector.injectDrawerBadgesExperiment(instance,
                        DrawerBadgesExperiment_Factory.provideInstance({ context }, { AnalyticsManager() }))
                MainFragment_MembersInjector.injectItemTouchCallback(instance, ConversationItemTouchCallback(prefs))
                MainFragment_MembersInjector.injectPermissionManager(instance, permissionManager)
                // The factory knows only MainViewModel. The Provider builds a new one each time it
                // is asked, which ViewModelProvider does only when its store holds none for that
                // class.
                MainFragment_MembersInjector.injectViewModelFactory(instance, ViewModelFactory(mapOf(
                        MainViewModel::class.java to Provider { module.provideMainViewModel(MainViewModel(conversationRepo)) })))
                MainFragment_MembersInjector.injectPrefs(instance, prefs)
                MainFragment_MembersInjector.injectConversationRepo(instance, conversationRepo)
            }
            is SimpleConversationListFragment -> SimpleConversationListFragment_MembersInjector(
                    { SimpleConversationsAdapter_Factory.provideInstance({ colors }, { dateFormatter }, { navigator }, { phoneNumberUtils }) },
                    { conversationRepo }).injectMembers(instance)
            is ScheduledActivity -> {
                // Each ScheduledActivity instance gets its own dialog and adapter; the adapter
                // shares the contact repository, formatter and number utils.
                ScheduledActivity_MembersInjector.injectDialog(instance, qkDialog())
                ScheduledActivity_MembersInjector.injectMessageAdapter(instance,
                        ScheduledMessageAdapter(context, contactRepo, dateFormatter, phoneNumberUtils))
                instance.messageRepo = messageRepo
                instance.navigator = navigator
            }
            is SendScheduledMessageReceiver -> instance.messageRepo = messageRepo
            is SmsDeliveredReceiver -> instance.messageRepo = messageRepo
            is BlockingActivity -> instance.dateFormatter = dateFormatter
            is RingtoneActivity -> instance.notificationManager = notificationManager
            is AvatarView -> {
                AvatarView_MembersInjector.injectColors(instance, colors)
                AvatarView_MembersInjector.injectNavigator(instance, navigator)
            }
            is ComposeActivity -> {
                instance.messageRepo = messageRepo
                instance.contactRepo = contactRepo
                instance.phoneNumberUtils = phoneNumberUtils
                instance.dateFormatter = dateFormatter
                // A new MessagesAdapter for each ComposeActivity, sharing only the context and
                // dateFormatter.
                instance.messagesAdapter = MessagesAdapter(context, dateFormatter)
            }
            is SearchActivity -> instance.searchAdapter = SearchAdapter(navigator, dateFormatter)
            is ContactsFragment -> instance.contactsRepo = contactRepo
            is NewContactActivity -> instance.contactsRepo = contactRepo
        }
    }
}
