/*
 * Exposes the module's InventoryRepo through the Factory interface: get() forwards to the static
 * method, which calls provideInventoryRepo on the module and throws if it gets null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideInventoryRepoFactory implements Factory<InventoryRepo> {
  /**
   * Fixed at construction and shared by every get() call; this class keeps no repository of its
   * own.
   */
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideInventoryRepoFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public InventoryRepo get() {
    return provideInventoryRepo(module);
  }

  public static AppAdaptersModule_ProvideInventoryRepoFactory create(AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideInventoryRepoFactory(module);
  }

  public static InventoryRepo provideInventoryRepo(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventoryRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
