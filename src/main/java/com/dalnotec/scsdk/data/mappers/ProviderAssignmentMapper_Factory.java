/*
 * Dagger factory that builds a new ProviderAssignmentMapper, with no dependencies, on every get
 * call.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class ProviderAssignmentMapper_Factory implements Factory<ProviderAssignmentMapper> {
  @Override
  public ProviderAssignmentMapper get() {
    return newInstance();
  }

  public static ProviderAssignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderAssignmentMapper newInstance() {
    return new ProviderAssignmentMapper();
  }

  /**
   * The shared factory is created when create first touches this holder class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProviderAssignmentMapper_Factory INSTANCE = new ProviderAssignmentMapper_Factory();
  }
}
