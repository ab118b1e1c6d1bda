/*
 * Supplies ScmUnauthorizedUser by passing the ScmSdk from its provider to
 * CommonModule.provideUnauthorizedUser. It matches the authorized-user factory but calls a
 * different module method.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUnauthorizedUserFactory implements Factory<ScmUnauthorizedUser> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideUnauthorizedUserFactory(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  /**
   * Fetches the SDK and calls the module on every request, keeping nothing between calls.
   */
  @Override
  public ScmUnauthorizedUser get() {
    return provideUnauthorizedUser(module, sdkProvider.get());
  }

  public static CommonModule_ProvideUnauthorizedUserFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideUnauthorizedUserFactory(module, sdkProvider);
  }

  /**
   * A null module result is rejected with a NullPointerException.
   */
  public static ScmUnauthorizedUser provideUnauthorizedUser(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedUser(sdk));
  }
}
