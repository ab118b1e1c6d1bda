/*
 * Supplies a PriorityRepo to the Dagger graph. get() and the static helper both call the module's
 * providePriorityRepo, and the factory keeps no instance of its own, so every get() asks the
 * module again.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.PriorityRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvidePriorityRepoFactory
        implements Factory<PriorityRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvidePriorityRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PriorityRepo get() {
    return providePriorityRepo(module);
  }

  public static AppRepositoryModule_ProvidePriorityRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvidePriorityRepoFactory(module);
  }

  public static PriorityRepo providePriorityRepo(AppRepositoryModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePriorityRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
