/*
 * Supplies ScmAuth by passing the ScmSdk from its provider to CommonModule.provideAuth. Nothing is
 * cached, so each get() reads the SDK provider and calls the module method again.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAuthFactory implements Factory<ScmAuth> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideAuthFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmAuth get() {
    return provideAuth(module, sdkProvider.get());
  }

  public static CommonModule_ProvideAuthFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideAuthFactory(module, sdkProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, instead of passing the null on.
   */
  public static ScmAuth provideAuth(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuth(sdk));
  }
}
