/*
 * Creates AnalyticsProviderImpl from an Android Context and a BrasarioUserMapper, each taken from
 * its own Provider. get() fetches both values again and passes them to newInstance, which only
 * calls the constructor. create and newInstance are static, so the same wiring can be used without
 * a factory object.
 */
package com.dalnotec.application.di.analytics;

import android.content.Context;
import com.dalnotec.analyticssdk.analytics.brasario.mapper.BrasarioUserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsProviderImpl_Factory implements Factory<AnalyticsProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrasarioUserMapper> brasarioUserMapperProvider;

  public AnalyticsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<BrasarioUserMapper> brasarioUserMapperProvider) {
    this.contextProvider = contextProvider;
    this.brasarioUserMapperProvider = brasarioUserMapperProvider;
  }

  @Override
  public AnalyticsProviderImpl get() {
    // The Context is fetched before the mapper, and this factory keeps neither value.
    return newInstance(contextProvider.get(), brasarioUserMapperProvider.get());
  }

  public static AnalyticsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrasarioUserMapper> brasarioUserMapperProvider) {
    return new AnalyticsProviderImpl_Factory(contextProvider, brasarioUserMapperProvider);
  }

  public static AnalyticsProviderImpl newInstance(Context context,
      BrasarioUserMapper brasarioUserMapper) {
    return new AnalyticsProviderImpl(context, brasarioUserMapper);
  }
}
