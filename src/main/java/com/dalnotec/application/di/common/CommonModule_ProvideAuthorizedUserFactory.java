/*
 * Supplies ScmAuthorizedUser by asking CommonModule.provideAuthorizedUser to derive it from the
 * ScmSdk. get() reads the SDK provider on every call and keeps nothing between calls.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAuthorizedUserFactory implements Factory<ScmAuthorizedUser> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideAuthorizedUserFactory(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmAuthorizedUser get() {
    return provideAuthorizedUser(module, sdkProvider.get());
  }

  public static CommonModule_ProvideAuthorizedUserFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideAuthorizedUserFactory(module, sdkProvider);
  }

  /**
   * Static, so wiring code can call the module method without a factory object. A null from the
   * module raises a NullPointerException here.
   */
  public static ScmAuthorizedUser provideAuthorizedUser(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedUser(sdk));
  }
}
