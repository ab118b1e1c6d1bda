/*
 * Builds StoreMapper for Dagger; each get() asks the held provider for a StoreNoteMapper and
 * passes it to newInstance(), which calls the StoreMapper constructor.
 */
package com.dalnotec.features.storelocations.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMapper_Factory implements Factory<StoreMapper> {
  private final Provider<StoreNoteMapper> storeNoteMapperProvider;

  public StoreMapper_Factory(Provider<StoreNoteMapper> storeNoteMapperProvider) {
    this.storeNoteMapperProvider = storeNoteMapperProvider;
  }

  @Override
  public StoreMapper get() {
    return newInstance(storeNoteMapperProvider.get());
  }

  /**
   * Makes a new factory on every call, unlike dependency-free factories such as
   * StoreNoteMapper_Factory, which share one instance.
   */
  public static StoreMapper_Factory create(Provider<StoreNoteMapper> storeNoteMapperProvider) {
    return new StoreMapper_Factory(storeNoteMapperProvider);
  }

  public static StoreMapper newInstance(StoreNoteMapper storeNoteMapper) {
    return new StoreMapper(storeNoteMapper);
  }
}
