/*
 * Creates WorkOrderRequestSelectionFieldProvider objects from a single ResourceProvider
 * dependency. get resolves the provider each time it is called and delegates to newInstance, so
 * every call yields a fresh object rather than a shared one.
 */
package com.dalnotec.domain.model;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderRequestSelectionFieldProvider_Factory implements Factory<WorkOrderRequestSelectionFieldProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public WorkOrderRequestSelectionFieldProvider_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * The ResourceProvider is fetched at each get call, not when the factory is constructed.
   */
  @Override
  public WorkOrderRequestSelectionFieldProvider get() {
    return newInstance(resourceProvider.get());
  }

  public static WorkOrderRequestSelectionFieldProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new WorkOrderRequestSelectionFieldProvider_Factory(resourceProvider);
  }

  public static WorkOrderRequestSelectionFieldProvider newInstance(
      ResourceProvider resourceProvider) {
    return new WorkOrderRequestSelectionFieldProvider(resourceProvider);
  }
}
