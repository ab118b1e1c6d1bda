/*
 * Injects a StoreLocationsChoiceViewModelFactory into the factory field of a
 * StoreLocationsChoiceFragment. The injector holds only a Provider; injectMembers reads it and
 * delegates to the static injectFactory, which does the plain field write and can also be called
 * directly with a ready value.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice;

import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLocationsChoiceFragment_MembersInjector implements MembersInjector<StoreLocationsChoiceFragment> {
  private final Provider<StoreLocationsChoiceViewModelFactory> factoryProvider;

  public StoreLocationsChoiceFragment_MembersInjector(
      Provider<StoreLocationsChoiceViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StoreLocationsChoiceFragment> create(
      Provider<StoreLocationsChoiceViewModelFactory> factoryProvider) {
    return new StoreLocationsChoiceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StoreLocationsChoiceFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StoreLocationsChoiceFragment instance,
      StoreLocationsChoiceViewModelFactory factory) {
    // Direct assignment means the field must be accessible from this package; a null from the
    // provider is stored as is.
    instance.factory = factory;
  }
}
