/*
 * Supplies a RecipientRepo for injection, calling the module's provideRecipientRepo anew on every
 * get() without keeping any result in this class.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.RecipientRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideRecipientRepoFactory
        implements Factory<RecipientRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideRecipientRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public RecipientRepo get() {
    return provideRecipientRepo(module);
  }

  /**
   * Builds a factory bound to the given module; no null check is made on the module at this point.
   */
  public static AppRepositoryModule_ProvideRecipientRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideRecipientRepoFactory(module);
  }

  public static RecipientRepo provideRecipientRepo(AppRepositoryModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRecipientRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
