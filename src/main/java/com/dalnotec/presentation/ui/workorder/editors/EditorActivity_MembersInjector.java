/*
 * Dagger members injector for EditorActivity. It takes an ILogger from its provider on each
 * injectMembers call and passes it to SCUIBaseActivity_MembersInjector.injectLogger, which sets
 * the logger held by the base activity.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  private final Provider<ILogger> loggerProvider;

  public EditorActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EditorActivity> create(Provider<ILogger> loggerProvider) {
    return new EditorActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(EditorActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
