/*
 * The binding is inflated and the adapter attached before the subscription begins, so the first
 * list emitted already has a place to go. Lists are built on a computation thread and handed to
 * the adapter on the main thread, each replacing what it showed before.
 */
package com.eldevia.smslauncher.feature.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.eldevia.smslauncher.databinding.ContactsFragmentBinding
import com.eldevia.smslauncher.feature.compose.editing.AlphabetContactsAdapter
import com.eldevia.smslauncher.feature.compose.editing.ComposeItem
import com.eldevia.smslauncher.repository.ContactRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.support.DaggerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Shows the unmanaged contacts as people, refreshed each time the contact or group sources emit,
 * until the fragment's view is destroyed.
 */
class ContactsFragment : DaggerFragment() {

    @Inject lateinit var contactsRepo: ContactRepository

    private lateinit var binding: ContactsFragmentBinding

    private lateinit var contactsAdapter: AlphabetContactsAdapter

    /**
     * Both streams are lazy, so the repository is first called inside onCreateView, after
     * DaggerFragment has injected contactsRepo; touching them sooner would hit the unset lateinit
     * field.
     */
    private val contacts by lazy { contactsRepo.getUnmanagedContacts() }
    private val contactGroups by lazy { contactsRepo.getUnmanagedContactGroups() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContactsFragmentBinding.inflate(inflater, container, false)
        contactsAdapter = AlphabetContactsAdapter()
        binding.contacts.adapter = contactsAdapter

        // Groups only take part in the combination; the list shows people alone
        Observables.combineLatest(contactGroups, contacts) { _, contacts ->
            mutableListOf<ComposeItem>().apply {
                addAll(contacts.map { ComposeItem.Person(it) })
            }
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe { data -> contactsAdapter.setData(data) }

        return binding.root
    }

}
