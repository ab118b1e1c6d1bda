/*
 * Provides BadgesTutorialRepositoryImpl objects backed by a BadgesTutorialDataStore, which is
 * fetched from its provider only when get() is called.
 */
package com.dalnotec.scmcoredata.data.repositories.badges;

import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new BadgesTutorialRepositoryImpl on every get().
 */
public final class BadgesTutorialRepositoryImpl_Factory implements Factory<BadgesTutorialRepositoryImpl> {
  private final Provider<BadgesTutorialDataStore> badgeTutorialDataSourceProvider;

  public BadgesTutorialRepositoryImpl_Factory(Provider<BadgesTutorialDataStore> badgeTutorialDataSourceProvider) {
    this.badgeTutorialDataSourceProvider = badgeTutorialDataSourceProvider;
  }

  @Override
  public BadgesTutorialRepositoryImpl get() {
    // Each call fetches the store from the provider again and wraps it in a new repository. If the
    // provider throws, nothing is built. create() and newInstance() offer these two steps
    // separately.
    return newInstance(badgeTutorialDataSourceProvider.get());
  }

  public static BadgesTutorialRepositoryImpl_Factory create(Provider<BadgesTutorialDataStore> badgeTutorialDataSourceProvider) {
    return new BadgesTutorialRepositoryImpl_Factory(badgeTutorialDataSourceProvider);
  }

  public static BadgesTutorialRepositoryImpl newInstance(BadgesTutorialDataStore badgeTutorialDataSource) {
    return new BadgesTutorialRepositoryImpl(badgeTutorialDataSource);
  }
}
