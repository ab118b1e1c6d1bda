/*
 * Turns a ClientBuilder into the IRetrofitHelper that AppCommonModule builds, resolving the
 * ClientBuilder Provider inside get() and rejecting a null module result. Its output type is the
 * input of AppCommonModule_ProvideRetrofitBuilderFactory.
 */
package com.dalnotec.application.di;

import com.dalnotec.auth.network.ClientBuilder;
import com.dalnotec.network.IRetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideRetrofitHelperFactory implements Factory<IRetrofitHelper> {
  private final AppCommonModule module;

  private final Provider<ClientBuilder> clientBuilderProvider;

  public AppCommonModule_ProvideRetrofitHelperFactory(AppCommonModule module,
      Provider<ClientBuilder> clientBuilderProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public IRetrofitHelper get() {
    // The ClientBuilder is obtained before the module method runs, so a failure in that Provider
    // surfaces here and the module is never called.
    return provideRetrofitHelper(module, clientBuilderProvider.get());
  }

  public static AppCommonModule_ProvideRetrofitHelperFactory create(AppCommonModule module,
      Provider<ClientBuilder> clientBuilderProvider) {
    return new AppCommonModule_ProvideRetrofitHelperFactory(module, clientBuilderProvider);
  }

  public static IRetrofitHelper provideRetrofitHelper(AppCommonModule instance,
      ClientBuilder clientBuilder) {
    return Preconditions.checkNotNull(instance.provideRetrofitHelper(clientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
