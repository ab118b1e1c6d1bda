/*
 * Supplies the FilterRepo bound through provideReassignFilterRepo. get() forwards to the static
 * method, which calls the module and null-checks the result on every request.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.FilterRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideReassignFilterRepoFactory
        implements Factory<FilterRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideReassignFilterRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public FilterRepo get() {
    return provideReassignFilterRepo(module);
  }

  /**
   * Static equivalent of the constructor, letting a component build this factory from only the
   * module.
   */
  public static AppRepositoryModule_ProvideReassignFilterRepoFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideReassignFilterRepoFactory(module);
  }

  public static FilterRepo provideReassignFilterRepo(AppRepositoryModule instance) {
    // A null repo from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideReassignFilterRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
