/*
 * Supplies AssetWithAttachmentToUiMapper instances for Dagger, each given a ResourceProvider. The
 * static create only stores the provider; get reads it and calls newInstance, which runs the
 * mapper's constructor, so every get yields a separate mapper.
 */
package com.dalnotec.features.assetfirst.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetWithAttachmentToUiMapper_Factory implements Factory<AssetWithAttachmentToUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AssetWithAttachmentToUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AssetWithAttachmentToUiMapper get() {
    // Reading the provider here rather than in the constructor defers resolution until a mapper is
    // actually requested.
    return newInstance(resourceProviderProvider.get());
  }

  public static AssetWithAttachmentToUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new AssetWithAttachmentToUiMapper_Factory(resourceProviderProvider);
  }

  public static AssetWithAttachmentToUiMapper newInstance(ResourceProvider resourceProvider) {
    return new AssetWithAttachmentToUiMapper(resourceProvider);
  }
}
