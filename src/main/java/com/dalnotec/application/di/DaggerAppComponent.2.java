package com.dalnotec.application.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase;
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase;
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask;
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase;
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase;
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase;
import com.dalnotec.features.createworkorder.CreateWorkOrderObserver;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.features.home.HomeViewModelFactory;
import com.dalnotec.features.home.HomeViewModelFactory_Factory;
import com.dalnotec.features.login.LoginViewModelFactory;
import com.dalnotec.features.login.LoginViewModelFactory_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory;
import com.dalnotec.observer.home.HomeEvent;
import com.dalnotec.observer.home.HomeEventsObserver;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.observer.homeNavigation.HomeNavigationObserver;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl;
import com.dalnotec.platformtoolskit.providers.NetworkStateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProviderImpl;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatterImpl;
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl;
import com.dalnotec.scmcoredata.data.core.local.location.LocationDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore;
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.PriorityRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.repositories.eula.EulaRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.feedback.FeedbackRepository;
import com.dalnotec.scmcoredata.data.repositories.login.LoginRepositoryImpl;
import com.dalnotec.scmcoredata.domain.device.location.LocationProviderImpl;
import com.dalnotec.scmcoredata.domain.device.mdm.MdmAuthorizationProviderImpl;
import com.dalnotec.scmcoredata.domain.device.notification.NotificationProviderImpl;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapperImpl;
import com.dalnotec.scmcoredata.domain.device.providers.IntentProviderImpl;
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl;
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor;
import com.dalnotec.scmcoredata.domain.logic.location.LocationInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.migration.ScmMigration;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.EnvironmentsRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper;
import com.dalnotec.scsdk.data.remote.network.interceptor.ErrorInterceptor;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.InventoryRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger entry point for the application graph. Every binding below is reached through the nested
 * AppComponentImpl, and the outer class adds no state of its own.
 */
public final class DaggerAppComponent {

  /**
   * Implements AppComponent by holding one Provider per binding. The fields are not final, so each
   * stays null until it is assigned. Reading one before then yields null, not a dependency. A
   * Provider may return a new instance or a shared one on each get(), depending on how that
   * binding is scoped, so callers must not assume either.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Concrete implementation types such as MobileDateProviderImpl are held here alongside
     * interface-typed providers. Both a concrete type and the interface it implements can
     * therefore appear as separate fields.
     */
    private Provider<MobileDateProviderImpl> mobileDateProviderImplProvider;

    private Provider<NetworkProviderImpl> networkProviderImplProvider;

    private Provider<GooglePlayServicesProvider> provideGooglePlayServicesProvider;

    /**
     * This holds the unsubscribe-from-pushes contract. It is a different type from
     * provideNotificationsProvider, which holds ScmNotifications. The numeric suffix only keeps
     * the two field names apart and implies no order.
     */
    private Provider<ScmNotificationsUnsubscribeFromPushes> provideNotificationsProvider2;

    private Provider<IErrorMessageFactory> provideErrorMessageFactoryProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<IntentProviderImpl> intentProviderImplProvider;

    private Provider<NfcProviderImpl> nfcProviderImplProvider;

    private Provider<NetworkStateProvider> networkStateProvider;

    private Provider<AttachmentCache> provideAttachmentCacheProvider;

    private Provider<MediaStoreProvider> provideMediaStoreProvider;

    /**
     * The fully qualified type name is kept as written and not shortened to an import, so it
     * cannot be confused with another ExceptionMapper type.
     */
    private Provider<com.dalnotec.features.main.mapper.ExceptionMapper> exceptionMapperProvider;

    private Provider<ProposalMapper> proposalMapperProvider;

    private Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider;

    private Provider<GetTaskListUseCase> getTaskListUseCaseProvider;

    private Provider<PostWorkOrderReviewUseCase> postWorkOrderReviewUseCaseProvider;

    private Provider<GetFeedbackWoUseCase> getFeedbackWoUseCaseProvider;

    private Provider<GetFeedbackQuestionsUseCase> getFeedbackQuestionsUseCaseProvider;

    private Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider;

    private Provider<AttachmentHelper> provideAttachmentHelperProvider;

    private Provider<ErrorInterceptor> errorInterceptorProvider;

