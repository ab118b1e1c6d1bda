/*
 * Supplies SsoAuthExceptionMapper objects for the graph. The constructor or create() stores a
 * ResourceProvider Provider, and each get() resolves it and builds a fresh mapper through
 * newInstance.
 */
package com.dalnotec.features.login.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoAuthExceptionMapper_Factory implements Factory<SsoAuthExceptionMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public SsoAuthExceptionMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SsoAuthExceptionMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  /**
   * Because this class implements Factory<SsoAuthExceptionMapper>, the instance returned here can
   * serve as the Provider<SsoAuthExceptionMapper> that LoginViewModelFactory_Factory takes.
   */
  public static SsoAuthExceptionMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new SsoAuthExceptionMapper_Factory(resourceProviderProvider);
  }

  public static SsoAuthExceptionMapper newInstance(ResourceProvider resourceProvider) {
    return new SsoAuthExceptionMapper(resourceProvider);
  }
}
