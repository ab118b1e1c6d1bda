/*
 * Supplies AssetAttachmentsUiMapper instances built from a media-store provider and a resource
 * provider. The constructor and create only store the two providers; get() resolves both on each
 * call and hands the results to newInstance, which calls the mapper's constructor.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAttachmentsUiMapper_Factory implements Factory<AssetAttachmentsUiMapper> {
  private final Provider<MediaStoreProvider> mediaStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AssetAttachmentsUiMapper_Factory(Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.mediaStoreProvider = mediaStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AssetAttachmentsUiMapper get() {
    // The media store is resolved before resources, matching the constructor's parameter order. No
    // mapper is cached, so each call returns a new one.
    return newInstance(mediaStoreProvider.get(), resourceProvider.get());
  }

  public static AssetAttachmentsUiMapper_Factory create(
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AssetAttachmentsUiMapper_Factory(mediaStoreProvider, resourceProvider);
  }

  /**
   * Static route for building the mapper from already-resolved dependencies without involving
   * providers.
   */
  public static AssetAttachmentsUiMapper newInstance(MediaStoreProvider mediaStoreProvider,
      ResourceProvider resourceProvider) {
    return new AssetAttachmentsUiMapper(mediaStoreProvider, resourceProvider);
  }
}
