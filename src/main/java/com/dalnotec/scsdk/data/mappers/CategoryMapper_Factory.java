/*
 * Creates CategoryMapper objects on demand, with no dependencies to inject. Each get() call yields
 * a new mapper, and create() reuses a single factory.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for CategoryMapper.
 */
public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  @Override
  public CategoryMapper get() {
    return newInstance();
  }

  public static CategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryMapper newInstance() {
    return new CategoryMapper();
  }

  /**
   * INSTANCE is built when this holder is first loaded.
   */
  private static final class InstanceHolder {
    private static final CategoryMapper_Factory INSTANCE = new CategoryMapper_Factory();
  }
}
