/*
 * Supplies an IRetrofitHelper built from a ClientBuilder. get() pulls the builder from its
 * provider and passes it to the module's provideRetrofitHelper; the static helper rejects a null
 * result. Its output type is the input that provideRetrofitBuilder takes.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideRetrofitHelperFactory implements Factory<IRetrofitHelper> {
  private final AppCommonModule module;

  /**
   * The ClientBuilder is looked up again on every get().
   */
  private final Provider<ClientBuilder> clientBuilderProvider;

  public AppCommonModule_ProvideRetrofitHelperFactory(AppCommonModule module,
      Provider<ClientBuilder> clientBuilderProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public IRetrofitHelper get() {
    return provideRetrofitHelper(module, clientBuilderProvider.get());
  }

  public static AppCommonModule_ProvideRetrofitHelperFactory create(AppCommonModule module,
      Provider<ClientBuilder> clientBuilderProvider) {
    return new AppCommonModule_ProvideRetrofitHelperFactory(module, clientBuilderProvider);
  }

  /**
   * NullPointerException is thrown if the module yields null.
   */
  public static IRetrofitHelper provideRetrofitHelper(AppCommonModule instance,
      ClientBuilder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitHelper(clientBuilder));
  }
}
