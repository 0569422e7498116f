/*
 * Fills QkReplyActivity's MessagesAdapter and ViewModelProvider.Factory fields through two
 * independent static setters that store the given references as they are. injectMembers assigns
 * nothing, leaving those setters as the only writers here.
 */
package com.eldevia.smslauncher.feature.qkreply;

import androidx.lifecycle.ViewModelProvider;

import com.eldevia.smslauncher.feature.compose.MessagesAdapter;

import dagger.MembersInjector;

public final class QkReplyActivity_MembersInjector implements MembersInjector<QkReplyActivity> {
    public static void injectAdapter(QkReplyActivity qkReplyActivity, MessagesAdapter adapter) {
        qkReplyActivity.adapter = adapter;
    }

    public static void injectViewModelFactory(QkReplyActivity qkReplyActivity, ViewModelProvider.Factory viewModelFactory) {
        qkReplyActivity.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(QkReplyActivity instance) {
    }
}
