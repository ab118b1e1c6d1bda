/*
 * Supplies LocationsNoteUiMapper objects: each get() builds a new mapper with no arguments, while
 * create() always returns one shared factory object.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper;

import dagger.internal.Factory;

public final class LocationsNoteUiMapper_Factory implements Factory<LocationsNoteUiMapper> {
  @Override
  public LocationsNoteUiMapper get() {
    return newInstance();
  }

  public static LocationsNoteUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationsNoteUiMapper newInstance() {
    return new LocationsNoteUiMapper();
  }

  /**
   * The holder class creates the shared factory when create() first reads INSTANCE, relying on JVM
   * class initialization for a single object.
   */
  private static final class InstanceHolder {
    private static final LocationsNoteUiMapper_Factory INSTANCE = new LocationsNoteUiMapper_Factory();
  }
}
