/*
 * Supplies WeatherRepository objects to Dagger: it keeps providers for the API client and the
 * database, and get() resolves both and hands them to the repository constructor through
 * newInstance, which can also build one directly from dependencies already in hand.
 */
package com.dalnotec.weather.repository;

import com.dalnotec.weather.WeatherDatabase;
import com.dalnotec.weather.network.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
  private final Provider<WeatherApi> weatherApiProvider;

  private final Provider<WeatherDatabase> databaseProvider;

  public WeatherRepository_Factory(Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherDatabase> databaseProvider) {
    this.weatherApiProvider = weatherApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherRepository get() {
    // Both providers are resolved on each call rather than in the constructor, so every get()
    // returns a new repository whose dependencies follow the providers' own scoping.
    return newInstance(weatherApiProvider.get(), databaseProvider.get());
  }

  public static WeatherRepository_Factory create(Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherDatabase> databaseProvider) {
    return new WeatherRepository_Factory(weatherApiProvider, databaseProvider);
  }

  public static WeatherRepository newInstance(WeatherApi weatherApi, WeatherDatabase database) {
    return new WeatherRepository(weatherApi, database);
  }
}
