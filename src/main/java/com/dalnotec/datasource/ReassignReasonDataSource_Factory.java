/*
 * Keeps a provider of the ScApi client and resolves it on each get(), passing the client to a new
 * ReassignReasonDataSource. create wraps a provider into a factory, and newInstance builds the
 * data source directly from a client that is already resolved.
 */
package com.dalnotec.datasource;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ReassignReasonDataSource.
 */
public final class ReassignReasonDataSource_Factory implements Factory<ReassignReasonDataSource> {
  private final Provider<ScApi> sCApiProvider;

  public ReassignReasonDataSource_Factory(Provider<ScApi> sCApiProvider) {
    this.sCApiProvider = sCApiProvider;
  }

  @Override
  public ReassignReasonDataSource get() {
    return newInstance(sCApiProvider.get());
  }

  public static ReassignReasonDataSource_Factory create(Provider<ScApi> sCApiProvider) {
    return new ReassignReasonDataSource_Factory(sCApiProvider);
  }

  public static ReassignReasonDataSource newInstance(ScApi sCApi) {
    return new ReassignReasonDataSource(sCApi);
  }
}