    private Provider<EnvironmentsRepositoryImpl> environmentsRepositoryImplProvider;

    private Provider<IssueFieldMapper> issueFieldMapperProvider;

    private Provider<NoteUiMapper> noteUiMapperProvider;

    private Provider<FilterRepo> filterRepoProvider;

    private Provider<IAssetValidationRulesRepo> provideAssetValidationRulesRepoProvider;

    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<ProposalOdataToProposalRemoteMapper> proposalOdataToProposalRemoteMapperProvider;

    private Provider<ProposalRepositoryImpl> proposalRepositoryImplProvider;

    private Provider<FeedbackQuestionMapper> feedbackQuestionMapperProvider;

    private Provider<FeedbackDataSource> feedbackDataSourceProvider;

    private Provider<FeedbackRepository> feedbackRepositoryProvider;

    private Provider<FeedbackWoViewModel> feedbackWoViewModelProvider;

    private Provider<NotificationTokenRepo> provideNotificationTokenRepoProvider;

    private Provider<PriorityRepo> priorityRepoProvider;

    private Provider<IAttachmentRepo> provideAttachmentRepoProvider;

    private Provider<IAuditRepo> provideAuditRepoProvider;

    private Provider<SCAnalytics> provideAnalyticsProvider;

    /**
     * The home-navigation binding is a triple of emitter, flow and observer, all over
     * HomeNavigationEvent. Events pushed through the emitter are what the flow and the observer
     * deliver. All three must carry the same event type, or the component will not satisfy
     * AppComponent.
     */
    private Provider<FlowObserverEmitter<HomeNavigationEvent>> provideHomeNavigationEmitterProvider;

    private Provider<FlowObserver<HomeNavigationEvent>> provideHomeNavigationFlowProvider;

    private Provider<HomeNavigationObserver> provideHomeNavigationObserverProvider;

    /**
     * Same emitter, flow and observer triple as above, for HomeEvent.
     */
    private Provider<FlowObserverEmitter<HomeEvent>> provideHomeEventsEmitterProvider;

    private Provider<FlowObserver<HomeEvent>> provideHomeEventsFlowProvider;

    private Provider<HomeEventsObserver> provideHomeEventsObserverProvider;

    private Provider<SdkDatabase> provideDataBaseProvider;

    private Provider<InventoryRepositoryImpl> inventoryRepositoryImplProvider;

    private Provider<IAssetTypesRepository> provideAssetTypesRepoProvider;

    private Provider<IAssetAttachmentsRepo> provideAssetAttachmentsRepositoryProvider;

    private Provider<IAssetRepository> provideAssetRepositoryProvider;

    private Provider<GetAssetUseCase> getAssetUseCaseProvider;

    private Provider<ILogger> provideLoggerProvider;

    private Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider;

    private Provider<IssueListRepositoryImpl> issueListRepositoryImplProvider;

    private Provider<EulaRepositoryImpl> eulaRepositoryImplProvider;

    /**
     * The numeric suffixes on the factoryProvider fields do not follow the order of the
     * declarations. Each suffix is tied to the ViewModel factory type in its declaration, not to
     * its position in the file.
     */
    private Provider<MultiCameraViewModelFactory.Factory> factoryProvider;

    private Provider<WorkOrderVisitsViewModelFactory.Factory> factoryProvider10;

    private Provider<TaskListViewModelFactory.Factory> factoryProvider11;

    private Provider<LoginViewModelFactory.Factory> factoryProvider12;

    private Provider<HomeViewModelFactory.Factory> factoryProvider13;

    private Provider<WorkOrderDetailsTabViewModelFactory.Factory> factoryProvider14;

    private Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> factoryProvider2;

    private Provider<BaseWorkOrderDetailsViewModelFactory.Factory> factoryProvider3;

    private Provider<ReassignViewModelFactory.Factory> factoryProvider4;

    private Provider<NoteListViewModelFactory.Factory> factoryProvider5;

    private Provider<ImageViewerViewModelFactory.Factory> factoryProvider6;

    private Provider<SearchToolViewModelFactory.Factory> factoryProvider7;

    private Provider<WorkOrderListViewModelFactory.Factory> factoryProvider8;

    private Provider<CheckListResponsesViewModelFactory.Factory> factoryProvider9;

    private Provider<FeedbackRepo> feedbackRepoProvider;

