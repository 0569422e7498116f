/*
 * Populates ScheduledActivity's QkDialog, ScheduledMessageAdapter and ViewModelProvider.Factory
 * fields through one static setter apiece, each a plain assignment that overwrites any earlier
 * value. injectMembers sets no field, so the activity receives these dependencies only when a
 * caller runs the static setters, in any order.
 */
package com.eldevia.smslauncher.feature.scheduled;

import androidx.lifecycle.ViewModelProvider;

import com.eldevia.smslauncher.common.QkDialog;

import dagger.MembersInjector;

public final class ScheduledActivity_MembersInjector implements MembersInjector<ScheduledActivity> {
    public static void injectDialog(ScheduledActivity scheduledActivity, QkDialog dialog) {
        scheduledActivity.dialog = dialog;
    }

    public static void injectMessageAdapter(ScheduledActivity scheduledActivity, ScheduledMessageAdapter messageAdapter) {
        scheduledActivity.messageAdapter = messageAdapter;
    }

    public static void injectViewModelFactory(ScheduledActivity scheduledActivity, ViewModelProvider.Factory viewModelFactory) {
        scheduledActivity.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ScheduledActivity instance) {
    }
}
