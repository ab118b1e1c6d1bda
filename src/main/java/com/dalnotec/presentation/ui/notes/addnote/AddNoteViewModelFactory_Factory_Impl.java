/*
 * Implements the assisted AddNoteViewModelFactory.Factory by passing the work order to the
 * provider holder's get, which adds the graph's dependencies and returns a new factory.
 */
package com.dalnotec.presentation.ui.notes.addnote;

import com.dalnotec.scsdk.domain.models.WorkOrder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddNoteViewModelFactory_Factory_Impl implements AddNoteViewModelFactory.Factory {
  private final AddNoteViewModelFactory_Factory delegateFactory;

  AddNoteViewModelFactory_Factory_Impl(AddNoteViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddNoteViewModelFactory create(WorkOrder workOrder) {
    return delegateFactory.get(workOrder);
  }

  /**
   * Wraps a single implementation in a provider that returns that same instance on every request.
   */
  public static Provider<AddNoteViewModelFactory.Factory> create(AddNoteViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AddNoteViewModelFactory_Factory_Impl(delegateFactory));
  }
}
