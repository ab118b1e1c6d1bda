/*
 * Builds WorkOrdersBudgetsUiMapper objects from three dependencies: a ResourceProvider, a
 * MobileDateProvider and a RiskTypeMapper. The constructor stores one Provider per dependency, and
 * each get call pulls a value from every Provider and passes them to newInstance, which runs the
 * mapper's constructor. Unlike the two dependency-free mapper factories, create returns a new
 * factory object on every call rather than a shared one.
 */
package com.dalnotec.features.budget.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersBudgetsUiMapper_Factory implements Factory<WorkOrdersBudgetsUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  private final Provider<RiskTypeMapper> budgetTypeMapperProvider;

  public WorkOrdersBudgetsUiMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<MobileDateProvider> mobileDateProvider,
      Provider<RiskTypeMapper> budgetTypeMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.mobileDateProvider = mobileDateProvider;
    this.budgetTypeMapperProvider = budgetTypeMapperProvider;
  }

  @Override
  public WorkOrdersBudgetsUiMapper get() {
    // The Providers are queried on every call, and their values go to newInstance in the same
    // order as the mapper's constructor parameters.
    return newInstance(resourceProvider.get(), mobileDateProvider.get(), budgetTypeMapperProvider.get());
  }

  public static WorkOrdersBudgetsUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<MobileDateProvider> mobileDateProvider,
      Provider<RiskTypeMapper> budgetTypeMapperProvider) {
    return new WorkOrdersBudgetsUiMapper_Factory(resourceProvider, mobileDateProvider, budgetTypeMapperProvider);
  }

  public static WorkOrdersBudgetsUiMapper newInstance(ResourceProvider resourceProvider,
      MobileDateProvider mobileDateProvider, RiskTypeMapper budgetTypeMapper) {
    return new WorkOrdersBudgetsUiMapper(resourceProvider, mobileDateProvider, budgetTypeMapper);
  }
}
