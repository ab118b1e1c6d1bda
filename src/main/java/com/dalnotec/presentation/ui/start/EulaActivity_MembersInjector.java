/*
 * Supplies an EulaActivity with only its logger: injectMembers reads the stored provider once per
 * call and hands the result to the base activity's injector, which writes the inherited field.
 */
package com.dalnotec.presentation.ui.start;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaActivity_MembersInjector implements MembersInjector<EulaActivity> {
  private final Provider<ILogger> loggerProvider;

  public EulaActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EulaActivity> create(Provider<ILogger> loggerProvider) {
    return new EulaActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(EulaActivity instance) {
    // The value from get is passed on unchecked, so a null from the provider becomes a null
    // logger.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
