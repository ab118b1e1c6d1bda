/*
 * Supplies a RetrofitBuilder built from an IRetrofitHelper. get() resolves the helper from its
 * provider and passes it to the module's provideRetrofitBuilder, with a null check on the result.
 * The module also declares provideRetrofitHelper, which turns a ClientBuilder into that helper
 * type.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideRetrofitBuilderFactory implements Factory<RetrofitBuilder> {
  private final AppCommonModule module;

  /**
   * The helper is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<IRetrofitHelper> retrofitHelperProvider;

  public AppCommonModule_ProvideRetrofitBuilderFactory(AppCommonModule module,
      Provider<IRetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RetrofitBuilder get() {
    return provideRetrofitBuilder(module, retrofitHelperProvider.get());
  }

  public static AppCommonModule_ProvideRetrofitBuilderFactory create(AppCommonModule module,
      Provider<IRetrofitHelper> retrofitHelperProvider) {
    return new AppCommonModule_ProvideRetrofitBuilderFactory(module, retrofitHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for this helper.
   */
  public static RetrofitBuilder provideRetrofitBuilder(AppCommonModule instance,
      IRetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(retrofitHelper));
  }
}
