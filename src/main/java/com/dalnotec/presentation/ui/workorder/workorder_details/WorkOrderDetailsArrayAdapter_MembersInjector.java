/*
 * Assigns a PhoneNumberFormatter and a UserInfoRepo to an existing WorkOrderDetailsArrayAdapter,
 * using providers captured at construction and resolved only when injectMembers runs. The static
 * inject methods write the adapter's fields directly, so those fields must stay visible from this
 * package.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details;

import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkOrderDetailsArrayAdapter_MembersInjector implements MembersInjector<WorkOrderDetailsArrayAdapter> {
  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public WorkOrderDetailsArrayAdapter_MembersInjector(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<WorkOrderDetailsArrayAdapter> create(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new WorkOrderDetailsArrayAdapter_MembersInjector(phoneNumberFormatterProvider, userInfoRepoProvider);
  }

  // Sets the formatter before the user repository, resolving each provider once per call; repeated
  // calls reassign both fields.
  @Override
  public void injectMembers(WorkOrderDetailsArrayAdapter instance) {
    injectPhoneNumberFormatter(instance, phoneNumberFormatterProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  // Can be used on its own to set one field without constructing the injector; no null check is
  // made.
  public static void injectPhoneNumberFormatter(WorkOrderDetailsArrayAdapter instance,
      PhoneNumberFormatter phoneNumberFormatter) {
    instance.phoneNumberFormatter = phoneNumberFormatter;
  }

  public static void injectUserInfoRepo(WorkOrderDetailsArrayAdapter instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
