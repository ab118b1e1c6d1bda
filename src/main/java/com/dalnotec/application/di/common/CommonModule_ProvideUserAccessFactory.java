/*
 * Supplies ScmUserAccess by passing the ScmSdk from its provider to
 * CommonModule.provideUserAccess. The module's value is returned once it has been checked for
 * null.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserAccessFactory implements Factory<ScmUserAccess> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideUserAccessFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmUserAccess get() {
    return provideUserAccess(module, sdkProvider.get());
  }

  public static CommonModule_ProvideUserAccessFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideUserAccessFactory(module, sdkProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on null. This exposes a null from the
   * module at the point of injection, not later when the value is first used.
   */
  public static ScmUserAccess provideUserAccess(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccess(sdk));
  }
}
