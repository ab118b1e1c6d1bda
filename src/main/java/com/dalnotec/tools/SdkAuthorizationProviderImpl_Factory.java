/*
 * Builds SdkAuthorizationProviderImpl for dependency injection from a single ScmToken provider.
 * get resolves the provider and constructs a new instance through newInstance, while create only
 * stores the provider.
 */
package com.dalnotec.tools;

import com.dalnotec.scmsdk.api.features.token.ScmToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkAuthorizationProviderImpl_Factory
    implements Factory<SdkAuthorizationProviderImpl> {
  private final Provider<ScmToken> scTokenProvider;

  public SdkAuthorizationProviderImpl_Factory(Provider<ScmToken> scTokenProvider) {
    this.scTokenProvider = scTokenProvider;
  }

  @Override
  public SdkAuthorizationProviderImpl get() {
    // Nothing is cached, so two calls return two distinct objects, each with whatever token object
    // the provider gives at that moment.
    return newInstance(scTokenProvider.get());
  }

  public static SdkAuthorizationProviderImpl_Factory create(Provider<ScmToken> scTokenProvider) {
    return new SdkAuthorizationProviderImpl_Factory(scTokenProvider);
  }

  public static SdkAuthorizationProviderImpl newInstance(ScmToken scToken) {
    return new SdkAuthorizationProviderImpl(scToken);
  }
}
