/*
 * Supplies a RestoreBackupService with its backup repository and notification manager, each taken
 * from a Provider captured at construction. injectMembers calls get() on both providers and writes
 * the results into the service's fields through the static inject methods, with the repository
 * first.
 */
package com.eldevia.smslauncher.feature.backup;

import com.eldevia.smslauncher.manager.NotificationManager;
import com.eldevia.smslauncher.repository.BackupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreBackupService_MembersInjector implements MembersInjector<RestoreBackupService> {
  private final Provider<BackupRepository> backupRepoProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RestoreBackupService_MembersInjector(Provider<BackupRepository> backupRepoProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.backupRepoProvider = backupRepoProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public void injectMembers(RestoreBackupService instance) {
    injectBackupRepo(instance, backupRepoProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectBackupRepo(RestoreBackupService instance,
      BackupRepository backupRepo) {
    // Plain field write with no null check, so the service field must be non-private and reachable
    // from this package.
    instance.backupRepo = backupRepo;
  }

  public static void injectNotificationManager(RestoreBackupService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
