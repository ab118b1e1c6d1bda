/*
 * Supplies StoreNoteMapper without dependencies; create() always hands back the one factory that
 * InstanceHolder builds on first access, and get() makes a new mapper per call.
 */
package com.dalnotec.features.storelocations.common.mapper;

import dagger.internal.Factory;

public final class StoreNoteMapper_Factory implements Factory<StoreNoteMapper> {
  @Override
  public StoreNoteMapper get() {
    return newInstance();
  }

  public static StoreNoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreNoteMapper newInstance() {
    return new StoreNoteMapper();
  }

  private static final class InstanceHolder {
    private static final StoreNoteMapper_Factory INSTANCE = new StoreNoteMapper_Factory();
  }
}
