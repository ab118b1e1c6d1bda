/*
 * Creates WorkOrderAddressMapper instances. Each get() pulls a ResourceProvider from the stored
 * provider and passes it to newInstance, which constructs a new mapper around it; create only
 * wraps a provider in this factory.
 */
package com.dalnotec.presentation.mappers;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderAddressMapper_Factory implements Factory<WorkOrderAddressMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public WorkOrderAddressMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WorkOrderAddressMapper get() {
    // Nothing is cached here, so every call builds a separate mapper.
    return newInstance(resourceProvider.get());
  }

  public static WorkOrderAddressMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new WorkOrderAddressMapper_Factory(resourceProvider);
  }

  public static WorkOrderAddressMapper newInstance(ResourceProvider resourceProvider) {
    return new WorkOrderAddressMapper(resourceProvider);
  }
}
