/*
 * Supplies the WeatherDatabase for injection, asking the held module's provideWeatherDatabase on
 * each get() and null-checking the result before it is returned.
 */
package com.dalnotec.application.di;

import com.dalnotec.weather.WeatherDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideWeatherDatabaseFactory
        implements Factory<WeatherDatabase> {
  private final AppRepositoryModule module;

  /**
   * Stores the module; nothing else is built until get() is called.
   */
  public AppRepositoryModule_ProvideWeatherDatabaseFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public WeatherDatabase get() {
    return provideWeatherDatabase(module);
  }

  public static AppRepositoryModule_ProvideWeatherDatabaseFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideWeatherDatabaseFactory(module);
  }

  public static WeatherDatabase provideWeatherDatabase(AppRepositoryModule instance) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideWeatherDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
