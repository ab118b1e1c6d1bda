/*
 * Supplies CategoryGLCodeMapper objects to Dagger. get and newInstance construct a fresh mapper on
 * every call. create returns a single shared factory, which the nested holder class initializes
 * the first time it is loaded.
 */
package com.dalnotec.scsdk.data;

import dagger.internal.Factory;

/**
 * Dagger factory for CategoryGLCodeMapper.
 */
public final class CategoryGLCodeMapper_Factory implements Factory<CategoryGLCodeMapper> {
  @Override
  public CategoryGLCodeMapper get() {
    return newInstance();
  }

  public static CategoryGLCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryGLCodeMapper newInstance() {
    return new CategoryGLCodeMapper();
  }

  private static final class InstanceHolder {
    private static final CategoryGLCodeMapper_Factory INSTANCE = new CategoryGLCodeMapper_Factory();
  }
}
