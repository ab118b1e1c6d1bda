/*
 * Dagger members injector for ManagerModalActivity. create wraps the logger provider;
 * injectMembers fetches a logger from it on each call and passes it to the base activity's
 * injector, which sets the field.
 */
package com.dalnotec.presentation.ui.workorder.search;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerModalActivity_MembersInjector implements MembersInjector<ManagerModalActivity> {
  private final Provider<ILogger> loggerProvider;

  public ManagerModalActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ManagerModalActivity> create(Provider<ILogger> loggerProvider) {
    return new ManagerModalActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ManagerModalActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
