/*
 * Member injector for BackupActivity whose injectMembers leaves the activity unchanged.
 */
package com.eldevia.smslauncher.feature.backup;

import dagger.MembersInjector;

public final class BackupActivity_MembersInjector implements MembersInjector<BackupActivity> {
  @Override
  public void injectMembers(BackupActivity instance) {
  }
}
