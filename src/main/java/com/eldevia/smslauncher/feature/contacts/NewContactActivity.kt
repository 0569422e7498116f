/*
 * Shows the name and avatar of one unmanaged contact chosen by the lookupKey string extra.
 * onCreate injects before super.onCreate and inflates the binding before any view is touched. A
 * null or empty key finishes the activity before any query. Otherwise the contact stream is
 * searched off the main thread, and each match is written to the name field and avatar on the main
 * thread until the activity is destroyed.
 */
package com.eldevia.smslauncher.feature.contacts

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.getCurrentTheme
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.ActivityNewContactBinding
import com.eldevia.smslauncher.extensions.mapNotNull
import com.eldevia.smslauncher.model.Recipient
import com.eldevia.smslauncher.repository.ContactRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewContactActivity : QkThemedActivity() {

    @Inject lateinit var contactsRepo: ContactRepository

    private val contacts by lazy { contactsRepo.getUnmanagedContacts() }

    private lateinit var binding: ActivityNewContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so contactsRepo is set before anything in the
        // activity can reach it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityNewContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showBackButton(true)

        val layoutParams = binding.appbar.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the app bar down by the status bar height so it begins below that bar.
        layoutParams.topMargin = Dimensions.getStatusBarHeight(this)

        title = ""

        val lookupKey = intent.getStringExtra("lookupKey")

        if (lookupKey.isNullOrEmpty()) {
            // finish() does not end onCreate, so the return is needed to keep the subscription
            // below from starting.
            finish()
            return
        }

        binding.statusBar.setVisible(getCurrentTheme().isDefaultTheme)

        // Takes the first contact whose key matches. If none matches, nothing is emitted and the
        // fields are left as they are.
        contacts.mapNotNull { contacts ->
                    contacts.firstOrNull { it.lookupKey == lookupKey }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { contact ->
                    if (contact != null) {
                        binding.name.setText(contact.name)
                        // The avatar uses the contact's first number as its address, or an empty
                        // string when the contact has no numbers.
                        binding.avatar.setRecipient(Recipient(address = contact.numbers.firstOrNull()?.address ?: "", contact = contact))
                    }
                }
    }

    companion object

}
