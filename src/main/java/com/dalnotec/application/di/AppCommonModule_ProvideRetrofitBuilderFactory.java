/*
 * Builds a RetrofitBuilder from an IRetrofitHelper. get() first pulls the helper from its
 * Provider, then hands it to AppCommonModule.provideRetrofitBuilder and checks that the result is
 * not null. The helper type matches what AppCommonModule_ProvideRetrofitHelperFactory supplies.
 */
package com.dalnotec.application.di;

import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideRetrofitBuilderFactory implements Factory<RetrofitBuilder> {
  private final AppCommonModule module;

  /**
   * Held as a Provider rather than a value, so the helper is looked up lazily and requested again
   * on each get().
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

  public static RetrofitBuilder provideRetrofitBuilder(AppCommonModule instance,
      IRetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
