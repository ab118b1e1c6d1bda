/*
 * Builds IssueSelectorViewModelFactory objects for the issue selector screen by pairing a
 * caller-supplied IssueSelectorParams with fifteen dependencies taken from javax.inject providers.
 * The constructor or the static create stores the providers once. Each later get(params) call
 * resolves every provider and hands the results, with params first, to newInstance. newInstance
 * then calls the IssueSelectorViewModelFactory constructor positionally. Params are never kept in
 * a field, so one instance of this class can serve any number of calls with different params.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams;
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.data.mappers.DashboardsMapper;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so nothing is fetched until get runs. Every field is
 * final and set once in the constructor, so the class has no state that changes afterwards.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueSelectorViewModelFactory_Factory {
  // The providers follow the target constructor's parameter order, starting at its second slot
  // after params, and both get and newInstance rely on that order.
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  // This field holds a provider of the DispatcherProvider type. newInstance reuses the name
  // dispatcherProvider for the resolved DispatcherProvider itself, so the two same-named values
  // differ in type. The same holds for resourceProvider.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IAuditRepo> auditRepositoryProvider;

  private final Provider<IssueListRepository> issueRepositoryProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<IProviderRepository> providerRepositoryProvider;

  private final Provider<ScmSiteAudit> siteAuditInteractorProvider;

  private final Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider;

  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scAuthorizedUserProvider;

  private final Provider<ScmLocations> locationsInteractorProvider;

  private final Provider<LocationNoteUiMapper> locationNoteUiMapperProvider;

  private final Provider<CreateWoRequestMapper> createWoRequestMapperProvider;

  private final Provider<DashboardsMapper> dashboardsMapperProvider;

  // Only stores the fifteen providers and calls none of them, so building this object triggers no
  // dependency lookup. A provider that throws is first felt at get.
  public IssueSelectorViewModelFactory_Factory(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IAuditRepo> auditRepositoryProvider,
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<ScmLocations> locationsInteractorProvider,
      Provider<LocationNoteUiMapper> locationNoteUiMapperProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<DashboardsMapper> dashboardsMapperProvider) {
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.siteAuditInteractorProvider = siteAuditInteractorProvider;
    this.workOrderTemplateMapperProvider = workOrderTemplateMapperProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.scAuthorizedUserProvider = scAuthorizedUserProvider;
    this.locationsInteractorProvider = locationsInteractorProvider;
    this.locationNoteUiMapperProvider = locationNoteUiMapperProvider;
    this.createWoRequestMapperProvider = createWoRequestMapperProvider;
    this.dashboardsMapperProvider = dashboardsMapperProvider;
  }

  // Resolves each provider in argument order, left to right as Java evaluates arguments, then
  // builds a new IssueSelectorViewModelFactory. If one provider throws, the later ones are not
  // resolved and nothing is built. Whether two calls share a dependency depends on how its
  // provider was bound: an unscoped binding gives a fresh object per call, a scoped one the same
  // object.
  public IssueSelectorViewModelFactory get(IssueSelectorParams params) {
    return newInstance(params, exceptionsEmitterProvider.get(), dispatcherProvider.get(), resourceProvider.get(), auditRepositoryProvider.get(), issueRepositoryProvider.get(), workOrderRepositoryProvider.get(), providerRepositoryProvider.get(), siteAuditInteractorProvider.get(), workOrderTemplateMapperProvider.get(), scUserAccessProvider.get(), scAuthorizedUserProvider.get(), locationsInteractorProvider.get(), locationNoteUiMapperProvider.get(), createWoRequestMapperProvider.get(), dashboardsMapperProvider.get());
  }

  // Static entry point equal to the constructor, so callers can wire the factory through a method
  // instead of new. It adds no checks of its own.
  public static IssueSelectorViewModelFactory_Factory create(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IAuditRepo> auditRepositoryProvider,
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<ScmLocations> locationsInteractorProvider,
      Provider<LocationNoteUiMapper> locationNoteUiMapperProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<DashboardsMapper> dashboardsMapperProvider) {
    return new IssueSelectorViewModelFactory_Factory(exceptionsEmitterProvider, dispatcherProvider, resourceProvider, auditRepositoryProvider, issueRepositoryProvider, workOrderRepositoryProvider, providerRepositoryProvider, siteAuditInteractorProvider, workOrderTemplateMapperProvider, scUserAccessProvider, scAuthorizedUserProvider, locationsInteractorProvider, locationNoteUiMapperProvider, createWoRequestMapperProvider, dashboardsMapperProvider);
  }

  // Builds the target directly from resolved values and bypasses providers, which lets a caller or
  // test pass hand-made instances. The parameter order must match the
  // IssueSelectorViewModelFactory constructor exactly: params first, then the fifteen dependencies
  // in field order, sixteen arguments in all.
  public static IssueSelectorViewModelFactory newInstance(IssueSelectorParams params,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider, IAuditRepo auditRepository,
      IssueListRepository issueRepository, IWorkOrderRepository workOrderRepository,
      IProviderRepository providerRepository, ScmSiteAudit siteAuditInteractor,
      WorkOrderTemplateMapper workOrderTemplateMapper, ScmUserAccess scUserAccess,
      ScmAuthorizedUser scAuthorizedUser, ScmLocations locationsInteractor,
      LocationNoteUiMapper locationNoteUiMapper, CreateWoRequestMapper createWoRequestMapper,
      DashboardsMapper dashboardsMapper) {
    // Arguments are passed positionally, so reordering the target constructor's parameters means
    // this line and the call in get must change together.
    return new IssueSelectorViewModelFactory(params, exceptionsEmitter, dispatcherProvider, resourceProvider, auditRepository, issueRepository, workOrderRepository, providerRepository, siteAuditInteractor, workOrderTemplateMapper, scUserAccess, scAuthorizedUser, locationsInteractor, locationNoteUiMapper, createWoRequestMapper, dashboardsMapper);
  }
}
