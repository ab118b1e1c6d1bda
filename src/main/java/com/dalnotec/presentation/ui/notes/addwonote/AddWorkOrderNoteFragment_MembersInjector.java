/*
 * Sets the note mapper of an AddWorkOrderNoteFragment from a provider. injectMembers asks the
 * provider for a mapper on each call and assigns it through injectNoteUiMapper, which writes the
 * lateinit field directly. The field stays uninitialized until injection runs, so reading it
 * earlier throws.
 */
package com.dalnotec.presentation.ui.notes.addwonote;

import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkOrderNoteFragment_MembersInjector implements MembersInjector<AddWorkOrderNoteFragment> {
  private final Provider<NoteUiMapper> noteUiMapperProvider;

  public AddWorkOrderNoteFragment_MembersInjector(Provider<NoteUiMapper> noteUiMapperProvider) {
    this.noteUiMapperProvider = noteUiMapperProvider;
  }

  public static MembersInjector<AddWorkOrderNoteFragment> create(
      Provider<NoteUiMapper> noteUiMapperProvider) {
    return new AddWorkOrderNoteFragment_MembersInjector(noteUiMapperProvider);
  }

  @Override
  public void injectMembers(AddWorkOrderNoteFragment instance) {
    injectNoteUiMapper(instance, noteUiMapperProvider.get());
  }

  public static void injectNoteUiMapper(AddWorkOrderNoteFragment instance,
      NoteUiMapper noteUiMapper) {
    instance.noteUiMapper = noteUiMapper;
  }
}
