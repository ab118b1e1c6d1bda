/*
 * Supplies WeatherTypeToUiMapper objects that each wrap a ResourceProvider. create stores the
 * provider, and get fetches a value from it and builds a new mapper.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherTypeToUiMapper_Factory implements Factory<WeatherTypeToUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public WeatherTypeToUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public WeatherTypeToUiMapper get() {
    // The ResourceProvider is fetched on each get, so two mappers built here each get whatever the
    // provider returned on their own call.
    return newInstance(resourceProviderProvider.get());
  }

  public static WeatherTypeToUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new WeatherTypeToUiMapper_Factory(resourceProviderProvider);
  }

  public static WeatherTypeToUiMapper newInstance(ResourceProvider resourceProvider) {
    return new WeatherTypeToUiMapper(resourceProvider);
  }
}
