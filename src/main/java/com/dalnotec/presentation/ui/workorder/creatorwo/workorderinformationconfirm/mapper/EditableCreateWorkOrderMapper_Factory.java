/*
 * Supplies EditableCreateWorkOrderMapper objects built from a ResourceProvider, a
 * MobileDateProvider and a TechnicianToUiMapper. create stores the three providers. get asks each
 * provider once and passes the values to newInstance, which calls the constructor with them in
 * that same order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditableCreateWorkOrderMapper_Factory implements Factory<EditableCreateWorkOrderMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  /**
   * TechnicianToUiMapper_Factory, in the same package, builds a new TechnicianToUiMapper on each
   * get. If it is the provider passed here, each editable mapper receives its own technician
   * mapper.
   */
  private final Provider<TechnicianToUiMapper> technicianToUiMapperProvider;

  public EditableCreateWorkOrderMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<TechnicianToUiMapper> technicianToUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
    this.technicianToUiMapperProvider = technicianToUiMapperProvider;
  }

  @Override
  public EditableCreateWorkOrderMapper get() {
    // Each get produces a new mapper and asks all three providers again; nothing here reuses an
    // earlier mapper.
    return newInstance(resourceProviderProvider.get(), mobileDateProviderProvider.get(),
        technicianToUiMapperProvider.get());
  }

  public static EditableCreateWorkOrderMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<TechnicianToUiMapper> technicianToUiMapperProvider) {
    return new EditableCreateWorkOrderMapper_Factory(resourceProviderProvider,
        mobileDateProviderProvider, technicianToUiMapperProvider);
  }

  public static EditableCreateWorkOrderMapper newInstance(ResourceProvider resourceProvider,
      MobileDateProvider mobileDateProvider, TechnicianToUiMapper technicianToUiMapper) {
    return new EditableCreateWorkOrderMapper(resourceProvider, mobileDateProvider,
        technicianToUiMapper);
  }
}
