/*
 * Builds an AssetRecordDetailsViewModelFactory from one caller-supplied AssetRecordUiParams plus
 * twenty-five dependencies held as Providers. The constructor, or the static create, only stores
 * the providers. get(recordUiParams) then calls get() on each provider and hands the results, with
 * the params, to newInstance, which calls the AssetRecordDetailsViewModelFactory constructor. The
 * params are never held in a field; they come from the caller at each get call rather than from
 * the dependency graph. The Impl class in the same package exposes that call as
 * AssetRecordDetailsViewModelFactory.Factory.create. The fields are final and never reassigned, so
 * one instance can serve any number of get calls.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper;
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper;
import com.dalnotec.features.managedasset.common.mapper.DomainAssetMapper;
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper;
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import javax.inject.Provider;

public final class AssetRecordDetailsViewModelFactory_Factory {
  /**
   * Despite the Provider-like name, this field holds a Provider of ResourceProvider. Its get()
   * yields the first argument after recordUiParams handed to newInstance.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The full generic type FlowObserverEmitter<Throwable> is part of the Dagger binding key, so the
   * graph must supply an emitter of exactly that type argument. It feeds the second argument after
   * recordUiParams.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * This and the mapper providers down to selectMultiplyOptionUiMapperProvider feed the third
   * through tenth arguments after recordUiParams, in the order the fields are declared.
   */
  private final Provider<AssetAttachmentsUiMapper> assetAttachmentsUiMapperProvider;

  private final Provider<AssetEditAttributesUiMapper> assetEditAttributesUiMapperProvider;

  private final Provider<UpdateAssetMeterReadingParamsMapper> updateAssetMeterReadingParamsMapperProvider;

  private final Provider<DomainAssetMapper> domainAssetMapperProvider;

  private final Provider<AssetHistoryUiMapper> assetHistoryUiMapperProvider;

  private final Provider<AssetParamsUiMapper> assetParamsUiMapperProvider;

  private final Provider<AssetDataParamsMapper> assetDataParamsMapperProvider;

  private final Provider<SelectMultiplyOptionUiMapper> selectMultiplyOptionUiMapperProvider;

  /**
   * This and the interactor providers down to assetValidationInteractorProvider feed the eleventh
   * through sixteenth arguments after recordUiParams. The field name
   * managedAssetsInteractorProvider is kept as declared, with ManagedAssetInteractor as its type.
   */
  private final Provider<AssetAttributesInteractor> assetAttributesInteractorProvider;

  private final Provider<ManagedAssetInteractor> managedAssetsInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  /**
   * Feeds the seventeenth argument after recordUiParams, between the interactors and the platform
   * providers.
   */
  private final Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider;

  /**
   * nfcProvider, dispatcherProvider and mobileDateProvider are each a Provider of a type whose own
   * name ends in Provider. They feed the eighteenth through twentieth arguments.
   */
  private final Provider<NfcProvider> nfcProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * The user access and the authorized user come from two separate providers. Each is resolved on
   * every get call, as the twenty-second and twenty-fourth arguments respectively.
   */
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  /**
   * The last dependency, the twenty-fifth argument after recordUiParams.
   */
  private final Provider<AttachmentDelegate> attachmentDelegateProvider;

  /**
   * Only stores references and calls no provider, so building this object resolves none of the
   * twenty-five dependencies.
   */
  public AssetRecordDetailsViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<AssetAttachmentsUiMapper> assetAttachmentsUiMapperProvider,
      Provider<AssetEditAttributesUiMapper> assetEditAttributesUiMapperProvider,
      Provider<UpdateAssetMeterReadingParamsMapper> updateAssetMeterReadingParamsMapperProvider,
      Provider<DomainAssetMapper> domainAssetMapperProvider,
      Provider<AssetHistoryUiMapper> assetHistoryUiMapperProvider,
      Provider<AssetParamsUiMapper> assetParamsUiMapperProvider,
      Provider<AssetDataParamsMapper> assetDataParamsMapperProvider,
      Provider<SelectMultiplyOptionUiMapper> selectMultiplyOptionUiMapperProvider,
      Provider<AssetAttributesInteractor> assetAttributesInteractorProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider,
      Provider<NfcProvider> nfcProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MobileDateProvider> mobileDateProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider, Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider) {
    // Plain assignments whose order has no effect, because no field is read until get runs.
    this.resourceProvider = resourceProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.assetAttachmentsUiMapperProvider = assetAttachmentsUiMapperProvider;
    this.assetEditAttributesUiMapperProvider = assetEditAttributesUiMapperProvider;
    this.updateAssetMeterReadingParamsMapperProvider = updateAssetMeterReadingParamsMapperProvider;
    this.domainAssetMapperProvider = domainAssetMapperProvider;
    this.assetHistoryUiMapperProvider = assetHistoryUiMapperProvider;
    this.assetParamsUiMapperProvider = assetParamsUiMapperProvider;
    this.assetDataParamsMapperProvider = assetDataParamsMapperProvider;
    this.selectMultiplyOptionUiMapperProvider = selectMultiplyOptionUiMapperProvider;
    this.assetAttributesInteractorProvider = assetAttributesInteractorProvider;
    this.managedAssetsInteractorProvider = managedAssetsInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
    this.bottomSheetActionsPairMapperProvider = bottomSheetActionsPairMapperProvider;
    this.nfcProvider = nfcProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mobileDateProvider = mobileDateProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.attachmentDelegateProvider = attachmentDelegateProvider;
  }

  /**
   * Resolves every dependency anew on each call. Whether two calls share, say, the same
   * StoreLocationInteractor depends on how that provider is bound, not on this class.
   * recordUiParams is forwarded as given, without any check. If any provider throws, the exception
   * propagates and no view model factory is returned.
   */
  public AssetRecordDetailsViewModelFactory get(
      AssetRecordDetailsFragment.AssetRecordUiParams recordUiParams) {
    // Java evaluates these get() calls left to right, so a failing provider stops the later ones
    // from running. The argument order mirrors newInstance position by position, with
    // recordUiParams first and then the fields in declaration order.
    return newInstance(recordUiParams, resourceProvider.get(), exceptionsEmitterProvider.get(), assetAttachmentsUiMapperProvider.get(), assetEditAttributesUiMapperProvider.get(), updateAssetMeterReadingParamsMapperProvider.get(), domainAssetMapperProvider.get(), assetHistoryUiMapperProvider.get(), assetParamsUiMapperProvider.get(), assetDataParamsMapperProvider.get(), selectMultiplyOptionUiMapperProvider.get(), assetAttributesInteractorProvider.get(), managedAssetsInteractorProvider.get(), findAssetsInteractorProvider.get(), storeLocationInteractorProvider.get(), managedAssetsPermissionsInteractorProvider.get(), assetValidationInteractorProvider.get(), bottomSheetActionsPairMapperProvider.get(), nfcProvider.get(), dispatcherProvider.get(), mobileDateProvider.get(), exceptionMapperProvider.get(), scmUserAccessProvider.get(), scAnalyticsProvider.get(), scmAuthorizedUserProvider.get(), attachmentDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-five providers in the same
   * order. It builds a new factory object on every call and caches nothing.
   */
  public static AssetRecordDetailsViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<AssetAttachmentsUiMapper> assetAttachmentsUiMapperProvider,
      Provider<AssetEditAttributesUiMapper> assetEditAttributesUiMapperProvider,
      Provider<UpdateAssetMeterReadingParamsMapper> updateAssetMeterReadingParamsMapperProvider,
      Provider<DomainAssetMapper> domainAssetMapperProvider,
      Provider<AssetHistoryUiMapper> assetHistoryUiMapperProvider,
      Provider<AssetParamsUiMapper> assetParamsUiMapperProvider,
      Provider<AssetDataParamsMapper> assetDataParamsMapperProvider,
      Provider<SelectMultiplyOptionUiMapper> selectMultiplyOptionUiMapperProvider,
      Provider<AssetAttributesInteractor> assetAttributesInteractorProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider,
      Provider<NfcProvider> nfcProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MobileDateProvider> mobileDateProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider, Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider) {
    // Passes the providers through unchanged, so the order here must match the constructor's
    // parameter list.
    return new AssetRecordDetailsViewModelFactory_Factory(resourceProvider, exceptionsEmitterProvider, assetAttachmentsUiMapperProvider, assetEditAttributesUiMapperProvider, updateAssetMeterReadingParamsMapperProvider, domainAssetMapperProvider, assetHistoryUiMapperProvider, assetParamsUiMapperProvider, assetDataParamsMapperProvider, selectMultiplyOptionUiMapperProvider, assetAttributesInteractorProvider, managedAssetsInteractorProvider, findAssetsInteractorProvider, storeLocationInteractorProvider, managedAssetsPermissionsInteractorProvider, assetValidationInteractorProvider, bottomSheetActionsPairMapperProvider, nfcProvider, dispatcherProvider, mobileDateProvider, exceptionMapperProvider, scmUserAccessProvider, scAnalyticsProvider, scmAuthorizedUserProvider, attachmentDelegateProvider);
  }

  /**
   * Builds the view model factory from values that are already resolved, bypassing the providers
   * entirely. get(recordUiParams) routes through here after resolving each provider.
   */
  public static AssetRecordDetailsViewModelFactory newInstance(
      AssetRecordDetailsFragment.AssetRecordUiParams recordUiParams,
      ResourceProvider resourceProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      AssetAttachmentsUiMapper assetAttachmentsUiMapper,
      AssetEditAttributesUiMapper assetEditAttributesUiMapper,
      UpdateAssetMeterReadingParamsMapper updateAssetMeterReadingParamsMapper,
      DomainAssetMapper domainAssetMapper, AssetHistoryUiMapper assetHistoryUiMapper,
      AssetParamsUiMapper assetParamsUiMapper, AssetDataParamsMapper assetDataParamsMapper,
      SelectMultiplyOptionUiMapper selectMultiplyOptionUiMapper,
      AssetAttributesInteractor assetAttributesInteractor,
      ManagedAssetInteractor managedAssetsInteractor, FindAssetsInteractor findAssetsInteractor,
      StoreLocationInteractor storeLocationInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      AssetValidationInteractor assetValidationInteractor,
      BottomSheetActionsPairMapper bottomSheetActionsPairMapper, NfcProvider nfcProvider,
      DispatcherProvider dispatcherProvider, MobileDateProvider mobileDateProvider,
      ExceptionMapper exceptionMapper, ScmUserAccess scmUserAccess,
      SCAnalytics scAnalytics, ScmAuthorizedUser scmAuthorizedUser,
      AttachmentDelegate attachmentDelegate) {
    // Passes all twenty-six arguments straight to the AssetRecordDetailsViewModelFactory
    // constructor in the same order. Adding a dependency means updating the field, the
    // constructor, create, get and newInstance together, keeping the positions aligned in each.
    return new AssetRecordDetailsViewModelFactory(recordUiParams, resourceProvider, exceptionsEmitter, assetAttachmentsUiMapper, assetEditAttributesUiMapper, updateAssetMeterReadingParamsMapper, domainAssetMapper, assetHistoryUiMapper, assetParamsUiMapper, assetDataParamsMapper, selectMultiplyOptionUiMapper, assetAttributesInteractor, managedAssetsInteractor, findAssetsInteractor, storeLocationInteractor, managedAssetsPermissionsInteractor, assetValidationInteractor, bottomSheetActionsPairMapper, nfcProvider, dispatcherProvider, mobileDateProvider, exceptionMapper, scmUserAccess, scAnalytics, scmAuthorizedUser, attachmentDelegate);
  }
}
