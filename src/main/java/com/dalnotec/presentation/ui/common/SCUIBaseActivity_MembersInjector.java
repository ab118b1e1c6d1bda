/*
 * Dagger MembersInjector that fills SCUIBaseActivity's logger, scAnalytics and globalScreenCreator
 * fields from the providers passed to its constructor or to create. injectMembers asks each
 * provider for a value at injection time and assigns the three fields in a fixed order. The static
 * inject methods each set one field and can be reused by injectors of subclasses, in the way the
 * add-note fragment injector reuses its base fragment's setters.
 */
package com.dalnotec.presentation.ui.common;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIBaseActivity_MembersInjector implements MembersInjector<SCUIBaseActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  public SCUIBaseActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
  }

  public static MembersInjector<SCUIBaseActivity> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    return new SCUIBaseActivity_MembersInjector(loggerProvider, scAnalyticsProvider, globalScreenCreatorProvider);
  }

  @Override
  public void injectMembers(SCUIBaseActivity instance) {
    // A value is fetched from each provider on every call, so the provider's scoping decides
    // whether activities share one instance.
    injectLogger(instance, loggerProvider.get());
    injectScAnalytics(instance, scAnalyticsProvider.get());
    injectGlobalScreenCreator(instance, globalScreenCreatorProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.SCUIBaseActivity.logger")
  public static void injectLogger(SCUIBaseActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.SCUIBaseActivity.scAnalytics")
  public static void injectScAnalytics(SCUIBaseActivity instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.SCUIBaseActivity.globalScreenCreator")
  public static void injectGlobalScreenCreator(SCUIBaseActivity instance,
      GlobalScreenCreator globalScreenCreator) {
    instance.globalScreenCreator = globalScreenCreator;
  }
}
