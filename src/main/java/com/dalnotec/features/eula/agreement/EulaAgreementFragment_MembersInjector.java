/*
 * Sets the flow coordinator and factory fields of an EulaAgreementFragment from their providers.
 * injectMembers sets the coordinator first and the factory second, each through a static setter
 * that assigns the field directly, so both fields need to be visible to this package. The factory
 * here is a plain EulaAgreementViewModelFactory, not a nested Factory.
 */
package com.dalnotec.features.eula.agreement;

import com.dalnotec.navigation.AppFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaAgreementFragment_MembersInjector implements MembersInjector<EulaAgreementFragment> {
  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<EulaAgreementViewModelFactory> factoryProvider;

  public EulaAgreementFragment_MembersInjector(Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<EulaAgreementViewModelFactory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EulaAgreementFragment> create(
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<EulaAgreementViewModelFactory> factoryProvider) {
    return new EulaAgreementFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EulaAgreementFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(EulaAgreementFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(EulaAgreementFragment instance,
      EulaAgreementViewModelFactory factory) {
    instance.factory = factory;
  }
}
