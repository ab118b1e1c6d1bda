/*
 * Injects a BaseAddEmailRecipientsFragment with just its logger. The stored provider is resolved
 * on each injectMembers call and the value is written through the base UI fragment's static
 * setter; no setters of its own are declared.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAddEmailRecipientsFragment_MembersInjector implements MembersInjector<BaseAddEmailRecipientsFragment> {
  private final Provider<ILogger> loggerProvider;

  public BaseAddEmailRecipientsFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseAddEmailRecipientsFragment> create(
      Provider<ILogger> loggerProvider) {
    return new BaseAddEmailRecipientsFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseAddEmailRecipientsFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
