/*
 * Builds a FilePickerViewModelFactory from six dependencies, each held as a javax.inject Provider
 * so nothing is resolved until get() runs. The static create method wraps the providers into this
 * factory, get() pulls one value from every provider and hands them to newInstance, and
 * newInstance calls the constructor with plain values. The same argument order (context,
 * dispatcher, mapper, media store, interactor, resources) is kept across the constructor, create,
 * get and newInstance, so reordering one without the others would mismatch types or send values to
 * the wrong parameters.
 */
package com.dalnotec.commonfeatures.filepicker.viewmodel;

import android.content.Context;

import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.commonfeatures.filepicker.mapper.GalleryUriUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePickerViewModelFactory_Factory implements Factory<FilePickerViewModelFactory> {
  /**
   * Providers are stored rather than their values, and each call to get() asks them again, so
   * whether two results share instances depends on how each provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GalleryUriUiMapper> galleryUriUiMapperProvider;

  private final Provider<MediaStoreProvider> mediaStoreProvider;

  private final Provider<FilePickerInteractor> interactorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FilePickerViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GalleryUriUiMapper> galleryUriUiMapperProvider,
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<FilePickerInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.galleryUriUiMapperProvider = galleryUriUiMapperProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilePickerViewModelFactory get() {
    // Each provider is queried once per call, left to right in newInstance's parameter order; an
    // exception from any provider propagates before the factory object is built.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), galleryUriUiMapperProvider.get(), mediaStoreProvider.get(), interactorProvider.get(), resourceProvider.get());
  }

  public static FilePickerViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GalleryUriUiMapper> galleryUriUiMapperProvider,
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<FilePickerInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FilePickerViewModelFactory_Factory(contextProvider, dispatcherProvider, galleryUriUiMapperProvider, mediaStoreProvider, interactorProvider, resourceProvider);
  }

  public static FilePickerViewModelFactory newInstance(Context context,
      DispatcherProvider dispatcherProvider, GalleryUriUiMapper galleryUriUiMapper,
      MediaStoreProvider mediaStoreProvider, FilePickerInteractor interactor,
      ResourceProvider resourceProvider) {
    return new FilePickerViewModelFactory(context, dispatcherProvider, galleryUriUiMapper, mediaStoreProvider, interactor, resourceProvider);
  }
}
