/*
 * Builds SelectAssetViewModelFactory objects by pairing one caller-supplied AssetFirstParams with
 * sixteen dependencies that are held as javax.inject providers. The constructor and create only
 * store the providers. get(params) resolves each provider once and hands the values, with params
 * first, to newInstance, which calls the target constructor. Nothing is cached here, so every get
 * call builds a new factory object and asks every provider again. The
 * SelectAssetViewModelFactory_Factory_Impl adapter is the usual caller of get.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupToModelMapper;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupUiMapper;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupsMapper;
import com.dalnotec.features.assetfirst.mapper.AssetWithAttachmentToUiMapper;
import com.dalnotec.features.assetfirst.mapper.IssueListMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams;
import com.dalnotec.scsdk.domain.repository.AssetWithAttachmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import javax.inject.Provider;

public final class SelectAssetViewModelFactory_Factory {
  /**
   * Each field holds a provider rather than a resolved value, so a dependency is looked up at each
   * get call and not when this holder is built. The field order matches the argument order of the
   * constructor, create and newInstance.
   */
  private final Provider<NfcProvider> nfcProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IAssetValidationRulesRepo> assetValidationRulesRepositoryProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  /**
   * The emitter is typed to Throwable, so only emitters declared for that exact type parameter can
   * be supplied here.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<IssueListRepository> issueListRepositoryProvider;

  private final Provider<IAssetAttachmentsRepo> assetAttachmentsRepositoryProvider;

  private final Provider<IAssetTypesRepository> assetTypesRepositoryProvider;

  private final Provider<AssetWithAttachmentsRepository> assetWithAttachmentsRepositoryProvider;

  private final Provider<IAssetRepository> assetRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AssetTypeGroupToModelMapper> assetTypeGroupTpModelMapperProvider;

  private final Provider<AssetTypeGroupUiMapper> assetTypeGroupUiMapperProvider;

  private final Provider<AssetTypeGroupsMapper> assetTypeGroupsMapperProvider;

  private final Provider<IssueListMapper> issueListMapperProvider;

  private final Provider<AssetWithAttachmentToUiMapper> assetWithAttachmentToUiMapperProvider;

  /**
   * Only stores references and never calls get. A provider whose binding cannot be satisfied yet
   * is accepted without error here, and any failure shows up later in get.
   */
  public SelectAssetViewModelFactory_Factory(Provider<NfcProvider> nfcProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IAssetValidationRulesRepo> assetValidationRulesRepositoryProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<IssueListRepository> issueListRepositoryProvider,
      Provider<IAssetAttachmentsRepo> assetAttachmentsRepositoryProvider,
      Provider<IAssetTypesRepository> assetTypesRepositoryProvider,
      Provider<AssetWithAttachmentsRepository> assetWithAttachmentsRepositoryProvider,
      Provider<IAssetRepository> assetRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AssetTypeGroupToModelMapper> assetTypeGroupTpModelMapperProvider,
      Provider<AssetTypeGroupUiMapper> assetTypeGroupUiMapperProvider,
      Provider<AssetTypeGroupsMapper> assetTypeGroupsMapperProvider,
      Provider<IssueListMapper> issueListMapperProvider,
      Provider<AssetWithAttachmentToUiMapper> assetWithAttachmentToUiMapperProvider) {
    this.nfcProvider = nfcProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.assetValidationRulesRepositoryProvider = assetValidationRulesRepositoryProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.issueListRepositoryProvider = issueListRepositoryProvider;
    this.assetAttachmentsRepositoryProvider = assetAttachmentsRepositoryProvider;
    this.assetTypesRepositoryProvider = assetTypesRepositoryProvider;
    this.assetWithAttachmentsRepositoryProvider = assetWithAttachmentsRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.assetTypeGroupTpModelMapperProvider = assetTypeGroupTpModelMapperProvider;
    this.assetTypeGroupUiMapperProvider = assetTypeGroupUiMapperProvider;
    this.assetTypeGroupsMapperProvider = assetTypeGroupsMapperProvider;
    this.issueListMapperProvider = issueListMapperProvider;
    this.assetWithAttachmentToUiMapperProvider = assetWithAttachmentToUiMapperProvider;
  }

  /**
   * assetFirstParams is the only value that varies per call. Java evaluates arguments left to
   * right, so the providers are asked in field order, and if one throws, the later providers are
   * never asked and no factory is built. For example, if resourceProvider fails, the five mapper
   * providers after it are not touched. Two calls with the same params still produce two distinct
   * factory objects, and each gets whatever its providers return at that moment.
   */
  public SelectAssetViewModelFactory get(AssetFirstParams assetFirstParams) {
    return newInstance(assetFirstParams, nfcProvider.get(), dispatcherProvider.get(), assetValidationRulesRepositoryProvider.get(), scmAuthorizedUserProvider.get(), exceptionsEmitterProvider.get(), issueListRepositoryProvider.get(), assetAttachmentsRepositoryProvider.get(), assetTypesRepositoryProvider.get(), assetWithAttachmentsRepositoryProvider.get(), assetRepositoryProvider.get(), resourceProvider.get(), assetTypeGroupTpModelMapperProvider.get(), assetTypeGroupUiMapperProvider.get(), assetTypeGroupsMapperProvider.get(), issueListMapperProvider.get(), assetWithAttachmentToUiMapperProvider.get());
  }

  /**
   * Gives the same result as calling the constructor. All sixteen parameter types differ, so
   * swapping two arguments fails to compile instead of silently wiring the wrong dependency.
   */
  public static SelectAssetViewModelFactory_Factory create(Provider<NfcProvider> nfcProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IAssetValidationRulesRepo> assetValidationRulesRepositoryProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<IssueListRepository> issueListRepositoryProvider,
      Provider<IAssetAttachmentsRepo> assetAttachmentsRepositoryProvider,
      Provider<IAssetTypesRepository> assetTypesRepositoryProvider,
      Provider<AssetWithAttachmentsRepository> assetWithAttachmentsRepositoryProvider,
      Provider<IAssetRepository> assetRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AssetTypeGroupToModelMapper> assetTypeGroupTpModelMapperProvider,
      Provider<AssetTypeGroupUiMapper> assetTypeGroupUiMapperProvider,
      Provider<AssetTypeGroupsMapper> assetTypeGroupsMapperProvider,
      Provider<IssueListMapper> issueListMapperProvider,
      Provider<AssetWithAttachmentToUiMapper> assetWithAttachmentToUiMapperProvider) {
    return new SelectAssetViewModelFactory_Factory(nfcProvider, dispatcherProvider, assetValidationRulesRepositoryProvider, scmAuthorizedUserProvider, exceptionsEmitterProvider, issueListRepositoryProvider, assetAttachmentsRepositoryProvider, assetTypesRepositoryProvider, assetWithAttachmentsRepositoryProvider, assetRepositoryProvider, resourceProvider, assetTypeGroupTpModelMapperProvider, assetTypeGroupUiMapperProvider, assetTypeGroupsMapperProvider, issueListMapperProvider, assetWithAttachmentToUiMapperProvider);
  }

  /**
   * Takes values that are already resolved, so callers that hold the objects can skip the
   * providers entirely. The arguments are passed by position to the SelectAssetViewModelFactory
   * constructor, so its parameter order must stay in step with this list. Neither params nor any
   * dependency is null-checked here, so a null passes straight through to the constructor.
   */
  public static SelectAssetViewModelFactory newInstance(AssetFirstParams assetFirstParams,
      NfcProvider nfcProvider, DispatcherProvider dispatcherProvider,
      IAssetValidationRulesRepo assetValidationRulesRepository,
      ScmAuthorizedUser scmAuthorizedUser, FlowObserverEmitter<Throwable> exceptionsEmitter,
      IssueListRepository issueListRepository,
      IAssetAttachmentsRepo assetAttachmentsRepository, IAssetTypesRepository assetTypesRepository,
      AssetWithAttachmentsRepository assetWithAttachmentsRepository,
      IAssetRepository assetRepository, ResourceProvider resourceProvider,
      AssetTypeGroupToModelMapper assetTypeGroupTpModelMapper,
      AssetTypeGroupUiMapper assetTypeGroupUiMapper,
      AssetTypeGroupsMapper assetTypeGroupsMapper, IssueListMapper issueListMapper,
      AssetWithAttachmentToUiMapper assetWithAttachmentToUiMapper) {
    return new SelectAssetViewModelFactory(assetFirstParams, nfcProvider, dispatcherProvider, assetValidationRulesRepository, scmAuthorizedUser, exceptionsEmitter, issueListRepository, assetAttachmentsRepository, assetTypesRepository, assetWithAttachmentsRepository, assetRepository, resourceProvider, assetTypeGroupTpModelMapper, assetTypeGroupUiMapper, assetTypeGroupsMapper, issueListMapper, assetWithAttachmentToUiMapper);
  }
}
