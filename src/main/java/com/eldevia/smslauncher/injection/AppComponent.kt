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
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.feature.backup.BackupAdapter_Factory
import com.eldevia.smslauncher.feature.backup.BackupController
import com.eldevia.smslauncher.feature.backup.BackupController_MembersInjector
import com.eldevia.smslauncher.feature.backup.BackupPresenter
import com.eldevia.smslauncher.feature.backup.RestoreBackupService
import com.eldevia.smslauncher.feature.backup.RestoreBackupService_MembersInjector
import com.eldevia.smslauncher.manager.NotificationManager
import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.feature.compose.MessagesAdapter
import com.eldevia.smslauncher.feature.contacts.ContactsFragment
import com.eldevia.smslauncher.feature.contacts.NewContactActivity
import com.eldevia.smslauncher.feature.main.SearchAdapter
import com.eldevia.smslauncher.feature.search.SearchActivity
import com.eldevia.smslauncher.manager.PermissionManager
import com.eldevia.smslauncher.repository.AppDatabase
import com.eldevia.smslauncher.repository.BackupRepository
import com.eldevia.smslauncher.repository.ContactRepository
import com.eldevia.smslauncher.repository.ContactRepositoryImpl
import com.eldevia.smslauncher.repository.ConversationRepository
import com.eldevia.smslauncher.repository.ConversationRepositoryImpl
import com.eldevia.smslauncher.repository.MessageRepository
import com.eldevia.smslauncher.repository.MessageRepositoryImpl
import com.eldevia.smslauncher.util.PhoneNumberUtils
import com.eldevia.smslauncher.util.Preferences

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
    val conversationRepo: ConversationRepository = ConversationRepositoryImpl(context, contactRepo, phoneNumberUtils, database)
    val messageRepo: MessageRepository = MessageRepositoryImpl(context, database)
    val notificationManager = NotificationManager(context)
    val backupRepo = BackupRepository(context)

    /**
     * A new list dialog for each field that holds one.
     */
    fun qkDialog() = QkDialog(context, MenuItemAdapter(context))
    val billingDataSource = BillingDataSource(BillingMgr.SUBSCRIPTION_SKUS)

    fun inject(instance: Any) {
        if (instance is QkThemedActivity) {
            instance.prefs = prefs
            instance.colors = colors
            instance.conversationRepo = conversationRepo
        }
        when (instance) {
            is QkTextView -> QkTextView_MembersInjector.injectTextViewStyler(instance,
                    TextViewStyler_Factory.provideInstance({ prefs }, { colors }))
            is QkEditText -> QkEditText_MembersInjector.injectTextViewStyler(instance,
                    TextViewStyler_Factory.provideInstance({ prefs }, { colors }))
            is BackupController -> {
                BackupController_MembersInjector.injectAdapter(instance, BackupAdapter_Factory.provideInstance({ context }, { dateFormatter }))
                BackupController_MembersInjector.injectDateFormatter(instance, dateFormatter)
                BackupController_MembersInjector.injectPresenter(instance, BackupPresenter(context, backupRepo))
            }
            is RestoreBackupService -> {
                RestoreBackupService_MembersInjector.injectBackupRepo(instance, backupRepo)
                RestoreBackupService_MembersInjector.injectNotificationManager(instance, notificationManager)
            }
            is AvatarView -> {
                AvatarView_MembersInjector.injectColors(instance, colors)
                AvatarView_MembersInjector.injectNavigator(instance, navigator)
            }
            is ComposeActivity -> {
                instance.messageRepo = messageRepo
                instance.contactRepo = contactRepo
                instance.phoneNumberUtils = phoneNumberUtils
                instance.dateFormatter = dateFormatter
                instance.messagesAdapter = MessagesAdapter(context, dateFormatter)
            }
            is SearchActivity -> instance.searchAdapter = SearchAdapter(navigator, dateFormatter)
            is ContactsFragment -> instance.contactsRepo = contactRepo
            is NewContactActivity -> instance.contactsRepo = contactRepo
        }
    }
}
