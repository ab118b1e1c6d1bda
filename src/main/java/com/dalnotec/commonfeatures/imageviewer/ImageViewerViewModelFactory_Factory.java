/*
 * Creates ImageViewerViewModelFactory objects that mix per-call values with injected services.
 * Unlike a plain Dagger Factory it has no argument-free get(): the caller passes the initial
 * photo, the photo list and the delete flag, while the media store, dispatcher and resource
 * providers are resolved from stored Providers at each call. create only wraps the providers, and
 * newInstance takes everything as plain values.
 */
package com.dalnotec.commonfeatures.imageviewer;

import com.dalnotec.commonfeatures.imageviewer.model.ImageUi;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import java.util.List;

import javax.inject.Provider;

public final class ImageViewerViewModelFactory_Factory {
  private final Provider<MediaStoreProvider> mediaStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ImageViewerViewModelFactory_Factory(Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.mediaStoreProvider = mediaStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
  }

  public ImageViewerViewModelFactory get(ImageUi initialPhoto, List<ImageUi> photos,
      boolean enableDeletePhoto) {
    // The three caller values go first and the provider-supplied ones after, matching the order
    // newInstance forwards to the constructor; no null or empty check on the list happens here.
    return newInstance(initialPhoto, photos, enableDeletePhoto, mediaStoreProvider.get(), dispatcherProvider.get(), resourceProvider.get());
  }

  public static ImageViewerViewModelFactory_Factory create(
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ImageViewerViewModelFactory_Factory(mediaStoreProvider, dispatcherProvider, resourceProvider);
  }

  public static ImageViewerViewModelFactory newInstance(ImageUi initialPhoto, List<ImageUi> photos,
      boolean enableDeletePhoto, MediaStoreProvider mediaStoreProvider,
      DispatcherProvider dispatcherProvider, ResourceProvider resourceProvider) {
    return new ImageViewerViewModelFactory(initialPhoto, photos, enableDeletePhoto, mediaStoreProvider, dispatcherProvider, resourceProvider);
  }
}
