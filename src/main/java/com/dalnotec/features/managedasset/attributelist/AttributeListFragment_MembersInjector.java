/*
 * Fills the two injectable fields of the attribute-list fragment: a Factory that turns screen
 * parameters into an AttributeListViewModelFactory, and a flow coordinator. injectMembers takes
 * one value from each provider and hands it to the static setters, which write the fragment's
 * fields directly. The fields must therefore be reachable from this package. The static setters
 * can also be called on their own to assign a specific instance without going through providers.
 */
package com.dalnotec.features.managedasset.attributelist;

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModelFactory;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeListFragment_MembersInjector implements MembersInjector<AttributeListFragment> {
  private final Provider<AttributeListViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public AttributeListFragment_MembersInjector(
      Provider<AttributeListViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AttributeListFragment> create(
      Provider<AttributeListViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new AttributeListFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AttributeListFragment instance) {
    // The factory is assigned before the coordinator. Each provider is asked again on every
    // injection, so whether fragments share instances depends on how each provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Plain field write with no null check. A null argument leaves the fragment's field null.
   */
  public static void injectFactory(AttributeListFragment instance,
      AttributeListViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AttributeListFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
