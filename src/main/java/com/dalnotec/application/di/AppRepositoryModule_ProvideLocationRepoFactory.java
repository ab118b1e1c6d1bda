/*
 * Supplies the LocationRepo from AppRepositoryModule with one module call per get(), keeping the
 * null check in a static method.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.LocationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideLocationRepoFactory implements Factory<LocationRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideLocationRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocationRepo get() {
    return provideLocationRepo(module);
  }

  public static AppRepositoryModule_ProvideLocationRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideLocationRepoFactory(module);
  }

  public static LocationRepo provideLocationRepo(AppRepositoryModule instance) {
    // For a null result checkNotNull throws with this message; a non-null repository is returned
    // to the caller unchanged.
    return Preconditions.checkNotNull(instance.provideLocationRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
