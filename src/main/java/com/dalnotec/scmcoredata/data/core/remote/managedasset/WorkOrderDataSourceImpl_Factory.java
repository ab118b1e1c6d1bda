/*
 * Wires WorkOrderDataSourceImpl into the Dagger graph from two injected providers, one for a
 * WorkOrderMapper and one for an ScmWorkOrder. The factory stores only the providers. Each get()
 * asks both of them for a value and passes the results to newInstance(), which forwards them to
 * the constructor in the same order.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset;

import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkOrderDataSourceImpl on every get().
 */
public final class WorkOrderDataSourceImpl_Factory implements Factory<WorkOrderDataSourceImpl> {
  private final Provider<WorkOrderMapper> legacyWorkOrderMapperProvider;

  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  public WorkOrderDataSourceImpl_Factory(Provider<WorkOrderMapper> legacyWorkOrderMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider) {
    this.legacyWorkOrderMapperProvider = legacyWorkOrderMapperProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
  }

  @Override
  public WorkOrderDataSourceImpl get() {
    // Java evaluates arguments left to right, so the mapper provider is read before the work-order
    // provider. Whether each call gets a fresh or a shared object depends on how those bindings
    // are scoped.
    return newInstance(legacyWorkOrderMapperProvider.get(), scmWorkOrderProvider.get());
  }

  public static WorkOrderDataSourceImpl_Factory create(Provider<WorkOrderMapper> legacyWorkOrderMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider) {
    return new WorkOrderDataSourceImpl_Factory(legacyWorkOrderMapperProvider, scmWorkOrderProvider);
  }

  public static WorkOrderDataSourceImpl newInstance(WorkOrderMapper legacyWorkOrderMapper, ScmWorkOrder scmWorkOrder) {
    return new WorkOrderDataSourceImpl(legacyWorkOrderMapper, scmWorkOrder);
  }
}
