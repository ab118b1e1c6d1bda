/*
 * Assembles WorkOrderListInteractor objects from two dependencies, an ICreateWorkOrderObserver and
 * an ScmUserAccess, each held behind a provider. get() resolves both providers and forwards the
 * results to newInstance, which calls the constructor with the observer first and the user access
 * second.
 */
package com.dalnotec.scsdk.domain.interactor;

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderListInteractor_Factory implements Factory<WorkOrderListInteractor> {
  private final Provider<ICreateWorkOrderObserver> workOrderObserverProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public WorkOrderListInteractor_Factory(
      Provider<ICreateWorkOrderObserver> workOrderObserverProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    this.workOrderObserverProvider = workOrderObserverProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  @Override
  public WorkOrderListInteractor get() {
    // Both providers are queried on every get() call, observer before user access, since Java
    // evaluates arguments left to right.
    return newInstance(workOrderObserverProvider.get(), scmUserAccessProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static WorkOrderListInteractor_Factory create(
      Provider<ICreateWorkOrderObserver> workOrderObserverProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new WorkOrderListInteractor_Factory(workOrderObserverProvider, scmUserAccessProvider);
  }

  public static WorkOrderListInteractor newInstance(ICreateWorkOrderObserver workOrderObserver,
      ScmUserAccess scmUserAccess) {
    return new WorkOrderListInteractor(workOrderObserver, scmUserAccess);
  }
}
