/*
 * Supplies ScmTools through CommonModule.provideTools, using the ScmSdk fetched from its provider
 * each time a value is requested.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.tools.ScmTools;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideToolsFactory implements Factory<ScmTools> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideToolsFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmTools get() {
    return provideTools(module, sdkProvider.get());
  }

  public static CommonModule_ProvideToolsFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideToolsFactory(module, sdkProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so the caller gets either a ScmTools
   * or an exception.
   */
  public static ScmTools provideTools(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideTools(sdk));
  }
}
