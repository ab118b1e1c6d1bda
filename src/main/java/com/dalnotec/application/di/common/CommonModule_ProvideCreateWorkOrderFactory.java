/*
 * Supplies ScmCreateWorkOrder by passing the ScmSdk from its provider to
 * CommonModule.provideCreateWorkOrder. The result is returned unchanged unless it is null.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCreateWorkOrderFactory implements Factory<ScmCreateWorkOrder> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideCreateWorkOrderFactory(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  /**
   * Nothing is cached, so every call repeats both the provider read and the module call.
   */
  @Override
  public ScmCreateWorkOrder get() {
    return provideCreateWorkOrder(module, sdkProvider.get());
  }

  public static CommonModule_ProvideCreateWorkOrderFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideCreateWorkOrderFactory(module, sdkProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null. The SDK
   * argument itself is passed on without any check here.
   */
  public static ScmCreateWorkOrder provideCreateWorkOrder(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateWorkOrder(sdk));
  }
}
