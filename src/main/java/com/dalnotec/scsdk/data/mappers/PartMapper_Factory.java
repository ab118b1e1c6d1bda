/*
 * Supplies PartMapper objects: a new mapper per get() call, built by the no-argument constructor,
 * from a factory that create() shares among all callers.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for PartMapper.
 */
public final class PartMapper_Factory implements Factory<PartMapper> {
  @Override
  public PartMapper get() {
    return newInstance();
  }

  public static PartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartMapper newInstance() {
    return new PartMapper();
  }

  private static final class InstanceHolder {
    private static final PartMapper_Factory INSTANCE = new PartMapper_Factory();
  }
}
