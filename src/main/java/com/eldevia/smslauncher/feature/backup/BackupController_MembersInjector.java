/*
 * Populates a BackupController's adapter, date formatter and presenter fields from three held
 * providers. injectMembers resolves each provider once, in the order adapter, date formatter,
 * presenter, and passes each value to a static method that writes the field directly. These
 * methods can also be called on their own.
 */
package com.eldevia.smslauncher.feature.backup;

import com.eldevia.smslauncher.common.util.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupController_MembersInjector implements MembersInjector<BackupController> {
  private final Provider<BackupAdapter> adapterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<BackupPresenter> presenterProvider;

  public BackupController_MembersInjector(Provider<BackupAdapter> adapterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<BackupPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BackupController instance) {
    injectAdapter(instance, adapterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(BackupController instance, BackupAdapter adapter) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.adapter = adapter;
  }

  public static void injectDateFormatter(BackupController instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectPresenter(BackupController instance, BackupPresenter presenter) {
    instance.presenter = presenter;
  }
}
