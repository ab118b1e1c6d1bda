/*
 * Creates LoginRepositoryImpl objects from two storage dependencies: a preference store interface
 * from the SDK cache package and an auth cache store. Both are resolved from providers at each
 * get().
 */
package com.dalnotec.scmcoredata.data.repositories.login;

import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore;
import com.dalnotec.scsdk.cache.IPreferenceDataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LoginRepositoryImpl on every get().
 */
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  /**
   * The type is an interface, so the concrete preference store comes from the binding behind this
   * provider.
   */
  private final Provider<IPreferenceDataStore> preferenceDataStoreProvider;

  private final Provider<AuthCacheDataStore> authCacheDataStoreProvider;

  public LoginRepositoryImpl_Factory(Provider<IPreferenceDataStore> preferenceDataStoreProvider, Provider<AuthCacheDataStore> authCacheDataStoreProvider) {
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.authCacheDataStoreProvider = authCacheDataStoreProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // The preference store is fetched before the auth cache store. If the first provider throws,
    // the second is never asked.
    return newInstance(preferenceDataStoreProvider.get(), authCacheDataStoreProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<IPreferenceDataStore> preferenceDataStoreProvider, Provider<AuthCacheDataStore> authCacheDataStoreProvider) {
    return new LoginRepositoryImpl_Factory(preferenceDataStoreProvider, authCacheDataStoreProvider);
  }

  public static LoginRepositoryImpl newInstance(IPreferenceDataStore preferenceDataStore, AuthCacheDataStore authCacheDataStore) {
    return new LoginRepositoryImpl(preferenceDataStore, authCacheDataStore);
  }
}
