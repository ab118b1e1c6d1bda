/*
 * Dagger MembersInjector that sets SCUIBaseFragment's scAnalytics and logger fields, fetching a
 * value from each of its two providers every time injectMembers runs.
 * SCUIAddNoteFragment_MembersInjector also calls the public static injectScAnalytics and
 * injectLogger, so any change to them affects that injection too.
 */
package com.dalnotec.presentation.ui.common;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIBaseFragment_MembersInjector implements MembersInjector<SCUIBaseFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  public SCUIBaseFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SCUIBaseFragment> create(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider) {
    return new SCUIBaseFragment_MembersInjector(scAnalyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SCUIBaseFragment instance) {
    // Analytics is set before the logger, and neither setter checks its argument for null.
    injectScAnalytics(instance, scAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.SCUIBaseFragment.scAnalytics")
  public static void injectScAnalytics(SCUIBaseFragment instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.SCUIBaseFragment.logger")
  public static void injectLogger(SCUIBaseFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
