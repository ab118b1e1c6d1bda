/*
 * Sets the factory field of a FilePickerDialog for Dagger. injectMembers takes a value from the
 * held provider on each call and passes it to the static injectFactory, which writes the field
 * directly. The field must therefore be reachable from this package.
 */
package com.dalnotec.commonfeatures.filepicker;

import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePickerDialog_MembersInjector implements MembersInjector<FilePickerDialog> {
  private final Provider<FilePickerViewModelFactory> factoryProvider;

  public FilePickerDialog_MembersInjector(
      Provider<FilePickerViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FilePickerDialog> create(
      Provider<FilePickerViewModelFactory> factoryProvider) {
    return new FilePickerDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FilePickerDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FilePickerDialog instance, FilePickerViewModelFactory factory) {
    instance.factory = factory;
  }
}
