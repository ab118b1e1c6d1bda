/*
 * Dagger members injector for BaseEditorFragment. Its only work is to take one ILogger from the
 * provider and pass it to SCUIBaseFragment_MembersInjector.injectLogger, which sets the logger
 * declared in the base fragment. Each injectMembers call asks the provider again.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEditorFragment_MembersInjector implements MembersInjector<BaseEditorFragment> {
  private final Provider<ILogger> loggerProvider;

  public BaseEditorFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseEditorFragment> create(Provider<ILogger> loggerProvider) {
    return new BaseEditorFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseEditorFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
