/*
 * Builds WeatherApi objects for Dagger from a RetrofitBuilder provider. get() resolves a builder
 * on each call and passes it to newInstance, which calls the WeatherApi constructor.
 */
package com.dalnotec.weather.network;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherApi_Factory implements Factory<WeatherApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public WeatherApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public WeatherApi get() {
    return newInstance(retrofitBuilderProvider.get());
  }

  public static WeatherApi_Factory create(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new WeatherApi_Factory(retrofitBuilderProvider);
  }

  /**
   * Lets a caller that already holds a builder skip the provider.
   */
  public static WeatherApi newInstance(RetrofitBuilder retrofitBuilder) {
    return new WeatherApi(retrofitBuilder);
  }
}
