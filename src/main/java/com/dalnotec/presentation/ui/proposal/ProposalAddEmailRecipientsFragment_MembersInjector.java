/*
 * Sets the two injected fields of ProposalAddEmailRecipientsFragment, the parent-class logger and
 * the recipient repository, by asking each stored Provider for a value when injectMembers runs.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.RecipientRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalAddEmailRecipientsFragment_MembersInjector
    implements MembersInjector<ProposalAddEmailRecipientsFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<RecipientRepo> recipientRepoProvider;

  public ProposalAddEmailRecipientsFragment_MembersInjector(
      Provider<ILogger> loggerProvider, Provider<RecipientRepo> recipientRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.recipientRepoProvider = recipientRepoProvider;
  }

  public static MembersInjector<ProposalAddEmailRecipientsFragment> create(
      Provider<ILogger> loggerProvider, Provider<RecipientRepo> recipientRepoProvider) {
    return new ProposalAddEmailRecipientsFragment_MembersInjector(
        loggerProvider, recipientRepoProvider);
  }

  @Override
  public void injectMembers(ProposalAddEmailRecipientsFragment instance) {
    // The logger comes first, through the base-fragment injector, since that field is declared on
    // the parent class; the repository follows.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectRecipientRepo(instance, recipientRepoProvider.get());
  }

  /**
   * Writes the package-visible recipientRepo field, which onViewCreated later uses to start
   * loading recipients, so this must run before that point.
   */
  @InjectedFieldSignature(
      "com.dalnotec.presentation.ui.proposal.ProposalAddEmailRecipientsFragment.recipientRepo")
  public static void injectRecipientRepo(
      ProposalAddEmailRecipientsFragment instance, RecipientRepo recipientRepo) {
    instance.recipientRepo = recipientRepo;
  }
}
