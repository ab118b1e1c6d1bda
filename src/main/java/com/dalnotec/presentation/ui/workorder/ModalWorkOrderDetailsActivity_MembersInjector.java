/*
 * Injects only the logger into a ModalWorkOrderDetailsActivity, through the base activity's
 * injector; the provider is stored at construction, and each injectMembers call takes one value
 * from it.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModalWorkOrderDetailsActivity_MembersInjector implements MembersInjector<ModalWorkOrderDetailsActivity> {
  private final Provider<ILogger> loggerProvider;

  public ModalWorkOrderDetailsActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ModalWorkOrderDetailsActivity> create(
      Provider<ILogger> loggerProvider) {
    return new ModalWorkOrderDetailsActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ModalWorkOrderDetailsActivity instance) {
    // The activity declares no injected fields of its own, so only the base logger field is set
    // here.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
