/*
 * Supplies ServiceRequestInfoValidator objects built around a ResourceProvider. create stores the
 * provider, and each get asks it for a value and constructs a new validator from that value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRequestInfoValidator_Factory implements Factory<ServiceRequestInfoValidator> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ServiceRequestInfoValidator_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ServiceRequestInfoValidator get() {
    // The provider is asked on every get, not when this factory is built. A validator therefore
    // receives the ResourceProvider as the provider yields it at the moment the validator is made.
    return newInstance(resourceProviderProvider.get());
  }

  public static ServiceRequestInfoValidator_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new ServiceRequestInfoValidator_Factory(resourceProviderProvider);
  }

  public static ServiceRequestInfoValidator newInstance(ResourceProvider resourceProvider) {
    return new ServiceRequestInfoValidator(resourceProvider);
  }
}
