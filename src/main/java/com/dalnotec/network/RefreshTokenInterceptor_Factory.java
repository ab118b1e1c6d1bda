/*
 * Supplies RefreshTokenInterceptor instances for Dagger. get() asks the stored AuthRepo provider
 * for a repository on each call and hands it to newInstance, so each get() builds a new
 * interceptor. create() only wraps a provider, and newInstance() lets callers build one from an
 * AuthRepo they already hold.
 */
package com.dalnotec.network;

import com.dalnotec.scsdk.data.datastore.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<AuthRepo> authRepoProvider;

  public RefreshTokenInterceptor_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    return newInstance(authRepoProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new RefreshTokenInterceptor_Factory(authRepoProvider);
  }

  public static RefreshTokenInterceptor newInstance(AuthRepo authRepo) {
    return new RefreshTokenInterceptor(authRepo);
  }
}
