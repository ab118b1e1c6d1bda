/*
 * Supplies an EditorTextBoxesFragment with its logger. injectMembers takes one ILogger from the
 * provider on each call and hands it to the base-fragment injector, and create is a static factory
 * with the same effect as the constructor.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorTextBoxesFragment_MembersInjector implements MembersInjector<EditorTextBoxesFragment> {
  private final Provider<ILogger> loggerProvider;

  public EditorTextBoxesFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EditorTextBoxesFragment> create(Provider<ILogger> loggerProvider) {
    return new EditorTextBoxesFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(EditorTextBoxesFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
