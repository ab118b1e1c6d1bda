/*
 * Dagger factory for LocationDataSourceImpl, pairing a Preferences DataStore with a Gson instance.
 * get() fetches both from their providers in that order and passes them on.
 */
package com.dalnotec.scmcoredata.data.core.local.location;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LocationDataSourceImpl on every get().
 */
public final class LocationDataSourceImpl_Factory implements Factory<LocationDataSourceImpl> {
  /**
   * Resolved again on every get(); whether one instance is shared depends on the provider's
   * binding.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public LocationDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationDataSourceImpl get() {
    return newInstance(dataStoreProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point; stores the providers without resolving them.
   */
  public static LocationDataSourceImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    return new LocationDataSourceImpl_Factory(dataStoreProvider, gsonProvider);
  }

  /**
   * The arguments must stay in the order DataStore then Gson to match the constructor.
   */
  public static LocationDataSourceImpl newInstance(DataStore<Preferences> dataStore, Gson gson) {
    return new LocationDataSourceImpl(dataStore, gson);
  }
}
