/*
 * Builds AssetAttachmentsRepo for dependency injection from four providers: the API client, two
 * mappers and a Gson instance. create and the constructor only keep the providers. get resolves
 * all four and passes them to newInstance, which calls the repository constructor, so each get
 * yields a new repository.
 */
package com.dalnotec.scsdk.data.datastore.assetattachments;

import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper;
import com.dalnotec.scsdk.data.mappers.assettypesgroup.AssetTypesGroupMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetAttachmentsRepo.
 */
public final class AssetAttachmentsRepo_Factory implements Factory<AssetAttachmentsRepo> {
  private final Provider<ScApi> scApiProvider;
  private final Provider<AssetAttachmentsMapper> assetatachmentsMapperProvider;
  private final Provider<AssetTypesGroupMapper> assetTypesGroupMapperProvider;
  /**
   * Resolved on each get, so the repository receives the Gson instance this provider returns at
   * that moment.
   */
  private final Provider<Gson> gsonProvider;

  public AssetAttachmentsRepo_Factory(Provider<ScApi> scApiProvider, Provider<AssetAttachmentsMapper> assetatachmentsMapperProvider, Provider<AssetTypesGroupMapper> assetTypesGroupMapperProvider, Provider<Gson> gsonProvider) {
    this.scApiProvider = scApiProvider;
    this.assetatachmentsMapperProvider = assetatachmentsMapperProvider;
    this.assetTypesGroupMapperProvider = assetTypesGroupMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AssetAttachmentsRepo get() {
    // Arguments are evaluated left to right, so the API client is resolved first and Gson last; a
    // failing provider ends the call with no repository built.
    return newInstance(scApiProvider.get(), assetatachmentsMapperProvider.get(), assetTypesGroupMapperProvider.get(), gsonProvider.get());
  }

  public static AssetAttachmentsRepo_Factory create(Provider<ScApi> scApiProvider, Provider<AssetAttachmentsMapper> assetatachmentsMapperProvider, Provider<AssetTypesGroupMapper> assetTypesGroupMapperProvider, Provider<Gson> gsonProvider) {
    return new AssetAttachmentsRepo_Factory(scApiProvider, assetatachmentsMapperProvider, assetTypesGroupMapperProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the four values build the repository directly; the parameter
   * order follows the repository constructor.
   */
  public static AssetAttachmentsRepo newInstance(ScApi scApi, AssetAttachmentsMapper assetatachmentsMapper, AssetTypesGroupMapper assetTypesGroupMapper, Gson gson) {
    return new AssetAttachmentsRepo(scApi, assetatachmentsMapper, assetTypesGroupMapper, gson);
  }
}
