/*
 * Supplies a new CheckListMapper per get() call by delegating to newInstance(), which callers
 * outside Dagger can also use directly to build one.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for CheckListMapper.
 */
public final class CheckListMapper_Factory implements Factory<CheckListMapper> {
  @Override
  public CheckListMapper get() {
    return newInstance();
  }

  /**
   * The factory has no fields, so one instance serves every caller.
   */
  public static CheckListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckListMapper newInstance() {
    return new CheckListMapper();
  }

  private static final class InstanceHolder {
    private static final CheckListMapper_Factory INSTANCE = new CheckListMapper_Factory();
  }
}
