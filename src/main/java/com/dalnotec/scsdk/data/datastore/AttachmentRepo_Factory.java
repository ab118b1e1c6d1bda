/*
 * Builds AttachmentRepo objects from an SCUnauthorizedApi provider. The provider is asked again on
 * each get, which returns a new repo every time.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AttachmentRepo.
 */
public final class AttachmentRepo_Factory implements Factory<AttachmentRepo> {
  private final Provider<SCUnauthorizedApi> unAuthorizedApiProvider;

  public AttachmentRepo_Factory(Provider<SCUnauthorizedApi> unAuthorizedApiProvider) {
    this.unAuthorizedApiProvider = unAuthorizedApiProvider;
  }

  @Override
  public AttachmentRepo get() {
    // The API instance is fetched at call time and passed straight to the constructor.
    return newInstance(unAuthorizedApiProvider.get());
  }

  public static AttachmentRepo_Factory create(Provider<SCUnauthorizedApi> unAuthorizedApiProvider) {
    return new AttachmentRepo_Factory(unAuthorizedApiProvider);
  }

  public static AttachmentRepo newInstance(SCUnauthorizedApi unAuthorizedApi) {
    return new AttachmentRepo(unAuthorizedApi);
  }
}
