/*
 * Supplies the ISCUnauthorizedApiService by handing a RetrofitBuilder to
 * ApiServiceModule.providesSCUnauthorizedApiService. It takes the same builder type as the
 * ScService and WFApiService factories. Anything that sets this service apart from those two
 * therefore lies in the module method, not here.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.scsdk.data.remote.retrofit.ISCUnauthorizedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceModule_ProvidesSCUnauthorizedApiServiceFactory implements Factory<ISCUnauthorizedApiService> {
  private final ApiServiceModule module;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ApiServiceModule_ProvidesSCUnauthorizedApiServiceFactory(ApiServiceModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ISCUnauthorizedApiService get() {
    // The builder is resolved at call time, so each get() can build a separate service unless the
    // module or binding caches one.
    return providesSCUnauthorizedApiService(module, retrofitBuilderProvider.get());
  }

  public static ApiServiceModule_ProvidesSCUnauthorizedApiServiceFactory create(
      ApiServiceModule module, Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ApiServiceModule_ProvidesSCUnauthorizedApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static ISCUnauthorizedApiService providesSCUnauthorizedApiService(ApiServiceModule instance,
      RetrofitBuilder retrofitBuilder) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesSCUnauthorizedApiService(retrofitBuilder));
  }
}
