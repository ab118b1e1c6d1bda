/*
 * Implements the assisted EmailRecipientsViewModelFactory.Factory by handing the note parameters,
 * the work order and the note, in that order, to the provider holder's get. get adds the graph's
 * dependencies and builds a new factory.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients;

import com.dalnotec.presentation.ui.notes.model.NoteUi;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmailRecipientsViewModelFactory_Factory_Impl implements EmailRecipientsViewModelFactory.Factory {
  private final EmailRecipientsViewModelFactory_Factory delegateFactory;

  EmailRecipientsViewModelFactory_Factory_Impl(EmailRecipientsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmailRecipientsViewModelFactory create(AddNoteParams addNoteParams, WorkOrder workOrder,
      NoteUi note) {
    return delegateFactory.get(addNoteParams, workOrder, note);
  }

  /**
   * Wraps a single implementation in a provider that returns that same instance on every request,
   * so everything fed from this provider shares one.
   */
  public static Provider<EmailRecipientsViewModelFactory.Factory> create(EmailRecipientsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new EmailRecipientsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
