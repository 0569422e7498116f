/*
 * Builds SimpleConversationsAdapter instances for Dagger from four providers: colors, date
 * formatting, navigation and phone-number utilities. get() delegates to the static
 * provideInstance, which resolves each provider once and passes the results to the adapter
 * constructor in that fixed order.
 */
package com.eldevia.smslauncher.feature.aftercall;

import com.eldevia.smslauncher.common.Navigator;
import com.eldevia.smslauncher.common.util.Colors;
import com.eldevia.smslauncher.common.util.DateFormatter;
import com.eldevia.smslauncher.util.PhoneNumberUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleConversationsAdapter_Factory implements Factory<SimpleConversationsAdapter> {
  private Provider<Colors> colorsProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public SimpleConversationsAdapter_Factory(Provider<Colors> colorsProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Navigator> navigatorProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    this.colorsProvider = colorsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public SimpleConversationsAdapter get() {
    // Nothing is cached here, so every get() call constructs a separate adapter.
    return provideInstance(colorsProvider, dateFormatterProvider, navigatorProvider, phoneNumberUtilsProvider);
  }

  public static SimpleConversationsAdapter provideInstance(Provider<Colors> colorsProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Navigator> navigatorProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    // The four arguments follow the constructor order of colors, date formatter, navigator, phone
    // utilities, and each provider is resolved exactly once per adapter.
    return new SimpleConversationsAdapter(colorsProvider.get(), dateFormatterProvider.get(), navigatorProvider.get(), phoneNumberUtilsProvider.get());
  }
}
