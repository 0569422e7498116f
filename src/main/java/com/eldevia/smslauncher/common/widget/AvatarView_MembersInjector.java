/*
 * Assigns the navigation and color dependencies into an AvatarView's fields, one static helper per
 * field, and each helper stores the given object as is, so a null argument leaves that field null.
 */
package com.eldevia.smslauncher.common.widget;

import com.eldevia.smslauncher.common.Navigator;
import com.eldevia.smslauncher.common.util.Colors;

import dagger.MembersInjector;

public final class AvatarView_MembersInjector implements MembersInjector<AvatarView> {
  public static void injectNavigator(AvatarView instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectColors(AvatarView instance, Colors colors) {
    instance.colors = colors;
  }

  @Override
  public void injectMembers(AvatarView instance) {
  }
}
