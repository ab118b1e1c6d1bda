/*
 * Supplies ScmToken by passing the ScmSdk from its provider to CommonModule.provideToken. Each
 * get() reads the provider and calls the module again.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.token.ScmToken;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTokenFactory implements Factory<ScmToken> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideTokenFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmToken get() {
    return provideToken(module, sdkProvider.get());
  }

  public static CommonModule_ProvideTokenFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideTokenFactory(module, sdkProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null. Any other value is returned exactly
   * as the module gave it.
   */
  public static ScmToken provideToken(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideToken(sdk));
  }
}
