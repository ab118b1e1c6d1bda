/*
 * Supplies the ScService API by passing a RetrofitBuilder to ApiServiceModule.providesSCService.
 * The builder is looked up from its provider on every get(). The static providesSCService lets a
 * caller that already holds a builder skip the provider.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.scsdk.data.remote.retrofit.ScService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceModule_ProvidesSCServiceFactory implements Factory<ScService> {
  private final ApiServiceModule module;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ApiServiceModule_ProvidesSCServiceFactory(ApiServiceModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ScService get() {
    // Each get() is a new call into the module, and nothing is cached in this class.
    return providesSCService(module, retrofitBuilderProvider.get());
  }

  public static ApiServiceModule_ProvidesSCServiceFactory create(ApiServiceModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ApiServiceModule_ProvidesSCServiceFactory(module, retrofitBuilderProvider);
  }

  public static ScService providesSCService(ApiServiceModule instance,
      RetrofitBuilder retrofitBuilder) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSCService(retrofitBuilder));
  }
}
