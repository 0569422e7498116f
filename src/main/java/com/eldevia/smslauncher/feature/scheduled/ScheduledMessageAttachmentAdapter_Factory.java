/*
 * Dagger factory producing ScheduledMessageAttachmentAdapter instances from a Context. get and the
 * static provideInstance follow one path: the Context Provider is queried on each call and a new
 * adapter is constructed, so two get calls return two distinct adapters even when the Provider
 * hands back the same Context.
 */
package com.eldevia.smslauncher.feature.scheduled;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledMessageAttachmentAdapter_Factory implements Factory<ScheduledMessageAttachmentAdapter> {
    private Provider<Context> contextProvider;

    public ScheduledMessageAttachmentAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScheduledMessageAttachmentAdapter get() {
        return provideInstance(this.contextProvider);
    }

    public static ScheduledMessageAttachmentAdapter provideInstance(Provider<Context> contextProvider) {
        return new ScheduledMessageAttachmentAdapter(contextProvider.get());
    }
}
