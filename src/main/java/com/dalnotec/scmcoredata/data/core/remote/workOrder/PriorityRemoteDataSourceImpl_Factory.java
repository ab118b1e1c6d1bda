/*
 * Creates PriorityRemoteDataSourceImpl for Dagger from a single ScApi dependency, the same type
 * CategoryRemoteDataSourceImpl takes. The provider is resolved lazily, only inside get().
 */
package com.dalnotec.scmcoredata.data.core.remote.workOrder;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PriorityRemoteDataSourceImpl on every get().
 */
public final class PriorityRemoteDataSourceImpl_Factory implements Factory<PriorityRemoteDataSourceImpl> {
  private final Provider<ScApi> sCServiceProvider;

  public PriorityRemoteDataSourceImpl_Factory(Provider<ScApi> sCServiceProvider) {
    this.sCServiceProvider = sCServiceProvider;
  }

  @Override
  public PriorityRemoteDataSourceImpl get() {
    // Takes one ScApi from the provider per call and passes it straight to newInstance(). Whether
    // it is shared with other data sources depends on how ScApi is scoped.
    return newInstance(sCServiceProvider.get());
  }

  public static PriorityRemoteDataSourceImpl_Factory create(Provider<ScApi> sCServiceProvider) {
    return new PriorityRemoteDataSourceImpl_Factory(sCServiceProvider);
  }

  public static PriorityRemoteDataSourceImpl newInstance(ScApi sCService) {
    return new PriorityRemoteDataSourceImpl(sCService);
  }
}
