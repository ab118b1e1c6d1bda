/*
 * Builds WorkOrderRepository from three dependencies: a remote data source, a WorkOrderMapper and
 * an ScmWorkOrder. Each time get() runs, it resolves all three from their providers in constructor
 * order and hands them to newInstance(). Callers that already hold the three objects can call
 * newInstance() directly.
 */
package com.dalnotec.scmcoredata.data.repositories.workOrder;

import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkOrderRepository on every get().
 */
public final class WorkOrderRepository_Factory implements Factory<WorkOrderRepository> {
  /**
   * Each provider is stored unresolved, so no dependency is created until get() runs, and each
   * call to get() requests it again.
   */
  private final Provider<WorkOrderRemoteDataSource> workOrderRemoteDataSourceProvider;

  private final Provider<WorkOrderMapper> workOrderMapperProvider;

  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  public WorkOrderRepository_Factory(Provider<WorkOrderRemoteDataSource> workOrderRemoteDataSourceProvider,
      Provider<WorkOrderMapper> workOrderMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider) {
    this.workOrderRemoteDataSourceProvider = workOrderRemoteDataSourceProvider;
    this.workOrderMapperProvider = workOrderMapperProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
  }

  @Override
  public WorkOrderRepository get() {
    // Java evaluates arguments left to right, so the data source provider is asked first and the
    // ScmWorkOrder provider last. If any provider throws, no repository is built and the providers
    // after it are not called.
    return newInstance(workOrderRemoteDataSourceProvider.get(), workOrderMapperProvider.get(), scmWorkOrderProvider.get());
  }

  public static WorkOrderRepository_Factory create(
      Provider<WorkOrderRemoteDataSource> workOrderRemoteDataSourceProvider,
      Provider<WorkOrderMapper> workOrderMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider) {
    return new WorkOrderRepository_Factory(workOrderRemoteDataSourceProvider, workOrderMapperProvider, scmWorkOrderProvider);
  }

  public static WorkOrderRepository newInstance(WorkOrderRemoteDataSource workOrderRemoteDataSource,
      WorkOrderMapper workOrderMapper, ScmWorkOrder scmWorkOrder) {
    return new WorkOrderRepository(workOrderRemoteDataSource, workOrderMapper, scmWorkOrder);
  }
}
