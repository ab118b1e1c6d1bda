/*
 * Builds WorkOrderInformationConfirmFactory objects from one call-time value, the
 * WorkOrderInformationConfirmParams, and twenty dependencies held as providers. The constructor
 * only stores the providers. get fetches one value from each, puts params first and hands the
 * twenty-one arguments to newInstance, which calls the WorkOrderInformationConfirmFactory
 * constructor positionally. Building one object touches every binding here: emitters, user and
 * location access, repositories, request builders, mappers and analytics.
 * WorkOrderInformationConfirmFactory_Factory_Impl wraps this class to expose it through the
 * Factory interface that the confirm fragment receives.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.domain.model.WorkOrderRequestBuilder;
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.ApprovalCodeUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.EditableCreateWorkOrderMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class WorkOrderInformationConfirmFactory_Factory {
  /**
   * This emitter of WorkOrderAction events differs from exceptionsEmitterProvider only in its type
   * argument. The binding chosen depends on that argument, so changing either generic type changes
   * which emitter the factory gets.
   */
  private final Provider<FlowObserverEmitter<WorkOrderAction>> createWorkOrderEmitterProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  /**
   * Typed on the concrete WeatherRepositoryImpl rather than an interface, so a binding for that
   * exact class must exist.
   */
  private final Provider<WeatherRepositoryImpl> weatherRepoProvider;

  /**
   * Also concrete: this factory uses ProviderRepository, while the troubleshooting-tree factory
   * asks for IProviderRepository. Each type needs its own binding.
   */
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * This uses the same FlowObserverEmitter<Throwable> type as the troubleshooting-tree factory's
   * exceptionsEmitterProvider. Both factories receive one shared emitter if that binding returns a
   * single instance.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Holds a WorkOrderRequestSelectionFieldProvider under the name
   * createWoRequestGenerateFullSelectionProvider. Its value goes in the tenth position of
   * newInstance, counting params as first.
   */
  private final Provider<WorkOrderRequestSelectionFieldProvider> createWoRequestGenerateFullSelectionProvider;

  private final Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider;

  /**
   * EditableCreateWorkOrderMapper_Factory assembles its mapper from three providers. Depending on
   * how the binding is scoped, each get here may build a fresh editable mapper along with its own
   * technician mapper.
   */
  private final Provider<EditableCreateWorkOrderMapper> editableCreateWorkOrderMapperProvider;

  /**
   * Supplies ScmLocations under the name locationsInteractorProvider, in the same way that
   * scmCreateWorkOrderInteractorProvider supplies ScmCreateWorkOrder. Trace these bindings by
   * type, not by field name.
   */
  private final Provider<ScmLocations> locationsInteractorProvider;

  private final Provider<LocationNoteUiMapper> locationNoteUiMapperProvider;

  private final Provider<ScmCreateWorkOrder> scmCreateWorkOrderInteractorProvider;

  private final Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider;

  private final Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  /**
   * CreateWoRequestMapper and WorkOrderRequestBuilder are separate dependencies, and the factory
   * receives both. The mapper goes in the twentieth argument position and the builder in the
   * eleventh.
   */
  private final Provider<CreateWoRequestMapper> createWoRequestMapperProvider;

  private final Provider<ApprovalCodeUiMapper> approvalCodeUiMapperProvider;

  /**
   * Stores the twenty providers in parameter order, which matches the field order and the argument
   * order in get. No provider is called here.
   */
  public WorkOrderInformationConfirmFactory_Factory(
      Provider<FlowObserverEmitter<WorkOrderAction>> createWorkOrderEmitterProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<WeatherRepositoryImpl> weatherRepoProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WorkOrderRequestSelectionFieldProvider> createWoRequestGenerateFullSelectionProvider,
      Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider,
      Provider<EditableCreateWorkOrderMapper> editableCreateWorkOrderMapperProvider,
      Provider<ScmLocations> locationsInteractorProvider,
      Provider<LocationNoteUiMapper> locationNoteUiMapperProvider,
      Provider<ScmCreateWorkOrder> scmCreateWorkOrderInteractorProvider,
      Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider,
      Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<ApprovalCodeUiMapper> approvalCodeUiMapperProvider) {
    this.createWorkOrderEmitterProvider = createWorkOrderEmitterProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.weatherRepoProvider = weatherRepoProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.createWoRequestGenerateFullSelectionProvider = createWoRequestGenerateFullSelectionProvider;
    this.workOrderRequestBuilderProvider = workOrderRequestBuilderProvider;
    this.editableCreateWorkOrderMapperProvider = editableCreateWorkOrderMapperProvider;
    this.locationsInteractorProvider = locationsInteractorProvider;
    this.locationNoteUiMapperProvider = locationNoteUiMapperProvider;
    this.scmCreateWorkOrderInteractorProvider = scmCreateWorkOrderInteractorProvider;
    this.providerEmailUiMapperProvider = providerEmailUiMapperProvider;
    this.weatherTypeToUiMapperProvider = weatherTypeToUiMapperProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.createWoRequestMapperProvider = createWoRequestMapperProvider;
    this.approvalCodeUiMapperProvider = approvalCodeUiMapperProvider;
  }

  /**
   * Each call asks all twenty providers once, left to right in field order, then builds a new
   * WorkOrderInformationConfirmFactory. For example, calling get twice with two params values
   * yields two distinct objects, each holding its own params and whatever the providers returned
   * on that call. If any provider throws, the providers after it are not asked and no object is
   * returned.
   */
  public WorkOrderInformationConfirmFactory get(WorkOrderInformationConfirmParams params) {
    return newInstance(params, createWorkOrderEmitterProvider.get(), scmUserAccessProvider.get(),
        scmAuthorizedUserProvider.get(), weatherRepoProvider.get(),
        providerRepositoryProvider.get(), dispatcherProviderProvider.get(),
        exceptionsEmitterProvider.get(), resourceProviderProvider.get(),
        createWoRequestGenerateFullSelectionProvider.get(), workOrderRequestBuilderProvider.get(),
        editableCreateWorkOrderMapperProvider.get(), locationsInteractorProvider.get(),
        locationNoteUiMapperProvider.get(), scmCreateWorkOrderInteractorProvider.get(),
        providerEmailUiMapperProvider.get(), weatherTypeToUiMapperProvider.get(),
        scAnalyticsProvider.get(), workOrderRepositoryProvider.get(),
        createWoRequestMapperProvider.get(), approvalCodeUiMapperProvider.get());
  }

  /**
   * Static entry point that only bundles the twenty providers into a new factory. It fetches
   * nothing, so a failing provider shows up only when get is called.
   */
  public static WorkOrderInformationConfirmFactory_Factory create(
      Provider<FlowObserverEmitter<WorkOrderAction>> createWorkOrderEmitterProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<WeatherRepositoryImpl> weatherRepoProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WorkOrderRequestSelectionFieldProvider> createWoRequestGenerateFullSelectionProvider,
      Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider,
      Provider<EditableCreateWorkOrderMapper> editableCreateWorkOrderMapperProvider,
      Provider<ScmLocations> locationsInteractorProvider,
      Provider<LocationNoteUiMapper> locationNoteUiMapperProvider,
      Provider<ScmCreateWorkOrder> scmCreateWorkOrderInteractorProvider,
      Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider,
      Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<ApprovalCodeUiMapper> approvalCodeUiMapperProvider) {
    return new WorkOrderInformationConfirmFactory_Factory(createWorkOrderEmitterProvider,
        scmUserAccessProvider, scmAuthorizedUserProvider, weatherRepoProvider,
        providerRepositoryProvider, dispatcherProviderProvider, exceptionsEmitterProvider,
        resourceProviderProvider, createWoRequestGenerateFullSelectionProvider,
        workOrderRequestBuilderProvider, editableCreateWorkOrderMapperProvider,
        locationsInteractorProvider, locationNoteUiMapperProvider,
        scmCreateWorkOrderInteractorProvider, providerEmailUiMapperProvider,
        weatherTypeToUiMapperProvider, scAnalyticsProvider, workOrderRepositoryProvider,
        createWoRequestMapperProvider, approvalCodeUiMapperProvider);
  }

  /**
   * Takes every dependency as a plain value and passes them on in the same order, params first,
   * for twenty-one arguments in all. The two FlowObserverEmitter parameters differ in type
   * argument, so the compiler rejects swapping createWorkOrderEmitter and exceptionsEmitter.
   * Adding a dependency means changing this list, the constructor, create, get and the
   * WorkOrderInformationConfirmFactory constructor together.
   */
  public static WorkOrderInformationConfirmFactory newInstance(
      WorkOrderInformationConfirmParams params,
      FlowObserverEmitter<WorkOrderAction> createWorkOrderEmitter, ScmUserAccess scmUserAccess,
      ScmAuthorizedUser scmAuthorizedUser, WeatherRepositoryImpl weatherRepo,
      ProviderRepository providerRepository, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, ResourceProvider resourceProvider,
      WorkOrderRequestSelectionFieldProvider createWoRequestGenerateFullSelection,
      WorkOrderRequestBuilder workOrderRequestBuilder,
      EditableCreateWorkOrderMapper editableCreateWorkOrderMapper, ScmLocations locationsInteractor,
      LocationNoteUiMapper locationNoteUiMapper, ScmCreateWorkOrder scmCreateWorkOrderInteractor,
      ProviderEmailUiMapper providerEmailUiMapper, WeatherTypeToUiMapper weatherTypeToUiMapper,
      SCAnalytics scAnalytics, IWorkOrderRepository workOrderRepository,
      CreateWoRequestMapper createWoRequestMapper, ApprovalCodeUiMapper approvalCodeUiMapper) {
    return new WorkOrderInformationConfirmFactory(params, createWorkOrderEmitter, scmUserAccess,
        scmAuthorizedUser, weatherRepo, providerRepository, dispatcherProvider, exceptionsEmitter,
        resourceProvider, createWoRequestGenerateFullSelection, workOrderRequestBuilder,
        editableCreateWorkOrderMapper, locationsInteractor, locationNoteUiMapper,
        scmCreateWorkOrderInteractor, providerEmailUiMapper, weatherTypeToUiMapper, scAnalytics,
        workOrderRepository, createWoRequestMapper, approvalCodeUiMapper);
  }
}
