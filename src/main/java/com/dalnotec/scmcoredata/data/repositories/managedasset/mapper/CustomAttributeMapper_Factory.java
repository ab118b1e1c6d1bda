/*
 * Supplies CustomAttributeMapper objects to the dependency graph. With no dependencies, the
 * factory has no fields and get() simply forwards to newInstance().
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CustomAttributeMapper on every get().
 */
public final class CustomAttributeMapper_Factory implements Factory<CustomAttributeMapper> {
  public CustomAttributeMapper_Factory() {
  }

  @Override
  public CustomAttributeMapper get() {
    return newInstance();
  }

  /**
   * Each call makes another factory object; create() and the public constructor give the same
   * result.
   */
  public static CustomAttributeMapper_Factory create() {
    return new CustomAttributeMapper_Factory();
  }

  public static CustomAttributeMapper newInstance() {
    return new CustomAttributeMapper();
  }
}
