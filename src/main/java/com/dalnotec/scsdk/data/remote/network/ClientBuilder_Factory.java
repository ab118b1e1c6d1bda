/*
 * Constructs a ClientBuilder for Dagger from eight dependencies: RefreshTokenInterceptor,
 * ProgressInterceptor, TimeoutInterceptor, AuthTokenInterceptors, AcceptLanguageInterceptor,
 * UpdateAppInterceptor, Status204Interceptor and one typed only as Interceptor. Each is held as a
 * Provider set once in the constructor. get() resolves all eight and passes them, in the same
 * order, to newInstance(), which calls the ClientBuilder constructor.
 */
package com.dalnotec.scsdk.data.remote.network;

import com.dalnotec.network.timeout.TimeoutInterceptor;
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors;
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor;
import okhttp3.Interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ClientBuilder.
 */
public final class ClientBuilder_Factory implements Factory<ClientBuilder> {
  /**
   * The fields follow the constructor's parameter order, and get(), create() and newInstance() all
   * rely on that same order. A new dependency must therefore be added at the same position in each
   * of them.
   */
  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;
  private final Provider<ProgressInterceptor> progressInterceptorProvider;
  /**
   * TimeoutInterceptor comes from the shared network package and AcceptLanguageInterceptor from
   * the platform tools kit, not from this module's interceptor package.
   */
  private final Provider<TimeoutInterceptor> timeoutInterceptorProvider;
  /**
   * The type name is plural, AuthTokenInterceptors, yet it is injected as a single object like the
   * others.
   */
  private final Provider<AuthTokenInterceptors> authTokenInterceptorsProvider;
  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;
  private final Provider<UpdateAppInterceptor> updateAppInterceptorProvider;
  private final Provider<Status204Interceptor> status204InterceptorProvider;
  /**
   * The only dependency typed by the general okhttp3.Interceptor interface rather than a concrete
   * class, so the graph's binding for that interface decides which interceptor arrives here.
   */
  private final Provider<Interceptor> chuckerInterceptorProvider;

  public ClientBuilder_Factory(Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider, Provider<ProgressInterceptor> progressInterceptorProvider, Provider<TimeoutInterceptor> timeoutInterceptorProvider, Provider<AuthTokenInterceptors> authTokenInterceptorsProvider, Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider, Provider<UpdateAppInterceptor> updateAppInterceptorProvider, Provider<Status204Interceptor> status204InterceptorProvider, Provider<Interceptor> chuckerInterceptorProvider) {
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.progressInterceptorProvider = progressInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.authTokenInterceptorsProvider = authTokenInterceptorsProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.updateAppInterceptorProvider = updateAppInterceptorProvider;
    this.status204InterceptorProvider = status204InterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public ClientBuilder get() {
    // Resolves the eight providers left to right on each call, so each ClientBuilder receives
    // values fetched at that moment. An exception from any provider stops construction.
    return newInstance(refreshTokenInterceptorProvider.get(), progressInterceptorProvider.get(), timeoutInterceptorProvider.get(), authTokenInterceptorsProvider.get(), acceptLanguageInterceptorProvider.get(), updateAppInterceptorProvider.get(), status204InterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Creates a new factory on every call, as it must hold the eight providers given.
   */
  public static ClientBuilder_Factory create(Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider, Provider<ProgressInterceptor> progressInterceptorProvider, Provider<TimeoutInterceptor> timeoutInterceptorProvider, Provider<AuthTokenInterceptors> authTokenInterceptorsProvider, Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider, Provider<UpdateAppInterceptor> updateAppInterceptorProvider, Provider<Status204Interceptor> status204InterceptorProvider, Provider<Interceptor> chuckerInterceptorProvider) {
    return new ClientBuilder_Factory(refreshTokenInterceptorProvider, progressInterceptorProvider, timeoutInterceptorProvider, authTokenInterceptorsProvider, acceptLanguageInterceptorProvider, updateAppInterceptorProvider, status204InterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Builds a ClientBuilder directly, outside Dagger, passing the eight parameters unchanged in
   * their declared order.
   */
  public static ClientBuilder newInstance(RefreshTokenInterceptor refreshTokenInterceptor, ProgressInterceptor progressInterceptor, TimeoutInterceptor timeoutInterceptor, AuthTokenInterceptors authTokenInterceptors, AcceptLanguageInterceptor acceptLanguageInterceptor, UpdateAppInterceptor updateAppInterceptor, Status204Interceptor status204Interceptor, Interceptor chuckerInterceptor) {
    return new ClientBuilder(refreshTokenInterceptor, progressInterceptor, timeoutInterceptor, authTokenInterceptors, acceptLanguageInterceptor, updateAppInterceptor, status204Interceptor, chuckerInterceptor);
  }
}
