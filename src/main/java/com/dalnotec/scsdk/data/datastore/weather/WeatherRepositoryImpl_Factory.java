/*
 * Builds WeatherRepositoryImpl for injection from an SdkDatabase provider and an ScApi provider;
 * get resolves the database first and the API second, then newInstance calls the constructor, so
 * every get yields a new repository.
 */
package com.dalnotec.scsdk.data.datastore.weather;

import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WeatherRepositoryImpl.
 */
public final class WeatherRepositoryImpl_Factory implements Factory<WeatherRepositoryImpl> {
  private final Provider<SdkDatabase> databaseProvider;
  /**
   * This provider supplies the same ScApi type that the other repositories here receive.
   */
  private final Provider<ScApi> weatherApiProvider;

  public WeatherRepositoryImpl_Factory(Provider<SdkDatabase> databaseProvider, Provider<ScApi> weatherApiProvider) {
    this.databaseProvider = databaseProvider;
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    return newInstance(databaseProvider.get(), weatherApiProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(Provider<SdkDatabase> databaseProvider, Provider<ScApi> weatherApiProvider) {
    return new WeatherRepositoryImpl_Factory(databaseProvider, weatherApiProvider);
  }

  public static WeatherRepositoryImpl newInstance(SdkDatabase database, ScApi weatherApi) {
    return new WeatherRepositoryImpl(database, weatherApi);
  }
}
