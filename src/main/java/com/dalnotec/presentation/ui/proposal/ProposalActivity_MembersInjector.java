/*
 * Supplies a ProposalActivity with its logger, the only field this injector sets. On each
 * injectMembers call it asks the stored Provider for a value and writes it through the
 * base-activity injector, which owns that field.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalActivity_MembersInjector implements MembersInjector<ProposalActivity> {
  private final Provider<ILogger> loggerProvider;

  public ProposalActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ProposalActivity> create(Provider<ILogger> loggerProvider) {
    return new ProposalActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ProposalActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
