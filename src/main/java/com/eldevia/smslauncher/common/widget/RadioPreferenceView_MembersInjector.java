/*
 * Stores a colors dependency into a RadioPreferenceView's field through one static helper that
 * copies the reference without any checks.
 */
package com.eldevia.smslauncher.common.widget;

import com.eldevia.smslauncher.common.util.Colors;

import dagger.MembersInjector;

public final class RadioPreferenceView_MembersInjector implements MembersInjector<RadioPreferenceView> {
  public static void injectColors(RadioPreferenceView instance, Colors colors) {
    instance.colors = colors;
  }

  @Override
  public void injectMembers(RadioPreferenceView instance) {
  }
}
