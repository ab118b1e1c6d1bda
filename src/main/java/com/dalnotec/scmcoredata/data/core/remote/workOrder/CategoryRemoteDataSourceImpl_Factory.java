/*
 * Creates CategoryRemoteDataSourceImpl for Dagger from a single ScApi dependency. The dependency
 * is kept as a provider, so the API object is requested only when get() runs, not when the factory
 * is built.
 */
package com.dalnotec.scmcoredata.data.core.remote.workOrder;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CategoryRemoteDataSourceImpl on every get().
 */
public final class CategoryRemoteDataSourceImpl_Factory implements Factory<CategoryRemoteDataSourceImpl> {
  private final Provider<ScApi> sCServiceProvider;

  public CategoryRemoteDataSourceImpl_Factory(Provider<ScApi> sCServiceProvider) {
    this.sCServiceProvider = sCServiceProvider;
  }

  @Override
  public CategoryRemoteDataSourceImpl get() {
    // Takes one ScApi from the provider per call and hands it to the new data source. The factory
    // keeps no other state.
    return newInstance(sCServiceProvider.get());
  }

  public static CategoryRemoteDataSourceImpl_Factory create(Provider<ScApi> sCServiceProvider) {
    return new CategoryRemoteDataSourceImpl_Factory(sCServiceProvider);
  }

  public static CategoryRemoteDataSourceImpl newInstance(ScApi sCService) {
    return new CategoryRemoteDataSourceImpl(sCService);
  }
}
