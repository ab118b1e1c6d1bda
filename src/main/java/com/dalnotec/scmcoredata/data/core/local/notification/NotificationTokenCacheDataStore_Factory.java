/*
 * Dagger factory for NotificationTokenCacheDataStore, built from an IPreferenceDataStore and a
 * Gson instance. get() pulls both from their providers on each call.
 */
package com.dalnotec.scmcoredata.data.core.local.notification;

import com.dalnotec.scsdk.cache.IPreferenceDataStore;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new NotificationTokenCacheDataStore on every get().
 */
public final class NotificationTokenCacheDataStore_Factory implements Factory<NotificationTokenCacheDataStore> {
  /**
   * The preference store comes first and Gson second, the same order the constructor takes.
   */
  private final Provider<IPreferenceDataStore> preferenceDataStoreProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the providers only; resolving them waits until get() runs.
   */
  public NotificationTokenCacheDataStore_Factory(Provider<IPreferenceDataStore> preferenceDataStoreProvider, Provider<Gson> gsonProvider) {
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationTokenCacheDataStore get() {
    return newInstance(preferenceDataStoreProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static NotificationTokenCacheDataStore_Factory create(Provider<IPreferenceDataStore> preferenceDataStoreProvider, Provider<Gson> gsonProvider) {
    return new NotificationTokenCacheDataStore_Factory(preferenceDataStoreProvider, gsonProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers.
   */
  public static NotificationTokenCacheDataStore newInstance(IPreferenceDataStore preferenceDataStore, Gson gson) {
    return new NotificationTokenCacheDataStore(preferenceDataStore, gson);
  }
}
