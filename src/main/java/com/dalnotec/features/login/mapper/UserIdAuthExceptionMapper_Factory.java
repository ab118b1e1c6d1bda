/*
 * Produces UserIdAuthExceptionMapper objects. get() resolves the stored ResourceProvider Provider
 * on every call and hands the value to newInstance, so no mapper is shared between calls.
 */
package com.dalnotec.features.login.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdAuthExceptionMapper_Factory implements Factory<UserIdAuthExceptionMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public UserIdAuthExceptionMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public UserIdAuthExceptionMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static UserIdAuthExceptionMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new UserIdAuthExceptionMapper_Factory(resourceProviderProvider);
  }

  /**
   * This method can be used without a factory instance when a ResourceProvider is already at hand.
   * get() goes through it, so both paths build the mapper the same way.
   */
  public static UserIdAuthExceptionMapper newInstance(ResourceProvider resourceProvider) {
    return new UserIdAuthExceptionMapper(resourceProvider);
  }
}
