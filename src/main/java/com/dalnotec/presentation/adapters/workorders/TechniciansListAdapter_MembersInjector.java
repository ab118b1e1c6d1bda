/*
 * Supplies a TechniciansListAdapter with its phone number formatter. injectMembers pulls one
 * formatter from the stored provider on each call and hands it to injectPhoneNumberFormatter,
 * which assigns the adapter's field directly.
 */
package com.dalnotec.presentation.adapters.workorders;

import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechniciansListAdapter_MembersInjector implements MembersInjector<TechniciansListAdapter> {
  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public TechniciansListAdapter_MembersInjector(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  public static MembersInjector<TechniciansListAdapter> create(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new TechniciansListAdapter_MembersInjector(phoneNumberFormatterProvider);
  }

  @Override
  public void injectMembers(TechniciansListAdapter instance) {
    // Calling get() per injection gives each adapter whatever instance the provider returns at
    // that moment.
    injectPhoneNumberFormatter(instance, phoneNumberFormatterProvider.get());
  }

  public static void injectPhoneNumberFormatter(TechniciansListAdapter instance,
      PhoneNumberFormatter phoneNumberFormatter) {
    instance.phoneNumberFormatter = phoneNumberFormatter;
  }
}
