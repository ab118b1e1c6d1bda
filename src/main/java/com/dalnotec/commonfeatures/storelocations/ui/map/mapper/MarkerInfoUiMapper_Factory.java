/*
 * Supplies MarkerInfoUiMapper objects: each get() builds a new mapper with no arguments, while
 * create() always returns one shared factory object.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.mapper;

import dagger.internal.Factory;

public final class MarkerInfoUiMapper_Factory implements Factory<MarkerInfoUiMapper> {
  @Override
  public MarkerInfoUiMapper get() {
    return newInstance();
  }

  public static MarkerInfoUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkerInfoUiMapper newInstance() {
    return new MarkerInfoUiMapper();
  }

  /**
   * The holder class creates the shared factory when create() first reads INSTANCE, relying on JVM
   * class initialization for a single object.
   */
  private static final class InstanceHolder {
    private static final MarkerInfoUiMapper_Factory INSTANCE = new MarkerInfoUiMapper_Factory();
  }
}
