/*
 * Supplies a ReassignReasonRepo for injection. get() hands the stored module to the static
 * provideReassignReasonRepo, which invokes the module method and checks the result before
 * returning it.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.ReassignReasonRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideReassignReasonRepoFactory
        implements Factory<ReassignReasonRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideReassignReasonRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ReassignReasonRepo get() {
    return provideReassignReasonRepo(module);
  }

  public static AppRepositoryModule_ProvideReassignReasonRepoFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideReassignReasonRepoFactory(module);
  }

  public static ReassignReasonRepo provideReassignReasonRepo(AppRepositoryModule instance) {
    // The message names the rule being enforced: the module's method is not @Nullable, so a null
    // return throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideReassignReasonRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
