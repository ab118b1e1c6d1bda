/*
 * Supplies LocationAddressMapper objects: each get() builds a new mapper with no arguments, while
 * create() always returns one shared factory object.
 */
package com.dalnotec.commonfeatures.storelocations.ui.common.mapper;

import dagger.internal.Factory;

public final class LocationAddressMapper_Factory implements Factory<LocationAddressMapper> {
  @Override
  public LocationAddressMapper get() {
    return newInstance();
  }

  public static LocationAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationAddressMapper newInstance() {
    return new LocationAddressMapper();
  }

  /**
   * The holder class creates the shared factory when create() first reads INSTANCE, and JVM class
   * initialization keeps it to one object.
   */
  private static final class InstanceHolder {
    private static final LocationAddressMapper_Factory INSTANCE = new LocationAddressMapper_Factory();
  }
}
