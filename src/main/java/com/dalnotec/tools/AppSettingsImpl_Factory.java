/*
 * Builds AppSettingsImpl for dependency injection through Dagger's Factory interface and holds one
 * Provider per constructor argument. get draws a value from each of the six providers and passes
 * them to newInstance, which calls the constructor, so each get returns a new AppSettingsImpl.
 * create only wraps a set of providers and resolves none of them.
 */
package com.dalnotec.tools;

import android.content.Context;

import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.api.features.tools.ScmTools;
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsImpl_Factory implements Factory<AppSettingsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceProvider> deviceProvider;

  private final Provider<ScmTools> scmToolsProvider;

  private final Provider<ScmAuth> scmAuthProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<SdkAuthorizationProvider> authorizationProvider;

  public AppSettingsImpl_Factory(
      Provider<Context> contextProvider,
      Provider<DeviceProvider> deviceProvider,
      Provider<ScmTools> scmToolsProvider,
      Provider<ScmAuth> scmAuthProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<SdkAuthorizationProvider> authorizationProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.scmToolsProvider = scmToolsProvider;
    this.scmAuthProvider = scmAuthProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.authorizationProvider = authorizationProvider;
  }

  @Override
  public AppSettingsImpl get() {
    // Providers are resolved in constructor-argument order, with one get per provider on each
    // call; an exception from any provider propagates, and no instance is built.
    return newInstance(
        contextProvider.get(),
        deviceProvider.get(),
        scmToolsProvider.get(),
        scmAuthProvider.get(),
        retrofitBuilderProvider.get(),
        authorizationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static AppSettingsImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<DeviceProvider> deviceProvider,
      Provider<ScmTools> scmToolsProvider,
      Provider<ScmAuth> scmAuthProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<SdkAuthorizationProvider> authorizationProvider) {
    return new AppSettingsImpl_Factory(
        contextProvider,
        deviceProvider,
        scmToolsProvider,
        scmAuthProvider,
        retrofitBuilderProvider,
        authorizationProvider);
  }

  /**
   * Builds directly from values already in hand, bypassing the providers, and passes them to the
   * constructor in the order received.
   */
  public static AppSettingsImpl newInstance(
      Context context,
      DeviceProvider deviceProvider,
      ScmTools scmTools,
      ScmAuth scmAuth,
      RetrofitBuilder retrofitBuilder,
      SdkAuthorizationProvider authorizationProvider) {
    return new AppSettingsImpl(
        context, deviceProvider, scmTools, scmAuth, retrofitBuilder, authorizationProvider);
  }
}
