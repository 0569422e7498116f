/*
 * Dagger factory that builds a TextViewStyler from the preferences and colors providers.
 */
package com.eldevia.smslauncher.common.util;

import com.eldevia.smslauncher.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextViewStyler_Factory implements Factory<TextViewStyler> {
  private Provider<Preferences> prefsProvider;

  private Provider<Colors> colorsProvider;

  public TextViewStyler_Factory(Provider<Preferences> prefsProvider, Provider<Colors> colorsProvider) {
    this.prefsProvider = prefsProvider;
    this.colorsProvider = colorsProvider;
  }

  @Override
  public TextViewStyler get() {
    // Each call constructs a new TextViewStyler; any reuse across calls would have to come from
    // whatever wraps this factory.
    return provideInstance(prefsProvider, colorsProvider);
  }

  public static TextViewStyler provideInstance(Provider<Preferences> prefsProvider, Provider<Colors> colorsProvider) {
    // Both providers are resolved at construction time, in this argument order.
    return new TextViewStyler(prefsProvider.get(), colorsProvider.get());
  }
}
