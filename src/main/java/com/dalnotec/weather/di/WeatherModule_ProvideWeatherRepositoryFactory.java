/*
 * Supplies a WeatherRepository to Dagger by calling WeatherModule's provideWeatherRepository with
 * a WeatherApi and a WeatherDatabase taken from their providers. The module instance is held
 * directly, while the two dependencies stay behind providers. Each get() therefore resolves them
 * again before calling the module.
 */
package com.dalnotec.weather.di;

import com.dalnotec.weather.WeatherDatabase;
import com.dalnotec.weather.network.WeatherApi;
import com.dalnotec.weather.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  /**
   * Shared by every get(); the factory never creates a module of its own.
   */
  private final WeatherModule module;

  private final Provider<WeatherApi> weatherApiProvider;

  private final Provider<WeatherDatabase> weatherDatabaseProvider;

  public WeatherModule_ProvideWeatherRepositoryFactory(WeatherModule module,
      Provider<WeatherApi> weatherApiProvider, Provider<WeatherDatabase> weatherDatabaseProvider) {
    this.module = module;
    this.weatherApiProvider = weatherApiProvider;
    this.weatherDatabaseProvider = weatherDatabaseProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideWeatherRepository(module, weatherApiProvider.get(), weatherDatabaseProvider.get());
  }

  public static WeatherModule_ProvideWeatherRepositoryFactory create(WeatherModule module,
      Provider<WeatherApi> weatherApiProvider, Provider<WeatherDatabase> weatherDatabaseProvider) {
    return new WeatherModule_ProvideWeatherRepositoryFactory(module, weatherApiProvider, weatherDatabaseProvider);
  }

  public static WeatherRepository provideWeatherRepository(WeatherModule instance,
      WeatherApi weatherApi, WeatherDatabase weatherDatabase) {
    // A null result from the module method throws here with this message rather than reaching
    // whatever depends on the repository.
    return Preconditions.checkNotNull(instance.provideWeatherRepository(weatherApi, weatherDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
