/*
 * Dagger factory for ClientIdExceptionMapper, whose one dependency is a ResourceProvider. get()
 * asks the stored Provider for a ResourceProvider on every call and passes it to newInstance, so
 * each call returns a new mapper. create() likewise returns a new factory each time.
 */
package com.dalnotec.features.login.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientIdExceptionMapper_Factory implements Factory<ClientIdExceptionMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ClientIdExceptionMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ClientIdExceptionMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static ClientIdExceptionMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new ClientIdExceptionMapper_Factory(resourceProviderProvider);
  }

  public static ClientIdExceptionMapper newInstance(ResourceProvider resourceProvider) {
    return new ClientIdExceptionMapper(resourceProvider);
  }
}
