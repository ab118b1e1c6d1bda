/*
 * Supplies GenerateWorkOrderMapper instances for Dagger from a ResourceProvider and a
 * MobileDateProvider. The static create only stores the two providers. get reads each one and
 * hands the values to newInstance, which calls the mapper's constructor, so every get yields a new
 * mapper.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateWorkOrderMapper_Factory implements Factory<GenerateWorkOrderMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  public GenerateWorkOrderMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
  }

  @Override
  public GenerateWorkOrderMapper get() {
    // Arguments are evaluated left to right, so the ResourceProvider is resolved before the
    // MobileDateProvider. Both must match the constructor's parameter order in newInstance.
    return newInstance(resourceProviderProvider.get(), mobileDateProviderProvider.get());
  }

  public static GenerateWorkOrderMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider) {
    return new GenerateWorkOrderMapper_Factory(resourceProviderProvider,
        mobileDateProviderProvider);
  }

  public static GenerateWorkOrderMapper newInstance(ResourceProvider resourceProvider,
      MobileDateProvider mobileDateProvider) {
    return new GenerateWorkOrderMapper(resourceProvider, mobileDateProvider);
  }
}
