/*
 * Supplies WorkOrderRemoteDataSourceImpl objects by taking an ScApi from a held provider at each
 * get() and passing it to the constructor.
 */
package com.dalnotec.scmcoredata.data.core.remote.workOrder;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkOrderRemoteDataSourceImpl on every get().
 */
public final class WorkOrderRemoteDataSourceImpl_Factory implements Factory<WorkOrderRemoteDataSourceImpl> {
  private final Provider<ScApi> sCServiceProvider;

  public WorkOrderRemoteDataSourceImpl_Factory(Provider<ScApi> sCServiceProvider) {
    this.sCServiceProvider = sCServiceProvider;
  }

  @Override
  public WorkOrderRemoteDataSourceImpl get() {
    // The ScApi is fetched here and not in the constructor, so the factory can exist before any
    // API object does.
    return newInstance(sCServiceProvider.get());
  }

  public static WorkOrderRemoteDataSourceImpl_Factory create(Provider<ScApi> sCServiceProvider) {
    return new WorkOrderRemoteDataSourceImpl_Factory(sCServiceProvider);
  }

  public static WorkOrderRemoteDataSourceImpl newInstance(ScApi sCService) {
    return new WorkOrderRemoteDataSourceImpl(sCService);
  }
}
