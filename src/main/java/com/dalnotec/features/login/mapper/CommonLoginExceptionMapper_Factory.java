/*
 * Supplies CommonLoginExceptionMapper objects, each built by newInstance around a ResourceProvider
 * that get() takes from the stored Provider at call time.
 */
package com.dalnotec.features.login.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonLoginExceptionMapper_Factory implements Factory<CommonLoginExceptionMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CommonLoginExceptionMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Nothing is cached here. Two get() calls yield two distinct CommonLoginExceptionMapper objects,
   * though they may share one ResourceProvider if its Provider is scoped.
   */
  @Override
  public CommonLoginExceptionMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static CommonLoginExceptionMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new CommonLoginExceptionMapper_Factory(resourceProviderProvider);
  }

  public static CommonLoginExceptionMapper newInstance(ResourceProvider resourceProvider) {
    return new CommonLoginExceptionMapper(resourceProvider);
  }
}
