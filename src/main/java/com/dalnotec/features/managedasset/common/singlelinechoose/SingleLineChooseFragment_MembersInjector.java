/*
 * Dagger members injector for SingleLineChooseFragment: it keeps providers for the view model
 * factory's assisted factory and for the flow coordinator, and injectMembers() fills the
 * fragment's two fields from them.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose;

import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModelFactory;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleLineChooseFragment_MembersInjector implements MembersInjector<SingleLineChooseFragment> {
  private final Provider<SingleLineChooseViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public SingleLineChooseFragment_MembersInjector(
      Provider<SingleLineChooseViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SingleLineChooseFragment> create(
      Provider<SingleLineChooseViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new SingleLineChooseFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SingleLineChooseFragment instance) {
    // Each provider's get() runs once per injection, factory first and coordinator second; whether
    // the values are shared between fragments depends on how the providers were bound.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(SingleLineChooseFragment instance,
      SingleLineChooseViewModelFactory.Factory factory) {
    // Assigns the field directly, so the fragment's factory and flowCoordinator fields must stay
    // visible to this package.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(SingleLineChooseFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
