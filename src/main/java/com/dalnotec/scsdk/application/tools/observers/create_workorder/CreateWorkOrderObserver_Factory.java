/*
 * Supplies CreateWorkOrderObserver objects to Dagger. Each get or newInstance call builds a new
 * observer with its no-argument constructor. create always hands back one factory, which the
 * nested holder class builds on first use.
 */
package com.dalnotec.scsdk.application.tools.observers.create_workorder;

import dagger.internal.Factory;

/**
 * Dagger factory for CreateWorkOrderObserver.
 */
public final class CreateWorkOrderObserver_Factory implements Factory<CreateWorkOrderObserver> {
  @Override
  public CreateWorkOrderObserver get() {
    return newInstance();
  }

  public static CreateWorkOrderObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWorkOrderObserver newInstance() {
    return new CreateWorkOrderObserver();
  }

  private static final class InstanceHolder {
    private static final CreateWorkOrderObserver_Factory INSTANCE = new CreateWorkOrderObserver_Factory();
  }
}
