/*
 * Supplies a TradeRepo for injection. get() and the static provideTradeRepo share one path that
 * calls the module and refuses a null result.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.TradeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideTradeRepoFactory
        implements Factory<TradeRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideTradeRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public TradeRepo get() {
    return provideTradeRepo(module);
  }

  public static AppRepositoryModule_ProvideTradeRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideTradeRepoFactory(module);
  }

  public static TradeRepo provideTradeRepo(AppRepositoryModule instance) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideTradeRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
