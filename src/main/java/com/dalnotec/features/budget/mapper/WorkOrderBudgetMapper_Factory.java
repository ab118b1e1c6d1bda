/*
 * Supplies WorkOrderBudgetMapper to Dagger; the mapper takes no dependencies, so each get simply
 * calls newInstance and constructs a new one.
 */
package com.dalnotec.features.budget.mapper;

import dagger.internal.Factory;

public final class WorkOrderBudgetMapper_Factory implements Factory<WorkOrderBudgetMapper> {
  @Override
  public WorkOrderBudgetMapper get() {
    return newInstance();
  }

  public static WorkOrderBudgetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkOrderBudgetMapper newInstance() {
    return new WorkOrderBudgetMapper();
  }

  /**
   * Holds the single factory that create returns; the JVM builds it once, on first access to this
   * class.
   */
  private static final class InstanceHolder {
    private static final WorkOrderBudgetMapper_Factory INSTANCE = new WorkOrderBudgetMapper_Factory();
  }
}
