/*
 * Fills the injected fields of a WorkOrderListActivity through Dagger's MembersInjector contract.
 * injectMembers takes a value from each provider at call time. The logger goes to the base
 * activity's injector, and the store repository goes to injectStoreRepo, which assigns the field
 * directly.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderListActivity_MembersInjector implements MembersInjector<WorkOrderListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  public WorkOrderListActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
  }

  public static MembersInjector<WorkOrderListActivity> create(
      Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider) {
    return new WorkOrderListActivity_MembersInjector(loggerProvider, storeRepoProvider);
  }

  @Override
  public void injectMembers(WorkOrderListActivity instance) {
    // Each call asks both providers again, so each activity gets whatever each provider's get()
    // returns at that moment.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderListActivity.storeRepo")
  public static void injectStoreRepo(WorkOrderListActivity instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }
}
