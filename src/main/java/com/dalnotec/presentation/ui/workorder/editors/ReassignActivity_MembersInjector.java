/*
 * Supplies a ReassignActivity with its logger. injectMembers takes one ILogger from the provider
 * on each call and passes it to the base-activity injector, and create is a static factory
 * equivalent to the constructor.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReassignActivity_MembersInjector implements MembersInjector<ReassignActivity> {
  private final Provider<ILogger> loggerProvider;

  public ReassignActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ReassignActivity> create(Provider<ILogger> loggerProvider) {
    return new ReassignActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ReassignActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
