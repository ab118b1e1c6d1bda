/*
 * Dagger factory that builds a StoreMapper and passes it the StoreNoteMapper taken from its
 * provider.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMapper_Factory implements Factory<StoreMapper> {
  private final Provider<StoreNoteMapper> storeNoteMapperProvider;

  public StoreMapper_Factory(Provider<StoreNoteMapper> storeNoteMapperProvider) {
    this.storeNoteMapperProvider = storeNoteMapperProvider;
  }

  @Override
  public StoreMapper get() {
    // Each call yields a new StoreMapper, and the StoreNoteMapper is fetched again from the
    // provider, which decides whether it is shared.
    return newInstance(storeNoteMapperProvider.get());
  }

  public static StoreMapper_Factory create(Provider<StoreNoteMapper> storeNoteMapperProvider) {
    return new StoreMapper_Factory(storeNoteMapperProvider);
  }

  public static StoreMapper newInstance(StoreNoteMapper storeNoteMapper) {
    return new StoreMapper(storeNoteMapper);
  }
}
