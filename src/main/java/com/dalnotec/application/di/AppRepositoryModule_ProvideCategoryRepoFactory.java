/*
 * Hands out the CategoryRepo produced by AppRepositoryModule. get() forwards the stored module to
 * a static method that calls provideCategoryRepo and enforces a non-null result.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.CategoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideCategoryRepoFactory implements Factory<CategoryRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideCategoryRepoFactory(AppRepositoryModule module) {
    // The module argument is stored as given, so a null module fails only later, when get() calls
    // into it.
    this.module = module;
  }

  @Override
  public CategoryRepo get() {
    return provideCategoryRepo(module);
  }

  public static AppRepositoryModule_ProvideCategoryRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideCategoryRepoFactory(module);
  }

  public static CategoryRepo provideCategoryRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
