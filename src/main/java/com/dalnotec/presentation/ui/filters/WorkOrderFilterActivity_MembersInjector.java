/*
 * Gives a WorkOrderFilterActivity its logger through Dagger's MembersInjector contract, using the
 * base activity injector's logger setter.
 */
package com.dalnotec.presentation.ui.filters;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderFilterActivity_MembersInjector implements MembersInjector<WorkOrderFilterActivity> {
  private final Provider<ILogger> loggerProvider;

  public WorkOrderFilterActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WorkOrderFilterActivity> create(Provider<ILogger> loggerProvider) {
    return new WorkOrderFilterActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(WorkOrderFilterActivity instance) {
    // The provider is only stored by the constructor. get() runs each time injectMembers is
    // called, so injecting twice asks the provider twice.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
