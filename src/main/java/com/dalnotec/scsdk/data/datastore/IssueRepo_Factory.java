/*
 * Builds IssueRepo objects from an AssetIssueMapper provider. The mapper is fetched on every get,
 * so each call returns a new IssueRepo.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.mappers.AssetIssueMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IssueRepo.
 */
public final class IssueRepo_Factory implements Factory<IssueRepo> {
  private final Provider<AssetIssueMapper> assetIssueMapperProvider;

  public IssueRepo_Factory(Provider<AssetIssueMapper> assetIssueMapperProvider) {
    this.assetIssueMapperProvider = assetIssueMapperProvider;
  }

  @Override
  public IssueRepo get() {
    // The mapper is resolved at call time and handed straight to the constructor.
    return newInstance(assetIssueMapperProvider.get());
  }

  public static IssueRepo_Factory create(Provider<AssetIssueMapper> assetIssueMapperProvider) {
    return new IssueRepo_Factory(assetIssueMapperProvider);
  }

  /**
   * Creates the repo from a mapper that has already been resolved.
   */
  public static IssueRepo newInstance(AssetIssueMapper assetIssueMapper) {
    return new IssueRepo(assetIssueMapper);
  }
}
