/*
 * Supplies a WorkOrderRepo for injection. get() passes the stored module to provideWorkOrderRepo,
 * which calls it and rejects null, so each request reaches the module.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideWorkOrderRepoFactory
        implements Factory<WorkOrderRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideWorkOrderRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public WorkOrderRepo get() {
    return provideWorkOrderRepo(module);
  }

  /**
   * Builds a factory bound to this module, the same as calling the constructor.
   */
  public static AppRepositoryModule_ProvideWorkOrderRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideWorkOrderRepoFactory(module);
  }

  public static WorkOrderRepo provideWorkOrderRepo(AppRepositoryModule instance) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(
        instance.provideWorkOrderRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
