/*
 * Builds FilterRepo objects from an ScmUserAccess provider. That provider is asked on each get, so
 * each call returns a new repo.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FilterRepo.
 */
public final class FilterRepo_Factory implements Factory<FilterRepo> {
  private final Provider<ScmUserAccess> scUserAccessProvider;

  public FilterRepo_Factory(Provider<ScmUserAccess> scUserAccessProvider) {
    this.scUserAccessProvider = scUserAccessProvider;
  }

  @Override
  public FilterRepo get() {
    // The user access object is fetched at call time, not when the factory is built.
    return newInstance(scUserAccessProvider.get());
  }

  public static FilterRepo_Factory create(Provider<ScmUserAccess> scUserAccessProvider) {
    return new FilterRepo_Factory(scUserAccessProvider);
  }

  /**
   * Creates the repo from a user access object the caller already has.
   */
  public static FilterRepo newInstance(ScmUserAccess scUserAccess) {
    return new FilterRepo(scUserAccess);
  }
}
