/*
 * Lets Dagger obtain ConstraintMapper objects. The factory is a fieldless singleton reached
 * through create(), and every get() returns a newly constructed mapper.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for ConstraintMapper.
 */
public final class ConstraintMapper_Factory implements Factory<ConstraintMapper> {
  @Override
  public ConstraintMapper get() {
    return newInstance();
  }

  public static ConstraintMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConstraintMapper newInstance() {
    return new ConstraintMapper();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final ConstraintMapper_Factory INSTANCE = new ConstraintMapper_Factory();
  }
}
