/*
 * Provides IssueSolvedMapper objects with no injected dependencies. get() calls newInstance() for
 * a fresh mapper each time, and create() reuses one factory.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for IssueSolvedMapper.
 */
public final class IssueSolvedMapper_Factory implements Factory<IssueSolvedMapper> {
  @Override
  public IssueSolvedMapper get() {
    return newInstance();
  }

  public static IssueSolvedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IssueSolvedMapper newInstance() {
    return new IssueSolvedMapper();
  }

  /**
   * Lazily built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IssueSolvedMapper_Factory INSTANCE = new IssueSolvedMapper_Factory();
  }
}
