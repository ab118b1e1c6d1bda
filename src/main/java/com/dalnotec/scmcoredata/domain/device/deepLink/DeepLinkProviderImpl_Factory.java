/*
 * Builds DeepLinkProviderImpl from a DeepLinkStateMapper and an SCAnalytics instance. Both are
 * resolved through their providers inside get() rather than when the factory is constructed.
 * newInstance() does the same construction for code that already holds both objects.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DeepLinkProviderImpl on every get().
 */
public final class DeepLinkProviderImpl_Factory implements Factory<DeepLinkProviderImpl> {
  private final Provider<DeepLinkStateMapper> deepLinkStateMapperProvider;

  private final Provider<SCAnalytics> analyticsProvider;

  public DeepLinkProviderImpl_Factory(Provider<DeepLinkStateMapper> deepLinkStateMapperProvider, Provider<SCAnalytics> analyticsProvider) {
    this.deepLinkStateMapperProvider = deepLinkStateMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeepLinkProviderImpl get() {
    // The mapper provider is queried before the analytics one. Each call repeats both lookups, so
    // every new DeepLinkProviderImpl receives whatever those providers return at that moment.
    return newInstance(deepLinkStateMapperProvider.get(), analyticsProvider.get());
  }

  public static DeepLinkProviderImpl_Factory create(Provider<DeepLinkStateMapper> deepLinkStateMapperProvider, Provider<SCAnalytics> analyticsProvider) {
    return new DeepLinkProviderImpl_Factory(deepLinkStateMapperProvider, analyticsProvider);
  }

  public static DeepLinkProviderImpl newInstance(DeepLinkStateMapper deepLinkStateMapper, SCAnalytics analytics) {
    return new DeepLinkProviderImpl(deepLinkStateMapper, analytics);
  }
}
