/*
 * Sets an EulaNotSignedFragment's EulaNotSignedViewModelFactory and its AppFlowCoordinator from
 * providers, factory first. Each static setter writes one field directly, so the fields must not
 * be private, and either setter can be called alone to set only that field. That factory type
 * builds the fragment's view model from a LogoutUseCase.
 */
package com.dalnotec.features.eula.notsigned;

import com.dalnotec.navigation.AppFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaNotSignedFragment_MembersInjector implements MembersInjector<EulaNotSignedFragment> {
  private final Provider<EulaNotSignedViewModelFactory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public EulaNotSignedFragment_MembersInjector(
      Provider<EulaNotSignedViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<EulaNotSignedFragment> create(
      Provider<EulaNotSignedViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new EulaNotSignedFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(EulaNotSignedFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(EulaNotSignedFragment instance,
      EulaNotSignedViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(EulaNotSignedFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
