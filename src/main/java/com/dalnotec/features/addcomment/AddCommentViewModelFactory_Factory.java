/*
 * Builds AddCommentViewModelFactory objects from two values the caller supplies on each call, the
 * UI params and a local cache file path, plus five dependencies held as Providers. get combines
 * the caller's two arguments with one value pulled from each provider and passes all seven to
 * newInstance, which calls the constructor in that order. The static create builds this factory
 * from the five providers, and AddCommentViewModelFactory_Factory_Impl calls get through its
 * interface.
 */
package com.dalnotec.features.addcomment;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.addcomment.model.AddCommentUiParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import javax.inject.Provider;

public final class AddCommentViewModelFactory_Factory {
  private final Provider<MediaStoreProvider> mediaStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VideoStoreProvider> videoStoreProvider;

  public AddCommentViewModelFactory_Factory(Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VideoStoreProvider> videoStoreProvider) {
    this.mediaStoreProvider = mediaStoreProvider;
    this.resourceProvider = resourceProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.videoStoreProvider = videoStoreProvider;
  }

  /**
   * Every provider is queried again on each call, so whether services are shared between
   * view-model factories depends on how each Provider is scoped; params and the path pass through
   * unchecked, null included.
   */
  public AddCommentViewModelFactory get(AddCommentUiParams params, String localCacheFilePath) {
    return newInstance(params, localCacheFilePath, mediaStoreProvider.get(), resourceProvider.get(), exceptionsEmitterProvider.get(), dispatcherProvider.get(), videoStoreProvider.get());
  }

  public static AddCommentViewModelFactory_Factory create(Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VideoStoreProvider> videoStoreProvider) {
    return new AddCommentViewModelFactory_Factory(mediaStoreProvider, resourceProvider, exceptionsEmitterProvider, dispatcherProvider, videoStoreProvider);
  }

  /**
   * Arguments are forwarded by position, so any change to the AddCommentViewModelFactory
   * constructor's parameter order must be mirrored here and in get.
   */
  public static AddCommentViewModelFactory newInstance(AddCommentUiParams params,
      String localCacheFilePath, MediaStoreProvider mediaStoreProvider,
      ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      DispatcherProvider dispatcherProvider, VideoStoreProvider videoStoreProvider) {
    return new AddCommentViewModelFactory(params, localCacheFilePath, mediaStoreProvider, resourceProvider, exceptionsEmitter, dispatcherProvider, videoStoreProvider);
  }
}
