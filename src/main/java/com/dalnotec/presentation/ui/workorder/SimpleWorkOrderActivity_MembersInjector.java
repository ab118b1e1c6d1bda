/*
 * Injects only the logger into a SimpleWorkOrderActivity, through the base activity's injector;
 * the provider is stored when built, and each injectMembers call takes one value from it.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWorkOrderActivity_MembersInjector implements MembersInjector<SimpleWorkOrderActivity> {
  private final Provider<ILogger> loggerProvider;

  public SimpleWorkOrderActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SimpleWorkOrderActivity> create(
      Provider<ILogger> loggerProvider) {
    return new SimpleWorkOrderActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(SimpleWorkOrderActivity instance) {
    // The activity declares no injected fields of its own, so only the base logger field is set.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
