/*
 * Supplies ScmWorkOrder by passing the ScmSdk from its provider to
 * CommonModule.provideScmWorkOrder and returning the result once it has been checked for null.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideScmWorkOrderFactory implements Factory<ScmWorkOrder> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideScmWorkOrderFactory(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  /**
   * The SDK provider is read only when a value is requested, not in the constructor, and the
   * module call is repeated each time.
   */
  @Override
  public ScmWorkOrder get() {
    return provideScmWorkOrder(module, sdkProvider.get());
  }

  public static CommonModule_ProvideScmWorkOrderFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideScmWorkOrderFactory(module, sdkProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static ScmWorkOrder provideScmWorkOrder(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideScmWorkOrder(sdk));
  }
}
