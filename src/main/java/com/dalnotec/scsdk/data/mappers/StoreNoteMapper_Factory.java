/*
 * Dependency-free Dagger factory: get returns a new StoreNoteMapper on each call, and create hands
 * out one shared factory.
 */
package com.dalnotec.scsdk.data.mappers;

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

  /**
   * Created lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final StoreNoteMapper_Factory INSTANCE = new StoreNoteMapper_Factory();
  }
}
