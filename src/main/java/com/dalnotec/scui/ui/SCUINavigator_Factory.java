/*
 * Holds five dependency providers unresolved until get is called. Each get call then resolves all
 * five and constructs a new SCUINavigator, so nothing is cached between calls. create is the
 * static way to build this factory, and newInstance builds a navigator directly from values that
 * are already resolved.
 */
package com.dalnotec.scui.ui;

import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SCUINavigator}.
 */

public final class SCUINavigator_Factory implements Factory<SCUINavigator> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up again at every
   * get call.
   */
  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<ImageStoreProvider> imageStoreProvider;

  private final Provider<VideoStoreProvider> videoStoreProvider;

  private final Provider<MediaStoreProvider> mediaStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SCUINavigator_Factory(Provider<AttachmentCache> cacheProvider,
      Provider<ImageStoreProvider> imageStoreProvider,
      Provider<VideoStoreProvider> videoStoreProvider,
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.cacheProvider = cacheProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.videoStoreProvider = videoStoreProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SCUINavigator get() {
    // Provider values are fetched in the same order as newInstance's parameters and passed
    // straight through, so get and direct callers share one construction path.
    return newInstance(cacheProvider.get(), imageStoreProvider.get(), videoStoreProvider.get(), mediaStoreProvider.get(), resourceProvider.get());
  }

  public static SCUINavigator_Factory create(Provider<AttachmentCache> cacheProvider,
      Provider<ImageStoreProvider> imageStoreProvider,
      Provider<VideoStoreProvider> videoStoreProvider,
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SCUINavigator_Factory(cacheProvider, imageStoreProvider, videoStoreProvider, mediaStoreProvider, resourceProvider);
  }

  public static SCUINavigator newInstance(AttachmentCache cache, ImageStoreProvider imageStore,
      VideoStoreProvider videoStore, MediaStoreProvider mediaStore,
      ResourceProvider resource) {
    return new SCUINavigator(cache, imageStore, videoStore, mediaStore, resource);
  }
}
