/*
 * Builds StoreLocationUiMapper objects around a LocationsNoteUiMapper taken from the held Provider
 * on each get() call. Whether mappers share one note mapper or get their own depends on the
 * provider passed to create(), which wraps it in a new factory object each time.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocationUiMapper_Factory implements Factory<StoreLocationUiMapper> {
  private final Provider<LocationsNoteUiMapper> locationsNoteUiMapperProvider;

  public StoreLocationUiMapper_Factory(
      Provider<LocationsNoteUiMapper> locationsNoteUiMapperProvider) {
    this.locationsNoteUiMapperProvider = locationsNoteUiMapperProvider;
  }

  @Override
  public StoreLocationUiMapper get() {
    return newInstance(locationsNoteUiMapperProvider.get());
  }

  public static StoreLocationUiMapper_Factory create(
      Provider<LocationsNoteUiMapper> locationsNoteUiMapperProvider) {
    return new StoreLocationUiMapper_Factory(locationsNoteUiMapperProvider);
  }

  public static StoreLocationUiMapper newInstance(LocationsNoteUiMapper locationsNoteUiMapper) {
    return new StoreLocationUiMapper(locationsNoteUiMapper);
  }
}
