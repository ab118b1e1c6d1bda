/*
 * Dagger factory for WorkSchedulerProvider, built with its no-argument constructor; the factory is
 * stateless, so create() shares a single instance.
 */
package com.dalnotec.presentation.schedulers;

import dagger.internal.Factory;

public final class WorkSchedulerProvider_Factory implements Factory<WorkSchedulerProvider> {
  @Override
  public WorkSchedulerProvider get() {
    // Each call returns a newly constructed WorkSchedulerProvider.
    return newInstance();
  }

  public static WorkSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkSchedulerProvider newInstance() {
    return new WorkSchedulerProvider();
  }

  /**
   * The holder is initialised on first access, giving a lazy, lock-free singleton.
   */
  private static final class InstanceHolder {
    private static final WorkSchedulerProvider_Factory INSTANCE = new WorkSchedulerProvider_Factory();
  }
}
