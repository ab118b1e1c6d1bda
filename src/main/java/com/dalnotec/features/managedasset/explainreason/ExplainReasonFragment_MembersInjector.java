/*
 * Sets the two injected fields of ExplainReasonFragment: the assisted
 * ExplainReasonViewModelFactory.Factory and the flow coordinator. injectMembers takes one value
 * from each Provider per call, factory first, and assigns it straight to the field. Because of
 * that, both fields have to be non-private, and they stay unset until injection has run on that
 * fragment instance.
 */
package com.dalnotec.features.managedasset.explainreason;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplainReasonFragment_MembersInjector implements MembersInjector<ExplainReasonFragment> {
  private final Provider<ExplainReasonViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public ExplainReasonFragment_MembersInjector(
      Provider<ExplainReasonViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ExplainReasonFragment> create(
      Provider<ExplainReasonViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new ExplainReasonFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ExplainReasonFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Static, so any caller holding a ready value, such as a subclass's injector, can fill this one
   * field without a Provider.
   */
  public static void injectFactory(ExplainReasonFragment instance,
      ExplainReasonViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(ExplainReasonFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
