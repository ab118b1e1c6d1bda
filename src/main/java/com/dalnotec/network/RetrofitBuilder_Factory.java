/*
 * Produces RetrofitBuilder objects from an IRetrofitHelper provider. get pulls a helper from the
 * provider and passes it to newInstance, which constructs a new builder each time. create and the
 * constructor only store the provider, so the factory holds no other state.
 */
package com.dalnotec.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitBuilder_Factory implements Factory<RetrofitBuilder> {
  private final Provider<IRetrofitHelper> retrofitHelperProvider;

  public RetrofitBuilder_Factory(Provider<IRetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RetrofitBuilder get() {
    return newInstance(retrofitHelperProvider.get());
  }

  public static RetrofitBuilder_Factory create(Provider<IRetrofitHelper> retrofitHelperProvider) {
    return new RetrofitBuilder_Factory(retrofitHelperProvider);
  }

  // Takes the helper as given, without going through any provider.
  public static RetrofitBuilder newInstance(IRetrofitHelper retrofitHelper) {
    return new RetrofitBuilder(retrofitHelper);
  }
}
