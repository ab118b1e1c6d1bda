/*
 * Gives an EditFilterActivity its logger through Dagger's MembersInjector contract, using the base
 * activity injector's logger setter.
 */
package com.dalnotec.presentation.ui.filters;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFilterActivity_MembersInjector implements MembersInjector<EditFilterActivity> {
  private final Provider<ILogger> loggerProvider;

  public EditFilterActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EditFilterActivity> create(Provider<ILogger> loggerProvider) {
    return new EditFilterActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(EditFilterActivity instance) {
    // The provider is stored but not resolved at construction; get() runs once per injectMembers
    // call.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
