/*
 * Supplies a SubsidiaryRepo for injection by calling the stored module's provideSubsidiaryRepo on
 * each get(), with the result null-checked before it is handed out.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.SubsidiaryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideSubsidiaryRepoFactory
        implements Factory<SubsidiaryRepo> {
  /**
   * The only state, fixed at construction and read on every get().
   */
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideSubsidiaryRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SubsidiaryRepo get() {
    return provideSubsidiaryRepo(module);
  }

  public static AppRepositoryModule_ProvideSubsidiaryRepoFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideSubsidiaryRepoFactory(module);
  }

  public static SubsidiaryRepo provideSubsidiaryRepo(AppRepositoryModule instance) {
    // Fails fast with a NullPointerException on a null repo.
    return Preconditions.checkNotNull(
        instance.provideSubsidiaryRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
