/*
 * Creates RefreshTokenInterceptor objects for Dagger from three providers: the ScmToken, an
 * ErrorInterceptor and the ApiManager. get() resolves all three and passes them to newInstance,
 * which hands them unchanged to the constructor in the same order.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor;

import com.dalnotec.scmsdk.api.features.token.ScmToken;
import com.dalnotec.scsdk.data.remote.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<ScmToken> scmTokenProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public RefreshTokenInterceptor_Factory(Provider<ScmToken> scmTokenProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.scmTokenProvider = scmTokenProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Java evaluates arguments left to right, so on each get() the providers are queried in the
    // order token, error interceptor, API manager.
    return newInstance(scmTokenProvider.get(), errorInterceptorProvider.get(), apiManagerProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(Provider<ScmToken> scmTokenProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new RefreshTokenInterceptor_Factory(scmTokenProvider, errorInterceptorProvider, apiManagerProvider);
  }

  /**
   * Argument order here must match the constructor's parameter order; the three types differ, so a
   * swap would not compile.
   */
  public static RefreshTokenInterceptor newInstance(ScmToken scmToken,
      ErrorInterceptor errorInterceptor, ApiManager apiManager) {
    return new RefreshTokenInterceptor(scmToken, errorInterceptor, apiManager);
  }
}
