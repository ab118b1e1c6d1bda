/*
 * Builds LocationMapper for Dagger, handing it the NoteMapper taken from the held provider on each
 * get().
 */
package com.dalnotec.features.storelocations.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMapper_Factory implements Factory<LocationMapper> {
  private final Provider<NoteMapper> noteMapperProvider;

  public LocationMapper_Factory(Provider<NoteMapper> noteMapperProvider) {
    this.noteMapperProvider = noteMapperProvider;
  }

  @Override
  public LocationMapper get() {
    return newInstance(noteMapperProvider.get());
  }

  public static LocationMapper_Factory create(Provider<NoteMapper> noteMapperProvider) {
    return new LocationMapper_Factory(noteMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly when a NoteMapper is already at hand, bypassing the
   * provider.
   */
  public static LocationMapper newInstance(NoteMapper noteMapper) {
    return new LocationMapper(noteMapper);
  }
}
