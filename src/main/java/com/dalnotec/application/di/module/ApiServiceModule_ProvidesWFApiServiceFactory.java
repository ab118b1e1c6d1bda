/*
 * Supplies WFApiService by passing a RetrofitBuilder, looked up on each get(), to
 * ApiServiceModule.providesWFApiService. create() and the constructor only store the module and
 * the provider. No network object is built until get() or the static providesWFApiService runs.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.scsdk.data.remote.network.WFApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceModule_ProvidesWFApiServiceFactory implements Factory<WFApiService> {
  private final ApiServiceModule module;

  /**
   * Left unresolved, so the builder is obtained only when a service is requested.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ApiServiceModule_ProvidesWFApiServiceFactory(ApiServiceModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public WFApiService get() {
    return providesWFApiService(module, retrofitBuilderProvider.get());
  }

  public static ApiServiceModule_ProvidesWFApiServiceFactory create(ApiServiceModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ApiServiceModule_ProvidesWFApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static WFApiService providesWFApiService(ApiServiceModule instance,
      RetrofitBuilder retrofitBuilder) {
    // A null service from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesWFApiService(retrofitBuilder));
  }
}
