/*
 * Builds ProviderDataSourceImpl for Dagger from two network API dependencies, ScApi and WFApi.
 * Both are held as providers and resolved on each get(), so creating the factory touches neither
 * API.
 */
package com.dalnotec.scmcoredata.data.core.remote.provider;

import com.dalnotec.scsdk.data.remote.network.WFApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ProviderDataSourceImpl on every get().
 */
public final class ProviderDataSourceImpl_Factory implements Factory<ProviderDataSourceImpl> {
  private final Provider<ScApi> sCApiProvider;

  private final Provider<WFApi> wFApiProvider;

  public ProviderDataSourceImpl_Factory(Provider<ScApi> sCApiProvider, Provider<WFApi> wFApiProvider) {
    this.sCApiProvider = sCApiProvider;
    this.wFApiProvider = wFApiProvider;
  }

  @Override
  public ProviderDataSourceImpl get() {
    // Arguments are evaluated left to right, so ScApi is obtained before WFApi. newInstance() then
    // passes them to the constructor in that same order, which must match the constructor's
    // parameters.
    return newInstance(sCApiProvider.get(), wFApiProvider.get());
  }

  public static ProviderDataSourceImpl_Factory create(Provider<ScApi> sCApiProvider, Provider<WFApi> wFApiProvider) {
    return new ProviderDataSourceImpl_Factory(sCApiProvider, wFApiProvider);
  }

  public static ProviderDataSourceImpl newInstance(ScApi sCApi, WFApi wFApi) {
    return new ProviderDataSourceImpl(sCApi, wFApi);
  }
}
