/*
 * Builds SelectedLocationInfoUiMapper objects, each wrapping a LocationAddressMapper taken from
 * the held Provider when get() runs. create() wraps the given provider in a new factory object
 * each time, unlike LocationAddressMapper_Factory, whose create() returns a shared holder
 * instance.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.mapper;

import com.dalnotec.commonfeatures.storelocations.ui.common.mapper.LocationAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedLocationInfoUiMapper_Factory implements Factory<SelectedLocationInfoUiMapper> {
  private final Provider<LocationAddressMapper> locationAddressMapperProvider;

  public SelectedLocationInfoUiMapper_Factory(
      Provider<LocationAddressMapper> locationAddressMapperProvider) {
    this.locationAddressMapperProvider = locationAddressMapperProvider;
  }

  @Override
  public SelectedLocationInfoUiMapper get() {
    // The provider is called once per get(), so whether mappers share one address mapper follows
    // the provider's scoping.
    return newInstance(locationAddressMapperProvider.get());
  }

  public static SelectedLocationInfoUiMapper_Factory create(
      Provider<LocationAddressMapper> locationAddressMapperProvider) {
    return new SelectedLocationInfoUiMapper_Factory(locationAddressMapperProvider);
  }

  public static SelectedLocationInfoUiMapper newInstance(
      LocationAddressMapper locationAddressMapper) {
    return new SelectedLocationInfoUiMapper(locationAddressMapper);
  }
}
