/*
 * Fills the three injectable fields of an SCApplication object that already exists, since the
 * application object does not receive them through its constructor. Each field has its own
 * Provider. injectMembers takes one value from each provider and passes it to a static setter. The
 * static setters can also be called directly to set a single field.
 */
package com.dalnotec.application;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.common.FeatureProxyInjector;
import com.dalnotec.scmcoredata.di.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCApplication_MembersInjector implements MembersInjector<SCApplication> {
  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FeatureProxyInjector> featureInitializerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  public SCApplication_MembersInjector(Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FeatureProxyInjector> featureInitializerProvider,
      Provider<SCAnalytics> scAnalyticsProvider) {
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.featureInitializerProvider = featureInitializerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
  }

  public static MembersInjector<SCApplication> create(
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FeatureProxyInjector> featureInitializerProvider,
      Provider<SCAnalytics> scAnalyticsProvider) {
    return new SCApplication_MembersInjector(analyticsProviderProvider, featureInitializerProvider,
        scAnalyticsProvider);
  }

  /**
   * The fields are set in a fixed order: analytics provider, feature initializer, then analytics.
   * Each provider's get() runs at this point, so an exception from one provider leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(SCApplication instance) {
    injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    injectFeatureInitializer(instance, featureInitializerProvider.get());
    injectScAnalytics(instance, scAnalyticsProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package and not private
   * to SCApplication.
   */
  public static void injectAnalyticsProvider(SCApplication instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectFeatureInitializer(SCApplication instance,
      FeatureProxyInjector featureInitializer) {
    instance.featureInitializer = featureInitializer;
  }

  public static void injectScAnalytics(SCApplication instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }
}
