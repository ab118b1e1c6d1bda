/*
 * Produces PriorityMapper objects, a new one for each get() call via newInstance(), from a single
 * factory that create() returns to every caller.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for PriorityMapper.
 */
public final class PriorityMapper_Factory implements Factory<PriorityMapper> {
  @Override
  public PriorityMapper get() {
    return newInstance();
  }

  public static PriorityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriorityMapper newInstance() {
    return new PriorityMapper();
  }

  /**
   * Initialised on first use.
   */
  private static final class InstanceHolder {
    private static final PriorityMapper_Factory INSTANCE = new PriorityMapper_Factory();
  }
}