    private Provider<FilePickerInteractorImpl> filePickerInteractorImplProvider;

    private Provider<GetCheckListWithTask> getCheckListWithTaskProvider;

    private Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

    private Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider;

    private Provider<HomeInteractor> homeInteractorProvider;

    /**
     * This field is typed as the concrete _Factory class rather than Provider<...>. The other
     * fields of this shape are imageViewerViewModelFactoryProvider, loginViewModelFactoryProvider,
     * multiCameraViewModelFactoryProvider and noteListViewModelFactoryProvider. Changing one of
     * them to Provider<...> changes its declared type.
     */
    private HomeViewModelFactory_Factory homeViewModelFactoryProvider;

    private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

    private ImageViewerViewModelFactory_Factory imageViewerViewModelFactoryProvider;

    private Provider<LocationDataSourceImpl> locationDataSourceImplProvider;

    private Provider<LocationInfoUiMapper> locationInfoUiMapperProvider;

    private Provider<LocationInteractorImpl> locationInteractorImplProvider;

    private Provider<LocationProviderImpl> locationProviderImplProvider;

    private Provider<LoginInteractor> loginInteractorProvider;

    private LoginViewModelFactory_Factory loginViewModelFactoryProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    /**
     * Map from ViewModel class to the Provider that builds it. A ViewModel class with no entry has
     * no Provider in this map. Each value is a Provider rather than an instance, so a ViewModel is
     * obtained by calling get() on its entry.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MdmAuthorizationProviderImpl> mdmAuthorizationProviderImplProvider;

    private MultiCameraViewModelFactory_Factory multiCameraViewModelFactoryProvider;

    private NoteListViewModelFactory_Factory noteListViewModelFactoryProvider;

    private Provider<NotificationProviderImpl> notificationProviderImplProvider;

    private Provider<NotificationStateMapperImpl> notificationStateMapperImplProvider;

    private Provider<NotificationTokenCacheDataStore> notificationTokenCacheDataStoreProvider;

    private Provider<PhoneNumberFormatterImpl> phoneNumberFormatterImplProvider;

    private Provider<PriorityRemoteDataSourceImpl> priorityRemoteDataSourceImplProvider;

    private Provider<ScmAuth> provideAuthProvider;

    private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

    /**
     * CoroutineScope shared through the graph. Work launched in it keeps running as long as that
     * scope is active, whatever the lifetime of the caller that requested it.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * Same emitter, flow and observer triple, for WorkOrderAction events from work-order creation.
     */
    private Provider<FlowObserverEmitter<WorkOrderAction>> provideCreateWorkOrderEmitterProvider;

    private Provider<FlowObserver<WorkOrderAction>> provideCreateWorkOrderFlowProvider;

    private Provider<CreateWorkOrderObserver> provideCreateWorkOrderObserverProvider;

    private Provider<ScmCreateWorkOrder> provideCreateWorkOrderProvider;

    /**
     * Preferences DataStore. AndroidX DataStore expects a single instance per file, so code that
     * needs one should use this provider rather than building another.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<EnvironmentsRepository> provideEnvironmentsRepositoryProvider;

    /**
     * Same emitter, flow and observer triple, typed over Throwable, feeding ExceptionsObserver.
     */
    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<FlowObserver<Throwable>> provideExceptionsFlowProvider;

    private Provider<ExceptionsObserver> provideExceptionsObserverProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ImageHelper> provideImageHelperProvider;

    private Provider<InventoryRepository> provideInventoryRepositoryProvider;

    private Provider<IssueListRepository> provideIssueListRepositoryProvider;

    /**
     * Fully qualified for the same reason as the exception mapper: it keeps this platform
     * LocationProvider separate from LocationProviderImpl above, which comes from a different
     * package.
     */
    private Provider<com.dalnotec.platformtoolskit.providers.location.LocationProvider> provideLocationProvider;

    private Provider<ScmLocations> provideLocationsProvider;

    private Provider<ScmMigration> provideMigrationProvider;

    private Provider<NetworkProvider> provideNetworkProvider;

    /**
     * ScmNotifications. See provideNotificationsProvider2 for the separate unsubscribe-only
     * contract.
     */
    private Provider<ScmNotifications> provideNotificationsProvider;
  }
}
