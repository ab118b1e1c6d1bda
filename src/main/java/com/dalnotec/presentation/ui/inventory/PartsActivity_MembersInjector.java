/*
 * Fills the logger of a PartsActivity through the base activity's static logger setter, using a
 * fresh value from the stored provider on each injectMembers call. No setter of its own is
 * declared here.
 */
package com.dalnotec.presentation.ui.inventory;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartsActivity_MembersInjector implements MembersInjector<PartsActivity> {
  private final Provider<ILogger> loggerProvider;

  public PartsActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PartsActivity> create(Provider<ILogger> loggerProvider) {
    return new PartsActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(PartsActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
