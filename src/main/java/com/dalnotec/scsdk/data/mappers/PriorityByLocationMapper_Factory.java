/*
 * Gives Dagger PriorityByLocationMapper objects built with no arguments. Every get() call yields a
 * distinct mapper, while create() returns one fieldless factory stored in InstanceHolder.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for PriorityByLocationMapper.
 */
public final class PriorityByLocationMapper_Factory implements Factory<PriorityByLocationMapper> {
  @Override
  public PriorityByLocationMapper get() {
    return newInstance();
  }

  public static PriorityByLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriorityByLocationMapper newInstance() {
    return new PriorityByLocationMapper();
  }

  /**
   * Its INSTANCE is created once, on first access.
   */
  private static final class InstanceHolder {
    private static final PriorityByLocationMapper_Factory INSTANCE = new PriorityByLocationMapper_Factory();
  }
}
