/*
 * Injects an AddWONoteActivity with only its logger, written through the base activity's static
 * setter from the stored provider on each injectMembers call.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWONoteActivity_MembersInjector implements MembersInjector<AddWONoteActivity> {
  private final Provider<ILogger> loggerProvider;

  public AddWONoteActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AddWONoteActivity> create(Provider<ILogger> loggerProvider) {
    return new AddWONoteActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(AddWONoteActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
