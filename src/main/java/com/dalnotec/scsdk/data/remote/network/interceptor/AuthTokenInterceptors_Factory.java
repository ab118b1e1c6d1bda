/*
 * Builds AuthTokenInterceptors objects for Dagger from an ScmToken: get() pulls the token from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor;

import com.dalnotec.scmsdk.api.features.token.ScmToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenInterceptors_Factory implements Factory<AuthTokenInterceptors> {
  private final Provider<ScmToken> scmTokenProvider;

  public AuthTokenInterceptors_Factory(Provider<ScmToken> scmTokenProvider) {
    this.scmTokenProvider = scmTokenProvider;
  }

  @Override
  public AuthTokenInterceptors get() {
    // The provider is read on each get() call, not in the constructor, so a token is only
    // requested when an interceptor is built.
    return newInstance(scmTokenProvider.get());
  }

  public static AuthTokenInterceptors_Factory create(Provider<ScmToken> scmTokenProvider) {
    return new AuthTokenInterceptors_Factory(scmTokenProvider);
  }

  public static AuthTokenInterceptors newInstance(ScmToken scmToken) {
    return new AuthTokenInterceptors(scmToken);
  }
}
