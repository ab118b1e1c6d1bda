/*
 * Exposes an InventoryRepositoryImpl under the InventoryRepository interface. get() resolves the
 * implementation from its provider and passes it through the repository module's
 * provideInventoryRepository, and the interface-typed value is checked for null before it is
 * returned.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl;
import com.dalnotec.scsdk.domain.repository.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideInventoryRepositoryFactory implements Factory<InventoryRepository> {
  private final AppRepositoryModule module;

  /**
   * Supplies the concrete implementation each time get() runs, so whether callers share one
   * instance depends on this provider.
   */
  private final Provider<InventoryRepositoryImpl> implProvider;

  public AppRepositoryModule_ProvideInventoryRepositoryFactory(AppRepositoryModule module,
      Provider<InventoryRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InventoryRepository get() {
    return provideInventoryRepository(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideInventoryRepositoryFactory create(
      AppRepositoryModule module,
      Provider<InventoryRepositoryImpl> implProvider) {
    return new AppRepositoryModule_ProvideInventoryRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static InventoryRepository provideInventoryRepository(AppRepositoryModule instance,
      InventoryRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryRepository(impl));
  }
}
