/*
 * Fills the factory field of a StoreLocationsListFragment. injectMembers takes one
 * StoreLocationsListViewModelFactory.Factory from the held Provider and passes it to the static
 * injectFactory, which assigns it straight to the field. The field is written after construction
 * rather than passed to a constructor, so the fragment's factory stays unset until injectMembers
 * or injectFactory has run on that instance.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list;

import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLocationsListFragment_MembersInjector implements MembersInjector<StoreLocationsListFragment> {
  private final Provider<StoreLocationsListViewModelFactory.Factory> factoryProvider;

  public StoreLocationsListFragment_MembersInjector(
      Provider<StoreLocationsListViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StoreLocationsListFragment> create(
      Provider<StoreLocationsListViewModelFactory.Factory> factoryProvider) {
    return new StoreLocationsListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StoreLocationsListFragment instance) {
    // The provider is queried on every injection, so whether two fragments share one Factory
    // depends on how that provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StoreLocationsListFragment instance,
      StoreLocationsListViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
