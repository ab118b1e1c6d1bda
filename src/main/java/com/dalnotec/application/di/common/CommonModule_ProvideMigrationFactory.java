/*
 * Supplies ScmMigration by passing the ScmSdk from its provider to CommonModule.provideMigration.
 * get() reads the SDK provider and calls the module on every call, keeping nothing between calls.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.migration.ScmMigration;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideMigrationFactory implements Factory<ScmMigration> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideMigrationFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmMigration get() {
    return provideMigration(module, sdkProvider.get());
  }

  public static CommonModule_ProvideMigrationFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideMigrationFactory(module, sdkProvider);
  }

  /**
   * A null from provideMigration becomes a NullPointerException here, so nothing injected through
   * this factory is null.
   */
  public static ScmMigration provideMigration(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigration(sdk));
  }
}
