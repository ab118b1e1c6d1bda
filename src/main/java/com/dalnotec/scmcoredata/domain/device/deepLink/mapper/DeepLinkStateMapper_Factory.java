/*
 * Builds DeepLinkStateMapper around a ResourceProvider. get() obtains it through its provider on
 * each call, while newInstance() takes it directly from the caller.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DeepLinkStateMapper on every get().
 */
public final class DeepLinkStateMapper_Factory implements Factory<DeepLinkStateMapper> {
  /**
   * Holds a Provider of ResourceProvider, not the object itself. Because it is resolved only
   * inside get(), the factory can be created before any ResourceProvider exists.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public DeepLinkStateMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DeepLinkStateMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static DeepLinkStateMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new DeepLinkStateMapper_Factory(resourceProviderProvider);
  }

  public static DeepLinkStateMapper newInstance(ResourceProvider resourceProvider) {
    return new DeepLinkStateMapper(resourceProvider);
  }
}
