/*
 * Injects only the logger into a CreatorWorkOrderActivity, through the base activity's injector;
 * create and the constructor just store the provider, and each injectMembers call asks it for one
 * value.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorWorkOrderActivity_MembersInjector implements MembersInjector<CreatorWorkOrderActivity> {
  private final Provider<ILogger> loggerProvider;

  public CreatorWorkOrderActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CreatorWorkOrderActivity> create(
      Provider<ILogger> loggerProvider) {
    return new CreatorWorkOrderActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(CreatorWorkOrderActivity instance) {
    // CreatorWorkOrderActivity declares no injected fields of its own, so the logger is the only
    // one set.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
