/*
 * Supplies CheckListItemUiMapper to Dagger, built from a ResourceProvider and a
 * MobileDateProvider: get() draws both from the providers held since construction and passes them
 * to newInstance, which calls the mapper's constructor; create() is the static way to make the
 * factory.
 */
package com.dalnotec.checklist.model.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListItemUiMapper_Factory implements Factory<CheckListItemUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  public CheckListItemUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
  }

  @Override
  public CheckListItemUiMapper get() {
    // Both providers are asked on each call, resources first and then dates; whether the results
    // are shared depends on their bindings.
    return newInstance(resourceProviderProvider.get(), mobileDateProviderProvider.get());
  }

  public static CheckListItemUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider) {
    return new CheckListItemUiMapper_Factory(resourceProviderProvider, mobileDateProviderProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already at hand.
   */
  public static CheckListItemUiMapper newInstance(ResourceProvider resourceProvider,
      MobileDateProvider mobileDateProvider) {
    return new CheckListItemUiMapper(resourceProvider, mobileDateProvider);
  }
}
