/*
 * Builds IssueListRepositoryImpl for dependency injection from the API client and three issue
 * mappers: one for asset issues, one for issue fields and one for solved issues. Construction
 * keeps the four providers unresolved. get resolves them and passes the values to newInstance,
 * which calls the repository constructor, so every get returns a new repository.
 */
package com.dalnotec.scsdk.data.datastore.issuelist;

import com.dalnotec.scsdk.data.mappers.AssetIssueMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.IssueSolvedMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IssueListRepositoryImpl.
 */
public final class IssueListRepositoryImpl_Factory implements Factory<IssueListRepositoryImpl> {
  private final Provider<ScApi> scServiceProvider;
  private final Provider<AssetIssueMapper> assetIssueMapperProvider;
  private final Provider<IssueFieldMapper> issueFieldMapperProvider;
  private final Provider<IssueSolvedMapper> issueSolvedMapperProvider;

  public IssueListRepositoryImpl_Factory(Provider<ScApi> scServiceProvider, Provider<AssetIssueMapper> assetIssueMapperProvider, Provider<IssueFieldMapper> issueFieldMapperProvider, Provider<IssueSolvedMapper> issueSolvedMapperProvider) {
    this.scServiceProvider = scServiceProvider;
    this.assetIssueMapperProvider = assetIssueMapperProvider;
    this.issueFieldMapperProvider = issueFieldMapperProvider;
    this.issueSolvedMapperProvider = issueSolvedMapperProvider;
  }

  @Override
  public IssueListRepositoryImpl get() {
    // The providers are called left to right in parameter order; an exception from any of them
    // propagates out of get and the later providers are not called.
    return newInstance(scServiceProvider.get(), assetIssueMapperProvider.get(), issueFieldMapperProvider.get(), issueSolvedMapperProvider.get());
  }

  public static IssueListRepositoryImpl_Factory create(Provider<ScApi> scServiceProvider, Provider<AssetIssueMapper> assetIssueMapperProvider, Provider<IssueFieldMapper> issueFieldMapperProvider, Provider<IssueSolvedMapper> issueSolvedMapperProvider) {
    return new IssueListRepositoryImpl_Factory(scServiceProvider, assetIssueMapperProvider, issueFieldMapperProvider, issueSolvedMapperProvider);
  }

  /**
   * Static path for callers that already have the four values; it bypasses the providers entirely.
   */
  public static IssueListRepositoryImpl newInstance(ScApi scService, AssetIssueMapper assetIssueMapper, IssueFieldMapper issueFieldMapper, IssueSolvedMapper issueSolvedMapper) {
    return new IssueListRepositoryImpl(scService, assetIssueMapper, issueFieldMapper, issueSolvedMapper);
  }
}
