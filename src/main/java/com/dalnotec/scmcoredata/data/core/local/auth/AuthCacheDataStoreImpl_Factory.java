/*
 * Dagger factory for AuthCacheDataStoreImpl, built from two dependencies: an IPreferenceDataStore
 * and a Gson instance. Each is pulled from its provider when get() runs.
 */
package com.dalnotec.scmcoredata.data.core.local.auth;

import com.dalnotec.scsdk.cache.IPreferenceDataStore;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AuthCacheDataStoreImpl on every get().
 */
public final class AuthCacheDataStoreImpl_Factory implements Factory<AuthCacheDataStoreImpl> {
  private final Provider<IPreferenceDataStore> preferenceDataStoreProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; no dependency is fetched at construction.
   */
  public AuthCacheDataStoreImpl_Factory(Provider<IPreferenceDataStore> preferenceDataStoreProvider, Provider<Gson> gsonProvider) {
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthCacheDataStoreImpl get() {
    // The provider order matches the constructor's parameter order: preference store first, then
    // Gson.
    return newInstance(preferenceDataStoreProvider.get(), gsonProvider.get());
  }

  public static AuthCacheDataStoreImpl_Factory create(Provider<IPreferenceDataStore> preferenceDataStoreProvider, Provider<Gson> gsonProvider) {
    return new AuthCacheDataStoreImpl_Factory(preferenceDataStoreProvider, gsonProvider);
  }

  /**
   * Builds from ready instances, for callers that already hold both dependencies.
   */
  public static AuthCacheDataStoreImpl newInstance(IPreferenceDataStore preferenceDataStore, Gson gson) {
    return new AuthCacheDataStoreImpl(preferenceDataStore, gson);
  }
}
