/*
 * Declares a members injector for QkSwitch that assigns no fields.
 */
package com.eldevia.smslauncher.common.widget;

import dagger.MembersInjector;

public final class QkSwitch_MembersInjector implements MembersInjector<QkSwitch> {

  @Override
  public void injectMembers(QkSwitch instance) {
  }
}
