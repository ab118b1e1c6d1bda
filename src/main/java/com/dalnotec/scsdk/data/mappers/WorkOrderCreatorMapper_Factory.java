/*
 * Dagger factory that creates a WorkOrderCreatorMapper with no arguments each time get is called.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class WorkOrderCreatorMapper_Factory implements Factory<WorkOrderCreatorMapper> {
  @Override
  public WorkOrderCreatorMapper get() {
    return newInstance();
  }

  public static WorkOrderCreatorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkOrderCreatorMapper newInstance() {
    return new WorkOrderCreatorMapper();
  }

  /**
   * The holder idiom creates the shared factory on first use of create, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WorkOrderCreatorMapper_Factory INSTANCE = new WorkOrderCreatorMapper_Factory();
  }
}
