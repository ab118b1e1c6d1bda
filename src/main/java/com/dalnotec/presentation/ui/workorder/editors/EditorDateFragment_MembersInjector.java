/*
 * Dagger members injector for EditorDateFragment. On each injectMembers call it takes an ILogger
 * from its provider and passes it to SCUIBaseFragment_MembersInjector.injectLogger, so the logger
 * declared in the base fragment is set.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorDateFragment_MembersInjector implements MembersInjector<EditorDateFragment> {
  private final Provider<ILogger> loggerProvider;

  public EditorDateFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EditorDateFragment> create(Provider<ILogger> loggerProvider) {
    return new EditorDateFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(EditorDateFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
