/*
 * Supplies TaskListRepo objects for Dagger. Since there are no dependencies, one shared factory
 * instance is enough.
 */
package com.dalnotec.scsdk.data.datastore;

import dagger.internal.Factory;

/**
 * Dagger factory for TaskListRepo.
 */
public final class TaskListRepo_Factory implements Factory<TaskListRepo> {
  @Override
  public TaskListRepo get() {
    // Still a new TaskListRepo on each call.
    return newInstance();
  }

  public static TaskListRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskListRepo newInstance() {
    return new TaskListRepo();
  }

  /**
   * The holder class is initialized on the first call to create(), which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final TaskListRepo_Factory INSTANCE = new TaskListRepo_Factory();
  }
}
