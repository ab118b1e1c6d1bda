/*
 * Binds IWorkOrderRepository by handing a WorkOrderRepository from the provider to the module's
 * provideWorkOrderRepository. get() takes the dependency first, so an error while building
 * WorkOrderRepository surfaces before the module method runs.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideWorkOrderRepositoryFactory implements Factory<IWorkOrderRepository> {
  private final AppRepositoryModule module;

  private final Provider<WorkOrderRepository> implProvider;

  public AppRepositoryModule_ProvideWorkOrderRepositoryFactory(AppRepositoryModule module,
      Provider<WorkOrderRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IWorkOrderRepository get() {
    // Nothing is cached here. Each get() fetches the dependency again and calls the module again.
    return provideWorkOrderRepository(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideWorkOrderRepositoryFactory create(
      AppRepositoryModule module,
      Provider<WorkOrderRepository> implProvider) {
    return new AppRepositoryModule_ProvideWorkOrderRepositoryFactory(module, implProvider);
  }

  public static IWorkOrderRepository provideWorkOrderRepository(AppRepositoryModule instance,
      WorkOrderRepository impl) {
    // A null from the module is refused here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrderRepository(impl));
  }
}
