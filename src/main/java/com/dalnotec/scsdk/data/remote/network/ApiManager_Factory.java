/*
 * Builds ApiManager objects for Dagger from a Provider of ScmToken. create() makes a new factory
 * on each call, since the factory holds that provider.
 */
package com.dalnotec.scsdk.data.remote.network;

import com.dalnotec.scmsdk.api.features.token.ScmToken;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ApiManager.
 */
public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<ScmToken> scmTokenProvider;

  public ApiManager_Factory(Provider<ScmToken> scmTokenProvider) {
    this.scmTokenProvider = scmTokenProvider;
  }

  @Override
  public ApiManager get() {
    // The token provider is queried anew on each get(), so every ApiManager built gets whatever
    // ScmToken the provider returns at that moment.
    return newInstance(scmTokenProvider.get());
  }

  public static ApiManager_Factory create(Provider<ScmToken> scmTokenProvider) {
    return new ApiManager_Factory(scmTokenProvider);
  }

  public static ApiManager newInstance(ScmToken scmToken) {
    return new ApiManager(scmToken);
  }
}
