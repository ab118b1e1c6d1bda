/*
 * Supplies the CurrencyRepo from AppRepositoryModule through the Factory interface, with the null
 * check placed in a static method shared by get() and direct callers.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.CurrencyRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideCurrencyRepoFactory implements Factory<CurrencyRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideCurrencyRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CurrencyRepo get() {
    // Repeated calls invoke provideCurrencyRepo each time; any reuse of one repository has to come
    // from the module itself.
    return provideCurrencyRepo(module);
  }

  public static AppRepositoryModule_ProvideCurrencyRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideCurrencyRepoFactory(module);
  }

  public static CurrencyRepo provideCurrencyRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideCurrencyRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
