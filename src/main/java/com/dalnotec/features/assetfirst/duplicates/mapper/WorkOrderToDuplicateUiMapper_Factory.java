/*
 * Builds WorkOrderToDuplicateUiMapper instances for Dagger from a ResourceProvider and a
 * DateDiffProvider. The static create stores the two providers in a new factory. Later, get pulls
 * one value from each provider and hands them to newInstance, which calls the mapper's
 * constructor. Nothing is cached, so each get returns a new mapper.
 */
package com.dalnotec.features.assetfirst.duplicates.mapper;

import com.dalnotec.application.utils.DateDiffProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderToDuplicateUiMapper_Factory implements Factory<WorkOrderToDuplicateUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateDiffProvider> dateDiffProviderProvider;

  public WorkOrderToDuplicateUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateDiffProvider> dateDiffProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateDiffProviderProvider = dateDiffProviderProvider;
  }

  @Override
  public WorkOrderToDuplicateUiMapper get() {
    // Providers are read at call time rather than in the constructor, so their values are resolved
    // again on every get.
    return newInstance(resourceProviderProvider.get(), dateDiffProviderProvider.get());
  }

  public static WorkOrderToDuplicateUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateDiffProvider> dateDiffProviderProvider) {
    return new WorkOrderToDuplicateUiMapper_Factory(resourceProviderProvider,
        dateDiffProviderProvider);
  }

  public static WorkOrderToDuplicateUiMapper newInstance(ResourceProvider resourceProvider,
      DateDiffProvider dateDiffProvider) {
    return new WorkOrderToDuplicateUiMapper(resourceProvider, dateDiffProvider);
  }
}
