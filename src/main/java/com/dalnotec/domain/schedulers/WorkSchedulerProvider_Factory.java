/*
 * Produces WorkSchedulerProvider instances with no inputs; the factory is a single instance from
 * InstanceHolder, created on first use, but each get call still returns a new scheduler provider.
 */
package com.dalnotec.domain.schedulers;

import dagger.internal.Factory;

public final class WorkSchedulerProvider_Factory implements Factory<WorkSchedulerProvider> {
  @Override
  public WorkSchedulerProvider get() {
    return newInstance();
  }

  public static WorkSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkSchedulerProvider newInstance() {
    return new WorkSchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final WorkSchedulerProvider_Factory INSTANCE = new WorkSchedulerProvider_Factory();
  }
}
