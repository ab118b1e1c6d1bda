/*
 * Supplies CategoryMapper objects to the dependency graph. The mapper needs no inputs, so the
 * factory has no fields and get() just forwards to newInstance().
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CategoryMapper on every get().
 */
public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  public CategoryMapper_Factory() {
  }

  @Override
  public CategoryMapper get() {
    // Each call constructs a separate CategoryMapper.
    return newInstance();
  }

  public static CategoryMapper_Factory create() {
    return new CategoryMapper_Factory();
  }

  public static CategoryMapper newInstance() {
    return new CategoryMapper();
  }
}
