/*
 * Fills the phoneStateHelper field of an existing WorkOrderDetailsArrayAdapter. injectMembers
 * takes a value from the stored Provider on each call and hands it to the static
 * injectPhoneStateHelper. That method can also be called directly with a ready value. It writes
 * the field directly, so the field must stay visible to this package.
 */
package com.dalnotec.presentation.adapters.workorders;

import com.dalnotec.application.utils.PhoneStateHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderDetailsArrayAdapter_MembersInjector implements MembersInjector<WorkOrderDetailsArrayAdapter> {
  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  public WorkOrderDetailsArrayAdapter_MembersInjector(Provider<PhoneStateHelper> phoneStateHelperProvider) {
    this.phoneStateHelperProvider = phoneStateHelperProvider;
  }

  public static MembersInjector<WorkOrderDetailsArrayAdapter> create(
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    return new WorkOrderDetailsArrayAdapter_MembersInjector(phoneStateHelperProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailsArrayAdapter instance) {
    // A fresh provider lookup happens on every injection, so whether adapters share one helper
    // depends on how the provider is scoped.
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.adapters.workorders.WorkOrderDetailsArrayAdapter.phoneStateHelper")
  public static void injectPhoneStateHelper(WorkOrderDetailsArrayAdapter instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }
}
