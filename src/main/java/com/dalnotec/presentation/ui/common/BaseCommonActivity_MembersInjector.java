/*
 * Injects a logger into a BaseCommonActivity: on each injectMembers call the provider supplies an
 * ILogger, and the base activity's injector stores it on the instance.
 */
package com.dalnotec.presentation.ui.common;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCommonActivity_MembersInjector implements MembersInjector<BaseCommonActivity> {
  private final Provider<ILogger> loggerProvider;

  public BaseCommonActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseCommonActivity> create(Provider<ILogger> loggerProvider) {
    return new BaseCommonActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseCommonActivity instance) {
    // Delegating to the base injector stores the logger exactly where the base activity reads it,
    // so no field is set here.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
