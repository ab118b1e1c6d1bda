/*
 * Sets the two injectable fields of a ChinaPrivacyPolicyDialog: its view-model factory and the app
 * flow coordinator. Unlike the Factory interfaces injected into other screens, this provider
 * yields a ready ChinaPrivacyPolicyDialogViewModelFactory that needs no runtime argument. Both
 * providers are resolved only inside injectMembers, once per call. The static setters write the
 * fields directly.
 */
package com.dalnotec.presentation.ui.privacy_policy_china;

import com.dalnotec.navigation.AppFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChinaPrivacyPolicyDialog_MembersInjector implements MembersInjector<ChinaPrivacyPolicyDialog> {
  private final Provider<ChinaPrivacyPolicyDialogViewModelFactory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public ChinaPrivacyPolicyDialog_MembersInjector(
      Provider<ChinaPrivacyPolicyDialogViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ChinaPrivacyPolicyDialog> create(
      Provider<ChinaPrivacyPolicyDialogViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new ChinaPrivacyPolicyDialog_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ChinaPrivacyPolicyDialog instance) {
    // Each injection obtains a factory through get(), so two dialogs share one only if the binding
    // of ChinaPrivacyPolicyDialogViewModelFactory hands out the same instance.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(ChinaPrivacyPolicyDialog instance,
      ChinaPrivacyPolicyDialogViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(ChinaPrivacyPolicyDialog instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
