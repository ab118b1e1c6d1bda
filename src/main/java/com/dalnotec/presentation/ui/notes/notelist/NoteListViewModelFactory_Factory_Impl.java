/*
 * Adapts NoteListViewModelFactory_Factory to the NoteListViewModelFactory.Factory interface:
 * create(workOrder) forwards to the delegate's get, so each call builds a new
 * NoteListViewModelFactory. The static create wraps one adapter in an InstanceFactory, which
 * returns that same adapter on every get.
 */
package com.dalnotec.presentation.ui.notes.notelist;

import com.dalnotec.scsdk.domain.models.WorkOrder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NoteListViewModelFactory_Factory_Impl implements NoteListViewModelFactory.Factory {
  private final NoteListViewModelFactory_Factory delegateFactory;

  NoteListViewModelFactory_Factory_Impl(NoteListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoteListViewModelFactory create(WorkOrder workOrder) {
    return delegateFactory.get(workOrder);
  }

  public static Provider<NoteListViewModelFactory.Factory> create(NoteListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new NoteListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
