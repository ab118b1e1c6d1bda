/*
 * Builds NoteUiMapper for the graph from three providers: user access, a date provider and an
 * attachment mapper. create and the constructor only store the providers. get fetches one value
 * from each and passes them to newInstance, creating a new mapper on every call.
 */
package com.dalnotec.presentation.ui.notes.model;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteUiMapper_Factory implements Factory<NoteUiMapper> {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  private final Provider<AttachmentMapper> attachmentMapperProvider;

  public NoteUiMapper_Factory(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<AttachmentMapper> attachmentMapperProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  /**
   * Queries all three providers on each call, so the values are resolved at the moment a mapper is
   * requested.
   */
  @Override
  public NoteUiMapper get() {
    return newInstance(scmUserAccessProvider.get(), mobileDateProviderProvider.get(),
        attachmentMapperProvider.get());
  }

  public static NoteUiMapper_Factory create(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<AttachmentMapper> attachmentMapperProvider) {
    return new NoteUiMapper_Factory(scmUserAccessProvider, mobileDateProviderProvider,
        attachmentMapperProvider);
  }

  /**
   * Constructs the mapper directly from ready values; the parameter order follows the NoteUiMapper
   * constructor.
   */
  public static NoteUiMapper newInstance(ScmUserAccess scmUserAccess,
      MobileDateProvider mobileDateProvider, AttachmentMapper attachmentMapper) {
    return new NoteUiMapper(scmUserAccess, mobileDateProvider, attachmentMapper);
  }
}
