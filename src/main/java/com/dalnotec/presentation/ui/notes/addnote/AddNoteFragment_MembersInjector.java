/*
 * Injects an AddNoteFragment with the assisted factory type AddNoteViewModelFactory.Factory and
 * the CreateWorkOrderFlowCoordinator. injectMembers resolves each Provider once and writes the
 * value straight into the fragment's field. The static inject methods make the same assignments
 * one field at a time.
 */
package com.dalnotec.presentation.ui.notes.addnote;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNoteFragment_MembersInjector implements MembersInjector<AddNoteFragment> {
  private final Provider<AddNoteViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public AddNoteFragment_MembersInjector(Provider<AddNoteViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AddNoteFragment> create(
      Provider<AddNoteViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new AddNoteFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AddNoteFragment instance) {
    // Only the nested Factory type is injected. The fragment uses it to build its view-model
    // factory once the remaining arguments are available.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(AddNoteFragment instance,
      AddNoteViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AddNoteFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
