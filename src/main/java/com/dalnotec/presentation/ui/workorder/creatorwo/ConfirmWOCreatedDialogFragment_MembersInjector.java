/*
 * Dagger members injector that sets ConfirmWOCreatedDialogFragment's phoneStateHelper field from a
 * provider. injectMembers takes one value from the provider on each call. The static setter also
 * lets other generated code assign the field directly.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.application.utils.PhoneStateHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmWOCreatedDialogFragment_MembersInjector implements MembersInjector<ConfirmWOCreatedDialogFragment> {
  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  public ConfirmWOCreatedDialogFragment_MembersInjector(
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    this.phoneStateHelperProvider = phoneStateHelperProvider;
  }

  public static MembersInjector<ConfirmWOCreatedDialogFragment> create(
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    return new ConfirmWOCreatedDialogFragment_MembersInjector(phoneStateHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmWOCreatedDialogFragment instance) {
    // This is the only injected field of the dialog, so this call is the whole injection.
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.ConfirmWOCreatedDialogFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(ConfirmWOCreatedDialogFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }
}
