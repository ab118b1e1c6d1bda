/*
 * Supplies WarrantyMapper objects. The mapper has a no-argument constructor, so the factory holds
 * no providers and no other fields.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WarrantyMapper on every get().
 */
public final class WarrantyMapper_Factory implements Factory<WarrantyMapper> {
  public WarrantyMapper_Factory() {
  }

  @Override
  public WarrantyMapper get() {
    // Delegates to newInstance(); a separate mapper comes back on every call.
    return newInstance();
  }

  public static WarrantyMapper_Factory create() {
    return new WarrantyMapper_Factory();
  }

  public static WarrantyMapper newInstance() {
    return new WarrantyMapper();
  }
}
