/*
 * Creates BackupAdapter instances for Dagger by resolving a Context provider and a DateFormatter
 * provider and handing both to the adapter constructor.
 */
package com.eldevia.smslauncher.feature.backup;

import android.content.Context;

import com.eldevia.smslauncher.common.util.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupAdapter_Factory implements Factory<BackupAdapter> {
  private Provider<Context> contextProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  public BackupAdapter_Factory(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BackupAdapter get() {
    return provideInstance(contextProvider, dateFormatterProvider);
  }

  public static BackupAdapter provideInstance(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Each call resolves both providers again and builds a new adapter, since this factory keeps
    // no instance.
    return new BackupAdapter(contextProvider.get(), dateFormatterProvider.get());
  }
}
