/*
 * Supplies WorkOrderShortDetailUiMapper, which depends only on a ResourceProvider. The static
 * create stores that provider, and every get resolves it and passes the value to newInstance to
 * build the mapper.
 */
package com.dalnotec.features.managedasset.assets.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderShortDetailUiMapper_Factory implements Factory<WorkOrderShortDetailUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public WorkOrderShortDetailUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public WorkOrderShortDetailUiMapper get() {
    // Nothing is reused between calls, so each get returns a new WorkOrderShortDetailUiMapper.
    return newInstance(resourceProviderProvider.get());
  }

  public static WorkOrderShortDetailUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new WorkOrderShortDetailUiMapper_Factory(resourceProviderProvider);
  }

  public static WorkOrderShortDetailUiMapper newInstance(ResourceProvider resourceProvider) {
    return new WorkOrderShortDetailUiMapper(resourceProvider);
  }
}
