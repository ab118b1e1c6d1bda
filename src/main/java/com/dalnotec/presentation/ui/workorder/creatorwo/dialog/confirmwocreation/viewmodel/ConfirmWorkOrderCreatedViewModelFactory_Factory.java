/*
 * Builds ConfirmWorkOrderCreatedViewModelFactory objects from one ConfirmWorkOrderParams chosen
 * per call and three services from the injection graph. get(params) pulls one value from each
 * stored provider and passes all four, params first, to newInstance, which calls the constructor.
 * ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl delegates to get, so the dialog's
 * factory.create(params) ends up here.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel;

import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import javax.inject.Provider;

public final class ConfirmWorkOrderCreatedViewModelFactory_Factory {
  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public ConfirmWorkOrderCreatedViewModelFactory_Factory(
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.scUserAccessProvider = scUserAccessProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  /**
   * Providers are read on every call, not once, so each view model factory receives whatever the
   * graph's bindings return at that moment.
   */
  public ConfirmWorkOrderCreatedViewModelFactory get(ConfirmWorkOrderParams confirmWorkOrderParams) {
    return newInstance(confirmWorkOrderParams, scUserAccessProvider.get(),
        dispatcherProviderProvider.get(), phoneNumberFormatterProvider.get());
  }

  public static ConfirmWorkOrderCreatedViewModelFactory_Factory create(
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new ConfirmWorkOrderCreatedViewModelFactory_Factory(scUserAccessProvider,
        dispatcherProviderProvider, phoneNumberFormatterProvider);
  }

  /**
   * Argument order follows the constructor: params, user access, dispatcher provider, then phone
   * number formatter.
   */
  public static ConfirmWorkOrderCreatedViewModelFactory newInstance(
      ConfirmWorkOrderParams confirmWorkOrderParams,
      ScmUserAccess scUserAccess, DispatcherProvider dispatcherProvider,
      PhoneNumberFormatter phoneNumberFormatter) {
    return new ConfirmWorkOrderCreatedViewModelFactory(confirmWorkOrderParams, scUserAccess,
        dispatcherProvider, phoneNumberFormatter);
  }
}
