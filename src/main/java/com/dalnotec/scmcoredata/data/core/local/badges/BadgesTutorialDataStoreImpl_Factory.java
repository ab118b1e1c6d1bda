/*
 * Dagger factory for BadgesTutorialDataStoreImpl, whose only dependency is a Preferences DataStore
 * fetched from its provider at each get().
 */
package com.dalnotec.scmcoredata.data.core.local.badges;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new BadgesTutorialDataStoreImpl on every get().
 */
public final class BadgesTutorialDataStoreImpl_Factory implements Factory<BadgesTutorialDataStoreImpl> {
  /**
   * Whether products share one DataStore instance is decided by how this provider is bound.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public BadgesTutorialDataStoreImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BadgesTutorialDataStoreImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  /**
   * Only wraps the provider; the DataStore is not touched until get() runs.
   */
  public static BadgesTutorialDataStoreImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BadgesTutorialDataStoreImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds from a ready DataStore without going through any provider.
   */
  public static BadgesTutorialDataStoreImpl newInstance(DataStore<Preferences> dataStore) {
    return new BadgesTutorialDataStoreImpl(dataStore);
  }
}
