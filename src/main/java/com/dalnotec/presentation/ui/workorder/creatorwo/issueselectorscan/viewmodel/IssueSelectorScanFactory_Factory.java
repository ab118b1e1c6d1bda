/*
 * Builds IssueSelectorScanFactory objects for the scan-based issue selector by pairing a
 * caller-supplied IssueSelectorScanParams with nineteen dependencies read from javax.inject
 * providers. The constructor or the static create stores the providers once. Each get(params)
 * resolves all of them and passes them, after params, to newInstance. newInstance then calls the
 * IssueSelectorScanFactory constructor positionally. Neither params nor resolved values are kept
 * between calls, so one instance can produce factories for any number of calls.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams;
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo.ServiceRequestInfoValidator;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import javax.inject.Provider;

/**
 * Every field is final and assigned once in the constructor, so the class holds no state that
 * changes after construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueSelectorScanFactory_Factory {
  // Field order follows the target constructor's parameter order from its second slot on. This
  // order differs from the issue selector factory above, where the exceptions emitter comes first,
  // so argument lists cannot be copied between the two.
  private final Provider<IAssetValidationRulesRepo> validationRulesRepositoryProvider;

  private final Provider<IAuditRepo> auditRepositoryProvider;

  // Typed as the concrete WorkOrderRepository and AssetRepository classes rather than interfaces,
  // so the object graph must supply those exact classes for these providers to resolve.
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<IssueListRepository> issueListRepositoryProvider;

  private final Provider<IProviderRepository> providerRepositoryProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  // Both validators, one for service request info and one for scanner type, arrive through
  // providers like the repositories. They are therefore resolved on every get call under the same
  // scope rules.
  private final Provider<ServiceRequestInfoValidator> serviceRequestInfoValidatorProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmLocations> locationsInteractorProvider;

  private final Provider<LocationNoteUiMapper> locationNoteUiMapperProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  // dispatcherProvider, resourceProvider and nfcProvider are providers of types whose names
  // themselves end in Provider. newInstance reuses these names for the resolved
  // DispatcherProvider, ResourceProvider and NfcProvider values.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<CreateWoRequestMapper> createWoRequestMapperProvider;

  private final Provider<ScannerTypeValidator> scannerTypeValidatorProvider;

  private final Provider<NfcProvider> nfcProvider;

  // Only stores the nineteen providers and calls none of them here. A provider that throws is
  // first felt at the first get, not at construction.
  public IssueSelectorScanFactory_Factory(
      Provider<IAssetValidationRulesRepo> validationRulesRepositoryProvider,
      Provider<IAuditRepo> auditRepositoryProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<IssueListRepository> issueListRepositoryProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ServiceRequestInfoValidator> serviceRequestInfoValidatorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmLocations> locationsInteractorProvider,
      Provider<LocationNoteUiMapper> locationNoteUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SCAnalytics> scAnalyticsProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<ScannerTypeValidator> scannerTypeValidatorProvider,
      Provider<NfcProvider> nfcProvider) {
    this.validationRulesRepositoryProvider = validationRulesRepositoryProvider;
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.issueListRepositoryProvider = issueListRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.serviceRequestInfoValidatorProvider = serviceRequestInfoValidatorProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.locationsInteractorProvider = locationsInteractorProvider;
    this.locationNoteUiMapperProvider = locationNoteUiMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.createWoRequestMapperProvider = createWoRequestMapperProvider;
    this.scannerTypeValidatorProvider = scannerTypeValidatorProvider;
    this.nfcProvider = nfcProvider;
  }

  // Resolves the providers left to right in argument order, validation rules first and nfcProvider
  // last, then builds a new IssueSelectorScanFactory. A provider that throws stops the call before
  // later providers run and before any factory exists. Scoped bindings return the same object on
  // every call and unscoped ones a new one, so two factories built here may or may not share a
  // repository.
  public IssueSelectorScanFactory get(IssueSelectorScanParams params) {
    return newInstance(params, validationRulesRepositoryProvider.get(), auditRepositoryProvider.get(), workOrderRepositoryProvider.get(), assetRepositoryProvider.get(), issueListRepositoryProvider.get(), providerRepositoryProvider.get(), scmAuthorizedUserProvider.get(), storeLocationInteractorProvider.get(), serviceRequestInfoValidatorProvider.get(), scmUserAccessProvider.get(), locationsInteractorProvider.get(), locationNoteUiMapperProvider.get(), exceptionsEmitterProvider.get(), dispatcherProvider.get(), resourceProvider.get(), scAnalyticsProvider.get(), createWoRequestMapperProvider.get(), scannerTypeValidatorProvider.get(), nfcProvider.get());
  }

  // Static twin of the constructor, taking the same nineteen providers in the same order. It adds
  // no checks of its own.
  public static IssueSelectorScanFactory_Factory create(
      Provider<IAssetValidationRulesRepo> validationRulesRepositoryProvider,
      Provider<IAuditRepo> auditRepositoryProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<IssueListRepository> issueListRepositoryProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ServiceRequestInfoValidator> serviceRequestInfoValidatorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmLocations> locationsInteractorProvider,
      Provider<LocationNoteUiMapper> locationNoteUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SCAnalytics> scAnalyticsProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<ScannerTypeValidator> scannerTypeValidatorProvider,
      Provider<NfcProvider> nfcProvider) {
    return new IssueSelectorScanFactory_Factory(validationRulesRepositoryProvider, auditRepositoryProvider, workOrderRepositoryProvider, assetRepositoryProvider, issueListRepositoryProvider, providerRepositoryProvider, scmAuthorizedUserProvider, storeLocationInteractorProvider, serviceRequestInfoValidatorProvider, scmUserAccessProvider, locationsInteractorProvider, locationNoteUiMapperProvider, exceptionsEmitterProvider, dispatcherProvider, resourceProvider, scAnalyticsProvider, createWoRequestMapperProvider, scannerTypeValidatorProvider, nfcProvider);
  }

  // Builds the target straight from resolved values, so a caller or test can skip providers
  // entirely. The parameter list is twenty long: params, then the nineteen dependencies in field
  // order.
  public static IssueSelectorScanFactory newInstance(IssueSelectorScanParams params,
      IAssetValidationRulesRepo validationRulesRepository, IAuditRepo auditRepository,
      WorkOrderRepository workOrderRepository, AssetRepository assetRepository,
      IssueListRepository issueListRepository, IProviderRepository providerRepository,
      ScmAuthorizedUser scmAuthorizedUser, StoreLocationInteractor storeLocationInteractor,
      ServiceRequestInfoValidator serviceRequestInfoValidator, ScmUserAccess scmUserAccess,
      ScmLocations locationsInteractor, LocationNoteUiMapper locationNoteUiMapper,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider, SCAnalytics scAnalytics,
      CreateWoRequestMapper createWoRequestMapper, ScannerTypeValidator scannerTypeValidator,
      NfcProvider nfcProvider) {
    // Positional call whose order must stay in step with both the IssueSelectorScanFactory
    // constructor and the argument list in get. Where two neighbouring parameters accept the same
    // type, reordering one without the others would hand a value to the wrong parameter.
    return new IssueSelectorScanFactory(params, validationRulesRepository, auditRepository, workOrderRepository, assetRepository, issueListRepository, providerRepository, scmAuthorizedUser, storeLocationInteractor, serviceRequestInfoValidator, scmUserAccess, locationsInteractor, locationNoteUiMapper, exceptionsEmitter, dispatcherProvider, resourceProvider, scAnalytics, createWoRequestMapper, scannerTypeValidator, nfcProvider);
  }
}
