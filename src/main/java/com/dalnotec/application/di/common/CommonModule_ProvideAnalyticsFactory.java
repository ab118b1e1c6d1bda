/*
 * Supplies SCAnalytics by passing an SCAnalyticsImpl to CommonModule.provideAnalytics. Callers
 * depend on the interface, and the module decides which object is returned.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.analyticssdk.SCAnalyticsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAnalyticsFactory implements Factory<SCAnalytics> {
  private final CommonModule module;

  private final Provider<SCAnalyticsImpl> implProvider;

  public CommonModule_ProvideAnalyticsFactory(CommonModule module,
      Provider<SCAnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SCAnalytics get() {
    return provideAnalytics(module, implProvider.get());
  }

  public static CommonModule_ProvideAnalyticsFactory create(CommonModule module,
      Provider<SCAnalyticsImpl> implProvider) {
    return new CommonModule_ProvideAnalyticsFactory(module, implProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never reaches an injection site. Any other value is returned unchanged.
   */
  public static SCAnalytics provideAnalytics(CommonModule instance, SCAnalyticsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(impl));
  }
}
