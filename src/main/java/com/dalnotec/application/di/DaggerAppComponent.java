/*
 * Assembles the application's object graph. A builder takes a Context, the ScmSdk instance and an
 * extra OkHttp interceptor, and passes them with seven new module objects to AppComponentImpl. Its
 * constructor runs three wiring passes in a fixed order. Those passes turn factories into Provider
 * fields, wrapping most shared bindings in DoubleCheck so each is built once and then cached.
 * Accessor methods return either a cached provider's value or an object built on the spot, and the
 * inject methods write dependencies into screens, views, adapters and the application object that
 * the platform already created. Every network-backed repository reaches the server through one
 * cached RetrofitBuilder, fed by a ClientBuilder that stacks the token, progress, timeout,
 * language, update-app and 204-status interceptors with the supplied one.
 */
package com.dalnotec.application.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.analyticssdk.SCAnalyticsImpl_Factory;
import com.dalnotec.analyticssdk.analytics.brasario.mapper.BrasarioUserMapper_Factory;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.SCApplication_MembersInjector;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl_Factory;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.CommonModule_ProvideAnalyticsFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideAuthFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideAuthorizedUserFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideCoroutineScopeFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideCreateWorkOrderFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideGsonFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideLocationsFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideMigrationFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideNotificationsFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideScmWorkOrderFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideSiteAuditFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideTokenFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideToolsFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideUnauthorizedUserFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideUserAccessFactory;
import com.dalnotec.application.di.common.FeatureProxyInjector;
import com.dalnotec.application.di.common.FeatureProxyInjectorImpl_Factory;
import com.dalnotec.application.di.common.ObserversModule;
import com.dalnotec.application.di.common.ObserversModule_ProvideCreateWorkOrderEmitterFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideCreateWorkOrderFlowFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideCreateWorkOrderObserverFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideExceptionsEmitterFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideExceptionsFlowFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideExceptionsObserverFactory;
import com.dalnotec.application.di.home.HomeObserversModule;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeEventsEmitterFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeEventsFlowFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeEventsObserverFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeNavigationEmitterFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeNavigationFlowFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeNavigationObserverFactory;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppCommonModule_BindFilePickerInteractorFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideAttachmentCacheFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideAttachmentHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideDataBaseFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideDataStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideErrorMessageFactoryFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideGooglePlayServicesProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideImageHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideImageStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideLocationProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideLoggerFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideMediaStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideNetworkProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideNotificationsFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvidePrefHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvidePreferenceDataStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideProposalsFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideRetrofitBuilderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideRetrofitHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideSdkMediaStoreProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideSdkSettingsFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideSharedPreferencesFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideVideoStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvidesResourceProviderFactory;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetTypesRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetValidationRulesRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAttachmentRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAuditRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideInventoryRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideIssueListRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideNotificationTokenRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideTaskListRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideWeatherRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideWorkOrderRepositoryFactory;
import com.dalnotec.application.di.module.SchedulerModule;
import com.dalnotec.application.di.module.SchedulerModule_ProvideObserverSchedulerProviderFactory;
import com.dalnotec.application.di.module.SchedulerModule_ProvideSchedulerProviderFactory;
import com.dalnotec.application.di.module.SchedulerModule_ProvideWorkSchedulerProviderFactory;
import com.dalnotec.application.di.ViewModelFactory;
import com.dalnotec.application.di.ViewModelFactory_Factory;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppCiceroneFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppNavigatorHolderFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppRouterFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideParentFlowCoordinatorFactory;
import com.dalnotec.application.service.BadgeServiceHelper;
import com.dalnotec.application.utils.AttachmentHelperImpl;
import com.dalnotec.application.utils.AttachmentHelperImpl_Factory;
import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.auth.network.SCApi;
import com.dalnotec.auth.network.SCApi_Factory;
import com.dalnotec.cache.provider.IProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore_Factory;
import com.dalnotec.checklist.datasource.CheckListDataSource;
import com.dalnotec.checklist.datasource.CheckListDataSource_Factory;
import com.dalnotec.checklist.datasource.ICheckListDataSource;
import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper;
import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper_Factory;
import com.dalnotec.checklist.repository.CheckListRepository;
import com.dalnotec.checklist.repository.CheckListRepository_Factory;
import com.dalnotec.checklist.view.CheckListResponseDetailFragment;
import com.dalnotec.checklist.view.CheckListResponseDetailFragment_MembersInjector;
import com.dalnotec.checklist.view.CheckListResponsesFragment;
import com.dalnotec.checklist.view.CheckListResponsesFragment_MembersInjector;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory_Factory;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.common.ExceptionMapper;
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog;
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog_MembersInjector;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.commonfeatures.filepicker.mapper.GalleryUriUiMapper;
import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment_MembersInjector;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment_MembersInjector;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment;
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment_MembersInjector;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.data.IReassignReasonRepository;
import com.dalnotec.data.ITradeRepository;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.data.ProviderRepository_Factory;
import com.dalnotec.data.ReassignReasonRepository;
import com.dalnotec.data.ReassignReasonRepository_Factory;
import com.dalnotec.data.TradeRepository;
import com.dalnotec.data.TradeRepository_Factory;
import com.dalnotec.datasource.IReassignReasonDataSource;
import com.dalnotec.datasource.ITradeDataSource;
import com.dalnotec.datasource.ReassignReasonDataSource;
import com.dalnotec.datasource.ReassignReasonDataSource_Factory;
import com.dalnotec.datasource.TradeDataSource;
import com.dalnotec.datasource.TradeDataSource_Factory;
import com.dalnotec.datastore.ITradeDataCacheStore;
import com.dalnotec.datastore.TradeDataCacheStore;
import com.dalnotec.datastore.TradeDataCacheStore_Factory;
import com.dalnotec.device.AppDeviceProviderImpl_Factory;
import com.dalnotec.device.DeviceProviderImpl_Factory;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase_Factory;
import com.dalnotec.domain.interactor.asset.GetAssetUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetUseCase_Factory;
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase;
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase_Factory;
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase_Factory;
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase_Factory;
import com.dalnotec.domain.interactor.feedback.PostSurveyAnswersUseCase;
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase;
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase_Factory;
import com.dalnotec.domain.interactor.storelocations.StoreLocationInteractorAdapter;
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask;
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask_Factory;
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase;
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase_Factory;
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase;
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase_Factory;
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase;
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase_Factory;
import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor;
import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor_Factory;
import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider_Factory;
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment;
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment_MembersInjector;
import com.dalnotec.features.badgesTutorial.BadgesTutorialViewModelFactory;
import com.dalnotec.features.budget.mapper.RiskTypeMapper_Factory;
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper_Factory;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper_Factory;
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper;
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper_Factory;
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper;
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper_Factory;
import com.dalnotec.features.common.translucent.TranslucentHostActivity;
import com.dalnotec.features.createworkorder.CreateWorkOrderObserver;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.features.eula.agreement.EulaAgreementFragment;
import com.dalnotec.features.eula.agreement.EulaAgreementFragment_MembersInjector;
import com.dalnotec.features.eula.agreement.EulaAgreementViewModelFactory;
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment;
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment_MembersInjector;
import com.dalnotec.features.eula.notsigned.EulaNotSignedViewModelFactory;
import com.dalnotec.features.home.HomeFragment;
import com.dalnotec.features.home.HomeFragment_MembersInjector;
import com.dalnotec.features.home.HomeViewModelFactory;
import com.dalnotec.features.home.HomeViewModelFactory_Factory;
import com.dalnotec.features.home.HomeViewModelFactory_Factory_Impl;
import com.dalnotec.features.home.model.SubscriberMapper_Factory;
import com.dalnotec.features.login.LoginFragment;
import com.dalnotec.features.login.LoginFragment_MembersInjector;
import com.dalnotec.features.login.LoginViewModelFactory;
import com.dalnotec.features.login.LoginViewModelFactory_Factory;
import com.dalnotec.features.login.LoginViewModelFactory_Factory_Impl;
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper;
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper_Factory;
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper;
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper_Factory;
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper;
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper_Factory;
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper;
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper_Factory;
import com.dalnotec.features.main.AppActivity;
import com.dalnotec.features.main.AppActivity_MembersInjector;
import com.dalnotec.features.main.AppViewModelFactory;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory_Factory;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory_Factory_Impl;
import com.dalnotec.features.searchtool.SearcherToolFragment;
import com.dalnotec.features.searchtool.SearcherToolFragment_MembersInjector;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.AppFlowCoordinatorImpl;
import com.dalnotec.navigation.GlobalScreenCreatorImpl_Factory;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.network.constants.ErrorCodesValidator_Factory;
import com.dalnotec.network.timeout.TimeoutInterceptor;
import com.dalnotec.network.timeout.TimeoutInterceptor_Factory;
import com.dalnotec.observer.audit.UploadingAuditObserver_Factory;
import com.dalnotec.observer.error.ErrorObserver_Factory;
import com.dalnotec.observer.home.HomeEvent;
import com.dalnotec.observer.home.HomeEventsObserver;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.observer.homeNavigation.HomeNavigationObserver;
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor;
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.DispatcherProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl;
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.NetworkStateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateProvider_Factory;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.NfcProviderImpl;
import com.dalnotec.platformtoolskit.providers.NfcProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatterImpl;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatterImpl_Factory;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.adapters.audit.AuditAttachmentGridAdapter;
import com.dalnotec.presentation.adapters.audit.AuditAttachmentGridAdapter_MembersInjector;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper_Factory;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider_Factory;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider_Factory;
import com.dalnotec.presentation.ui.assets.NfcScanActivity;
import com.dalnotec.presentation.ui.attachments.ImageViewerActivity;
import com.dalnotec.presentation.ui.badges.BadgeCropImageFragment;
import com.dalnotec.presentation.ui.badges.BadgeCropImageFragment_MembersInjector;
import com.dalnotec.presentation.ui.badges.BadgeGrantedListFragment;
import com.dalnotec.presentation.ui.badges.BadgeScheduledListFragment;
import com.dalnotec.presentation.ui.badges.BadgeTabListFragment;
import com.dalnotec.presentation.ui.badges.BadgeTabListFragment_MembersInjector;
import com.dalnotec.presentation.ui.badges.BaseBadgeFragment_MembersInjector;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment;
import com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment_MembersInjector;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView_MembersInjector;
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper;
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper_Factory;
import com.dalnotec.presentation.ui.custom.proposals.DecisionEngineView;
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.FeedbackTabFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackTabFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment;
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment;
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel;
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel_Factory;
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment;
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment_MembersInjector;
import com.dalnotec.presentation.ui.inventory.PartListFragment;
import com.dalnotec.presentation.ui.inventory.PartListFragment_MembersInjector;
import com.dalnotec.presentation.ui.inventory.PartListViewModelFactory;
import com.dalnotec.presentation.ui.notes.addwonote.AddWorkOrderNoteFragment;
import com.dalnotec.presentation.ui.notes.addwonote.AddWorkOrderNoteFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper_Factory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment;
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment;
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment_MembersInjector;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialogViewModelFactory;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog_MembersInjector;
import com.dalnotec.presentation.ui.proposal.ProposalWOListFragment;
import com.dalnotec.presentation.ui.proposal.ProposalWOListFragment_MembersInjector;
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment;
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment_MembersInjector;
import com.dalnotec.presentation.ui.tasklist.TaskListFragment;
import com.dalnotec.presentation.ui.tasklist.TaskListFragment_MembersInjector;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderDetailsConfirmFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.editors.EditorDateFragment;
import com.dalnotec.presentation.ui.workorder.editors.EditorDescriptionFragment;
import com.dalnotec.presentation.ui.workorder.editors.EditorNteSubtotalFragment;
import com.dalnotec.presentation.ui.workorder.editors.EditorStatusWheelFragment;
import com.dalnotec.presentation.ui.workorder.editors.EditorTextBoxesFragment;
import com.dalnotec.presentation.ui.workorder.editors.EditorWheelFragment;
import com.dalnotec.presentation.ui.workorder.editors.EditorWheelFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog_MembersInjector;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.editors.status.SelectStatusDialog;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModel;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory_Factory_Impl;
import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService;
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider;
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.api.device.location.LocationProvider;
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider;
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl_Factory;
import com.dalnotec.scmcoredata.api.features.migration.UserMigration;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImpl;
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImpl_Factory;
import com.dalnotec.scmcoredata.data.core.local.badges.BadgesTutorialDataStoreImpl;
import com.dalnotec.scmcoredata.data.core.local.badges.BadgesTutorialDataStoreImpl_Factory;
import com.dalnotec.scmcoredata.data.core.local.location.LocationDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.local.location.LocationDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore;
import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore_Factory;
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource;
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.AssetsDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.AssetsDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.OperationalStatusesProviderImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.RefrigerationDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.RefrigerationDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.SystemLocationsProviderImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.WorkOrderDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.WorkOrderDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetHistoryDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetLeakRecordDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetMeterReadingsDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeAttributeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeMeterDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.BrandDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.CustomAttributeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.LeakRecordDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.RefrigerantDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.TradeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToScanReasonDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToValidateReasonDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.WarrantyDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.WorkOrderAreasDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetParamsDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetRecordDataParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.UpdateAssetMeterReadingRemoteMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantChargeDescriptionDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantRackConnectionDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantUsageTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerationRackTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.params.RefrigerantDetailsDataParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.validation.ValidationRulesDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder.WorkOrderAssetsValidationStatusDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.CategoryRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.CategoryRemoteDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.PriorityRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.PriorityRemoteDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.WorkOrderRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.WorkOrderRemoteDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore;
import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore;
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource;
import com.dalnotec.scmcoredata.data.repositories.asset.AssetsRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.asset.AssetsRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.eula.EulaRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.eula.EulaRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.feedback.FeedbackRepository;
import com.dalnotec.scmcoredata.data.repositories.feedback.FeedbackRepository_Factory;
import com.dalnotec.scmcoredata.data.repositories.login.LoginRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.login.LoginRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.RefrigerationRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.managedasset.RefrigerationRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetHistoryMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetLeakRecordMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetLeakRecordMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMeterReadingsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMeterMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.CustomAttributeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.LeakRecordMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantRackConnectionMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantTypeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.WarrantyMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.RefrigerantDetailsParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.UpdateAssetMeterReadingDataMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.WorkOrderAssetsValidationStatusMapper_Factory;
import com.dalnotec.scmcoredata.domain.device.background.BackgroundTasksServiceImpl;
import com.dalnotec.scmcoredata.domain.device.background.BackgroundTasksServiceImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkProviderImpl;
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper;
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper_Factory;
import com.dalnotec.scmcoredata.domain.device.location.DeviceLocationImpl;
import com.dalnotec.scmcoredata.domain.device.location.DeviceLocationImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.location.LocationProviderImpl;
import com.dalnotec.scmcoredata.domain.device.location.LocationProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.mdm.MdmAuthorizationProviderImpl;
import com.dalnotec.scmcoredata.domain.device.mdm.MdmAuthorizationProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.notification.NotificationProviderImpl;
import com.dalnotec.scmcoredata.domain.device.notification.NotificationProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapper;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapperImpl;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapperImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.providers.IntentProviderImpl;
import com.dalnotec.scmcoredata.domain.device.providers.IntentProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl;
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.badges.BadgesTutorialInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.eula.EulaInteractor;
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor;
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor_Factory;
import com.dalnotec.scmcoredata.domain.logic.location.LocationInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.location.LocationInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.migration.UserMigrationImpl;
import com.dalnotec.scmcoredata.domain.logic.migration.UserMigrationImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper_Factory;
import com.dalnotec.scmcoredata.domain.logic.storelocations.StoreLocationInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.storelocations.StoreLocationInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.BackgroundTokenUpdateUseCase;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshNotificationTokenUseCase;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshNotificationTokenUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshUserProfileUseCase;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase_Factory;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.migration.ScmMigration;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes;
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.token.ScmToken;
import com.dalnotec.scmsdk.api.features.tools.ScmTools;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.application.tools.observers.IErrorObserver;
import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.CreateWorkOrderObserver_Factory;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore;
import com.dalnotec.scsdk.cache.IPreferenceDataStore;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper_Factory;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AssetRepo_Factory;
import com.dalnotec.scsdk.data.datastore.AssetTypesRepository;
import com.dalnotec.scsdk.data.datastore.AssetTypesRepository_Factory;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo_Factory;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo_Factory;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.AuditRepo_Factory;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo_Factory;
import com.dalnotec.scsdk.data.datastore.EnvironmentsRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.EnvironmentsRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo_Factory;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo_Factory;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo_Factory;
import com.dalnotec.scsdk.data.datastore.ProposalRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.ProposalRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo_Factory;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo_Factory;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo_Factory;
import com.dalnotec.scsdk.data.datastore.TaskListRepo_Factory;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo_Factory;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo_Factory;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo_Factory;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository_Factory;
import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo;
import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo_Factory;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository_Factory;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper_Factory;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.RecommendationInfoMapper_Factory;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.WorkOrderDtoToRemoteMapper_Factory;
import com.dalnotec.scsdk.data.mappers.AssetIssueMapper_Factory;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CategoryMapper;
import com.dalnotec.scsdk.data.mappers.CategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CheckListMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ConstraintMapper;
import com.dalnotec.scsdk.data.mappers.ConstraintMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CurrencyMapper;
import com.dalnotec.scsdk.data.mappers.CurrencyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.InvoiceMapper;
import com.dalnotec.scsdk.data.mappers.InvoiceMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_DecisionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueSolvedMapper_Factory;
import com.dalnotec.scsdk.data.mappers.NteSubtotalMapper;
import com.dalnotec.scsdk.data.mappers.NteSubtotalMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PartMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityMapper;
import com.dalnotec.scsdk.data.mappers.PriorityMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.ProviderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ReassignReasonMapper_Factory;
import com.dalnotec.scsdk.data.mappers.RecipientMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StatusMapper;
import com.dalnotec.scsdk.data.mappers.StatusMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreMapper;
import com.dalnotec.scsdk.data.mappers.StoreMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper_Factory;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.TradeMapper_Factory;
import com.dalnotec.scsdk.data.mappers.UserInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderProposalMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderProposalMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper;
import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assettypesgroup.AssetTypesGroupMapper_Factory;
import com.dalnotec.scsdk.data.mappers.badges.BadgeAccountMapper;
import com.dalnotec.scsdk.data.mappers.badges.DispatchedWorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper_SurveyAnswerMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper_SurveyQuestionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper;
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.WorkOrderForReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.WorkOrderForReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.LevelEscalateToMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.MlpRecommendationsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalCategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalFilterMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalReasonMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.RecomendationInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.RfpMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper_Factory;
import com.dalnotec.scsdk.data.remote.network.ApiManager;
import com.dalnotec.scsdk.data.remote.network.ApiManager_Factory;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder_Factory;
import com.dalnotec.scsdk.data.remote.network.WFApi;
import com.dalnotec.scsdk.data.remote.network.WFApi_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.ErrorInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.ErrorInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi;
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.ScInvApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScInvApi_Factory;
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor;
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor_Factory;
import com.dalnotec.scsdk.domain.models.environments.FeatureInfoMapper_Factory;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.ITaskListRepo;
import com.dalnotec.scsdk.domain.repository.InventoryRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider;
import com.dalnotec.scui.ui.SCUINavigator;
import com.dalnotec.scui.ui.utils.PrefHelper;
import com.dalnotec.siteplanning.view.fragment.AuditNotAvailableFragment;
import com.dalnotec.tools.AppSettings;
import com.dalnotec.tools.AppSettingsImpl;
import com.dalnotec.tools.AppSettingsImpl_Factory;
import com.dalnotec.tools.SdkAuthorizationProviderImpl;
import com.dalnotec.tools.SdkAuthorizationProviderImpl_Factory;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;
import com.russhwolf.settings.Settings;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;

/**
 * Entry point for building the app-wide object graph. The class itself is never instantiated;
 * callers go through builder(), and the private constructor keeps it that way.
 *
 * Dagger entry point for the application graph. Every binding below is reached through the nested
 * AppComponentImpl, and the outer class adds no state of its own.
 *
 * Entry point for the generated component; only the nested AppComponentImpl is shown and it is
 * created solely through its private constructor.
 *
 * Dagger-style component that assembles the app's object graph. Each private factory method below
 * builds a fresh instance on every call: nothing it returns is cached here, so two callers never
 * share one.
 *
 * Dependency graph for the application component: fields hold providers that are wired together
 * once during initialization and then handed out to the rest of the app.
 *
 * Dagger-style component holder; all wiring lives in the nested AppComponentImpl, and the outer
 * class exposes no members of its own in this file.
 *
 * Dagger component that fills the fields of activities, fragments and dialogs once the framework
 * has created them. Each injectX method writes into an instance it did not create and returns that
 * same instance, so the caller keeps its reference.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty Builder and nothing is shared between builders. Two builds
   * therefore give two independent graphs, each with its own cached database, token binding, HTTP
   * stack and observers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three outside values the graph cannot make itself. Setters may be called in any
   * order and more than once; each one overwrites its field, so the last non-null value wins.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private ScmSdk serviceChannelSdk;

    private Interceptor chuckerInterceptor;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException at once on null, so a bad argument fails here and
      // not later, when the first provider that reads the Context runs.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder serviceChannelSdk(ScmSdk serviceChannelSdk) {
      // The SDK held here is the root of every CommonModule binding: token, users, access,
      // locations, auth, site audit, create work order, notifications, migration and tools all
      // start from this one object.
      this.serviceChannelSdk = Preconditions.checkNotNull(serviceChannelSdk);
      return this;
    }

    @Override
    public Builder chuckerInterceptor(Interceptor chuckerInterceptor) {
      // The graph has no default for this interceptor, so a caller must pass some instance even
      // when it wants no extra behaviour from it.
      this.chuckerInterceptor = Preconditions.checkNotNull(chuckerInterceptor);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called. The checks run in this order, so with both Context and ScmSdk
      // missing, the message names Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(serviceChannelSdk, ScmSdk.class);
      Preconditions.checkBuilderRequirement(chuckerInterceptor, Interceptor.class);
      // Each build makes new modules with their no-argument constructors, so the modules carry
      // nothing from the caller. Only the three builder values come from outside. The argument
      // order must match the AppComponentImpl constructor, which takes the seven modules first and
      // the three instances last.
      return new AppComponentImpl(new AppNavigationModule(), new AppCommonModule(), new AppRepositoryModule(), new SchedulerModule(), new CommonModule(), new ObserversModule(), new HomeObserversModule(), context, serviceChannelSdk, chuckerInterceptor);
    }
  }

  /**
   * Holds one Provider per binding in the graph. The fields are not final, so they are expected to
   * be assigned after construction; any provider read before that assignment would still be null.
   *
   * Implements AppComponent by holding one Provider per binding. The fields are not final, so each
   * stays null until it is assigned. Reading one before then yields null, not a dependency. A
   * Provider may return a new instance or a shared one on each get(), depending on how that
   * binding is scoped, so callers must not assume either.
   *
   * Holds every provider for the app graph; bindings are built once in the constructor, and the
   * private methods below create new objects on each call.
   *
   * Holds one Provider field per binding that is obtained through a Provider rather than built
   * inline. Whether a Provider hands back the same object each time depends on how that field is
   * set, which this class body does not do, so only the get() calls below show per-call
   * behaviour.
   *
   * Each field is assigned in an initialize method before any getter uses it, so a field read
   * while still null means the wiring order is off, not that the dependency is optional.
   *
   * Implements AppComponent by delegating each accessor to a Provider field or by building the
   * object on the spot. Accessors that call provider.get() hand back whatever that provider
   * yields, while accessors that use "new" or call a factory method directly build a fresh
   * instance on every call.
   *
   * Each binding is held either as a Provider field or as a direct module call. Whether a Provider
   * returns one shared instance or a new one per get() depends on how the binding is scoped, so
   * callers should not assume either from this class.
   *
   * Holds one Provider per binding that is reached through a Provider field. Bindings without a
   * field are built by a private method on every call, such as provideUserInfoRepo() or
   * badgeRepo(). Whether two fragments share an object depends on that binding's scope, not on
   * this class.
   *
   * Holds one Provider per shared binding and wires members into the screens, views and adapters
   * listed below. Every Provider field must be assigned before any inject method runs; a field
   * left null throws NullPointerException at its first get() call.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Wraps the builder's Context through InstanceFactory, so every factory taking a
     * Provider<Context> gets the same object. It is assigned in the first pass before any factory
     * that needs a Context is created.
     */
    private Provider<Context> contextProvider;

    /**
     * Cached MobileDateProvider shared by NoteUiMapper, the budget and checklist UI mappers and
     * NoteListViewModelFactory. The concrete MobileDateProviderImpl behind it is built at most
     * once per component.
     */
    private Provider<MobileDateProvider> bindsMobileDateProvider;

    /**
     * Unscoped: every get() builds a new AuthTokenInterceptors. Every copy wraps the same cached
     * ScmToken, so the copies share one token object.
     */
    private Provider<AuthTokenInterceptors> authTokenInterceptorsProvider;

    /**
     * Returns the builder-supplied interceptor itself on every get(). ClientBuilder_Factory takes
     * it as the last of its eight interceptor inputs.
     */
    private Provider<Interceptor> chuckerInterceptorProvider;

    private Provider<AuthCacheDataStoreImpl> authCacheDataStoreImplProvider;

    /**
     * Cached view of AuthCacheDataStoreImpl. The impl field above is unscoped, so
     * LoginRepositoryImpl gets this bound field so that all its readers see one store.
     */
    private Provider<AuthCacheDataStore> bindsAuthCacheDataStoreProvider;

    private Provider<NfcProvider> bindsNfcProvider;

    private Provider<AppSettingsImpl> appSettingsImplProvider;

    /**
     * Cached AppSettings. LoginViewModelFactory and HomeViewModelFactory both capture this field,
     * so they share one AppSettingsImpl.
     */
    private Provider<AppSettings> bindsAppSettingsProvider;

    private Provider<DeviceProvider> bindsDeviceProvider;

    /**
     * Unscoped, so a get() builds a new ClientBuilder. Its only reader in the wiring is the
     * RetrofitHelper factory, which is cached, so on that path one ClientBuilder is built at most
     * once.
     */
    private Provider<ClientBuilder> clientBuilderProvider;

    private Provider<PermissionProvider> bindsPermissionProvider;

    private Provider<IntentProvider> bindsIntentProvider;

    private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;

    private Provider<IErrorObserver> bindsErrorObserverProvider;

    private Provider<FeatureProxyInjector> bindsFeatureProxyInjectorProvider;

    private Provider<CommonLoginExceptionMapper> commonLoginExceptionMapperProvider;

    private Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

    /**
     * Cached LoginRepository shared by LoginInteractor, UserMigrationImpl, LogoutUseCase and
     * HomeInteractor, so all of them hold the same repository object.
     */
    private Provider<LoginRepository> bindsLoginRepositoryProvider;

    private Provider<NotificationStateMapper> bindsNotificationStateMapperProvider;

    private Provider<NotificationProvider> bindsNotificationProvider;

    private Provider<DeepLinkStateMapper> deepLinkStateMapperProvider;

    private Provider<DeepLinkProvider> bindsDeepLinkProvider;

    private Provider<ProposalRepository> bindsProposalRepositoryProvider;

    private Provider<IProviderDataStore> bindsProviderDataStoreProvider;

    private Provider<ProviderDataSource> bindsProviderDataSourceProvider;

    private Provider<IProviderRepository> bindsProviderRepositoryProvider;

    private Provider<SystemLocationsProvider> bindsSystemLocationsProvider;

    private Provider<PriorityRemoteDataSource> bindsPriorityRemoteDataSourceProvider;

    private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;

    private Provider<IUploadingAuditObserver> bindsUploadingAuditObserverProvider;

    /**
     * Bound from the scsdk CreateWorkOrderObserver factory. It is a different object from
     * provideCreateWorkOrderObserverProvider, which ObserversModule supplies for the emitter and
     * flow pair.
     */
    private Provider<ICreateWorkOrderObserver> bindCreateWorkOrderObserverProvider;

    private Provider<WorkOrderDataSource> bindsWorkOrderDataSourceProvider;

    private Provider<IWorkOrderRepository> bindsWorkOrderRepositoryProvider;

    private Provider<AttachmentHelperImpl> attachmentHelperImplProvider;

    private Provider<AssetsRepositoryImpl> assetsRepositoryImplProvider;

    private Provider<AssetsRepository> bindsAssetRepositoryProvider;

    private Provider<NetworkStateFlow> bindsNetworkStateFlowProvider;

    /**
     * Typed as the concrete factory rather than Provider. factoryProvider9 wraps it to produce the
     * assisted Factory that CheckListResponsesFragment receives.
     */
    private CheckListResponsesViewModelFactory_Factory checkListResponsesViewModelFactoryProvider;

    /**
     * Cached features.main ExceptionMapper bound to the commonfeatures ExceptionMapper type, and
     * read by BaseWorkOrderDetailsViewModelFactory. AppViewModelFactory is given a separate mapper
     * built by exceptionMapper() instead.
     */
    private Provider<ExceptionMapper> bindsSdkExceptionMapperProvider;

    private BaseWorkOrderDetailsViewModelFactory_Factory baseWorkOrderDetailsViewModelFactoryProvider;

    /**
     * Held as the concrete AnalyticsProviderImpl and cached. SCApplication, LoginFragment,
     * LogoutUseCase, LoginViewModelFactory and AppViewModelFactory all receive this same object.
     */
    private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;

    private Provider<AppDeviceProvider> bindsAppDeviceProvider;

    private ConfirmWorkOrderCreatedViewModelFactory_Factory confirmWorkOrderCreatedViewModelFactoryProvider;

    private Provider<ITradeDataCacheStore> bindsTradeDataStoreProvider;

    private Provider<ITradeDataSource> bindsTradeDataSourceProvider;

    private Provider<ITradeRepository> bindsTradeRepositoryProvider;

    private Provider<SdkAuthorizationProvider> bindsAuthorizationProvider;

    /**
     * Cached DispatcherProvider. Every repository, interactor and view model factory here that
     * takes a DispatcherProvider receives this one instance, and provideCoroutineScope() passes it
     * to the module too.
     */
    private Provider<DispatcherProvider> bindsDispatcherProvider;

    private Provider<AssetsDataSourceImpl> assetsDataSourceImplProvider;

    private Provider<AssetsDataSource> bindsAssetsDatasourceProvider;

    private Provider<CategoryRemoteDataSource> bindsCategoryRemoteDataSourceProvider;

    private Provider<CategoryRemoteDataSourceImpl> categoryRemoteDataSourceImplProvider;

    private Provider<RefrigerationDataSource> bindsRefrigerationDataSourceProvider;

    private Provider<CheckListItemUiMapper> checkListItemUiMapperProvider;

    private Provider<CheckListDataSource> checkListDataSourceProvider;

    private Provider<ICheckListDataSource> bindsCheckListDataSourceProvider;

    private Provider<CheckListRepository> checkListRepositoryProvider;

    private Provider<FilePickerInteractor> bindFilePickerInteractorProvider;

    private Provider<IReassignReasonDataSource> bindsReassignReasonDataSourceProvider;

    private Provider<IReassignReasonRepository> bindsReassignReasonRepositoryProvider;

    private Provider<WorkOrderRemoteDataSource> bindsWorkOrderRemoteDataSourceProvider;

    private Provider<UserMigration> bindsUserMigrationProvider;

    private Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider;

    /**
     * AssetMapper here is the scmcoredata managedasset mapper, not the scsdk asset AssetMapper
     * that the legacy repositories build. Both types appear in this class under the same simple
     * name.
     */
    private Provider<AssetMapper> assetMapperProvider;

    private Provider<DeviceLocationImpl> deviceLocationImplProvider;

    private Provider<DeviceLocation> bindsDeviceLocationProvider;

    private Provider<IFeedbackDataSource> bindsFeedbackDataSourceProvider;

    private Provider<IFeedbackRepository> bindsFeedbackRepositoryProvider;

    /**
     * Unscoped. provideAuditRepoProvider wraps it through the module without DoubleCheck, so each
     * get() there builds a new AuditRepo with a new UserInfoRepo beneath it.
     */
    private Provider<AuditRepo> auditRepoProvider;

    private Provider<AssetTypesRepository> assetTypesRepositoryProvider;

    private Provider<CategoryRepo> categoryRepoProvider;

    /**
     * Assigned inline in the third pass. GetAssetByIdUseCase, UpdateAssetOnWorkOrderUseCase,
     * GetAssetUseCase and LogoutUseCase capture it there, and each of them gets a new AssetRepo
     * per get().
     */
    private Provider<AssetRepo> assetRepoProvider;

    private Provider<AttachmentRepo> attachmentRepoProvider;

    private Provider<INotificationTokenCacheDataStore> bindNotificationTokenCacheDataStoreProvider;

    private Provider<AssetValidationRulesRepo> assetValidationRulesRepoProvider;

    private Provider<BackgroundTasksServiceImpl> backgroundTasksServiceImplProvider;

    private Provider<BackgroundTasksService> bindsBackgroundTasksServiceProvider;

    private Provider<EulaRepository> bindEulaRepositoryProvider;

    private Provider<BadgesTutorialDataStoreImpl> badgesTutorialDataStoreImplProvider;

    private Provider<BadgesTutorialDataStore> bindsBadgesTutorialDataStoreProvider;

    private Provider<BadgesTutorialRepositoryImpl> badgesTutorialRepositoryImplProvider;

    private Provider<AssetLeakRecordDataMapper> assetLeakRecordDataMapperProvider;

    private Provider<AssetsLeakRecordDataMapper> assetsLeakRecordDataMapperProvider;

    private Provider<ApiManager> apiManagerProvider;

    private Provider<AssetAttachmentsRepo> assetAttachmentsRepoProvider;

    private Provider<AssetDataMapper> assetDataMapperProvider;

    private Provider<AssetLeakRecordMapper> assetLeakRecordMapperProvider;

    private Provider<AssetRepository> assetRepositoryProvider;

    private Provider<AssetsDataMapper> assetsDataMapperProvider;

    private Provider<AssetsLeakRecordMapper> assetsLeakRecordMapperProvider;

    private Provider<AssetsMapper> assetsMapperProvider;

    /**
     * Second AssetsMapper field, because two types share the simple name. assetsMapperProvider
     * holds the scsdk asset mapper, and this field holds the scmcoredata managedasset mapper that
     * AssetsRepositoryImpl receives.
     */
    private Provider<com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper> assetsMapperProvider2;

    private Provider<GlobalScreenCreator> bindsGlobalScreenCreatorProvider;

    private Provider<LocationDataSource> bindsLocationDataSourceProvider;

    private Provider<LocationInteractor> bindsLocationInteractorProvider;

    private Provider<LocationProvider> bindsLocationProvider;

    private Provider<MdmAuthorizationProvider> bindsMdmAuthorizationProvider;

    private Provider<OperationalStatusesProvider> bindsOperationalStatusesProvider;

    private Provider<RefrigerationRepository> bindsRefrigerationRepositoryProvider;

    private Provider<DeepLinkProviderImpl> deepLinkProviderImplProvider;

    private Provider<DomainUiMapper> domainUiMapperProvider;

    private Provider<MobileDateProviderImpl> mobileDateProviderImplProvider;

    private Provider<NetworkProviderImpl> networkProviderImplProvider;

    private Provider<GooglePlayServicesProvider> provideGooglePlayServicesProvider;

    /**
     * ScmNotificationsUnsubscribeFromPushes from AppCommonModule, distinct from
     * provideNotificationsProvider, which holds ScmNotifications from CommonModule. Both read
     * serviceChannelSdkProvider. HomeViewModelFactory receives this one and
     * RefreshNotificationTokenUseCase the other.
     */
    private Provider<ScmNotificationsUnsubscribeFromPushes> provideNotificationsProvider2;

    private Provider<IErrorMessageFactory> provideErrorMessageFactoryProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<IntentProviderImpl> intentProviderImplProvider;

    private Provider<NfcProviderImpl> nfcProviderImplProvider;

    private Provider<NetworkStateProvider> networkStateProvider;

    private Provider<AttachmentCache> provideAttachmentCacheProvider;

    private Provider<MediaStoreProvider> provideMediaStoreProvider;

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

    /**
     * Module factory with no DoubleCheck, so each get() calls AppRepositoryModule again. The
     * provideNotificationTokenRepo() accessor and appViewModelFactory() take the same route by
     * calling the module directly.
     */
    private Provider<NotificationTokenRepo> provideNotificationTokenRepoProvider;

    private Provider<PriorityRepo> priorityRepoProvider;

    private Provider<IAttachmentRepo> provideAttachmentRepoProvider;

    private Provider<IAuditRepo> provideAuditRepoProvider;

    private Provider<SCAnalytics> provideAnalyticsProvider;

    private Provider<FlowObserverEmitter<HomeNavigationEvent>> provideHomeNavigationEmitterProvider;

    private Provider<FlowObserver<HomeNavigationEvent>> provideHomeNavigationFlowProvider;

    /**
     * Single cached HomeNavigationObserver. The emitter given to AppViewModelFactory and the flow
     * given to HomeViewModelFactory are both built from it.
     */
    private Provider<HomeNavigationObserver> provideHomeNavigationObserverProvider;

    private Provider<FlowObserverEmitter<HomeEvent>> provideHomeEventsEmitterProvider;

    private Provider<FlowObserver<HomeEvent>> provideHomeEventsFlowProvider;

    /**
     * Single cached HomeEventsObserver. The emitter goes to BadgesTutorialViewModelFactory and the
     * flow to HomeViewModelFactory, and both are built from this one observer.
     */
    private Provider<HomeEventsObserver> provideHomeEventsObserverProvider;

    /**
     * Cached SdkDatabase shared by WeatherRepositoryImpl, TradeDataCacheStore and
     * ProviderDataStore, so at most one database object is built per component.
     */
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
     *
     * This is an assisted-style factory. The fragment receives the factory, not a view model, and
     * builds the view model itself with its own runtime arguments.
     */
    private Provider<MultiCameraViewModelFactory.Factory> factoryProvider;

    /**
     * Assisted Factory for WorkOrderVisitsFragment. Its delegate captures the unscoped
     * WorkOrderVisitInteractor provider, which builds a new interactor, and through it a new
     * WorkOrderRepo, each time the delegate asks.
     */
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
     * Map keyed by ViewModel class with two entries: WorkOrderFilterViewModel and
     * FeedbackWoViewModel. ViewModelFactory receives a map of providers, not instances, and a
     * class absent from the map has no entry to look up.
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
     * Unscoped, so each get() calls the CommonModule method again with the cached dispatcher
     * provider. LocationProviderImpl and BackgroundTasksServiceImpl capture this provider, while
     * provideCoroutineScope() calls the module directly.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<FlowObserverEmitter<WorkOrderAction>> provideCreateWorkOrderEmitterProvider;

    private Provider<FlowObserver<WorkOrderAction>> provideCreateWorkOrderFlowProvider;

    private Provider<CreateWorkOrderObserver> provideCreateWorkOrderObserverProvider;

    private Provider<ScmCreateWorkOrder> provideCreateWorkOrderProvider;

    /**
     * Cached Preferences DataStore. LocationDataSourceImpl and BadgesTutorialDataStoreImpl receive
     * this one store.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<EnvironmentsRepository> provideEnvironmentsRepositoryProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<FlowObserver<Throwable>> provideExceptionsFlowProvider;

    /**
     * Single cached ExceptionsObserver. The emitter handed to the PartList, EulaAgreement,
     * SearchTool, Home and WorkOrderDetailsTab factories and the flow read by AppViewModelFactory
     * are both built from it.
     */
    private Provider<ExceptionsObserver> provideExceptionsObserverProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ImageHelper> provideImageHelperProvider;

    private Provider<InventoryRepository> provideInventoryRepositoryProvider;

    private Provider<IssueListRepository> provideIssueListRepositoryProvider;

    /**
     * Distinct from bindsLocationProvider. This is the platformtoolskit LocationProvider that
     * AppCommonModule builds with the Google Play services provider, while bindsLocationProvider
     * caches the scmcoredata LocationProviderImpl.
     */
    private Provider<com.dalnotec.platformtoolskit.providers.location.LocationProvider> provideLocationProvider;

    private Provider<ScmLocations> provideLocationsProvider;

    private Provider<ScmMigration> provideMigrationProvider;

    private Provider<NetworkProvider> provideNetworkProvider;

    private Provider<ScmNotifications> provideNotificationsProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept because provideImageStore, provideVideoStore and provideMediaStore call this module on
     * every request, with the stored Context.
     */
    private final AppCommonModule appCommonModule;

    /**
     * Same object as the builder's Context. provideContext, the three store accessors and
     * filePickerViewModelFactory read it directly rather than through contextProvider.
     */
    private final Context context;

    /**
     * Module instances are kept because some bindings, such as the navigation holder and the
     * notification token repo, are resolved by calling static factories on them per request.
     *
     * The two modules are kept as fields because some bindings call their methods directly on
     * every request instead of going through a cached Provider.
     */
    private final AppRepositoryModule appRepositoryModule;

    /**
     * Interceptor handed in from outside the graph rather than built by a module, so the
     * caller decides what is supplied here.
     *
     * Passed as the last interceptor to ClientBuilder; it is a raw okhttp3 Interceptor held
     * directly, not a Provider, so every ClientBuilder built by this component shares the same
     * instance.
     */
    private final Interceptor chuckerInterceptor;

    /**
     * Kept for provideCoroutineScope, which calls this module per request instead of going through
     * provideCoroutineScopeProvider.
     */
    private final CommonModule commonModule;

    /**
     * Same ScmSdk instance passed at creation; bindings that need the SDK read this field
     * instead of constructing one.
     *
     * Held directly rather than through a Provider, so provideScmSdk always returns this same
     * instance.
     */
    private final ScmSdk serviceChannelSdk;

    /**
     * Kept because the router, the navigator holder and the parent flow coordinator are each
     * obtained by calling this module on every request.
     */
    private final AppNavigationModule appNavigationModule;

    private Provider<IWorkSchedulerProvider> provideWorkSchedulerProvider;

    private Provider<IObserverSchedulerProvider> provideObserverSchedulerProvider;

    private Provider<ISchedulerProvider> provideSchedulerProvider;

    private Provider<PrefHelper> providePrefHelperProvider;

    /**
     * platformtoolskit MediaStoreProvider, cached. The file picker and image viewer factories use
     * it, while provideMediaStore() returns the core.tools MediaStoreProvider from a direct module
     * call.
     */
    private Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> provideSdkMediaStoreProvider;

    private Provider<ITaskListRepo> provideTaskListRepoProvider;

    private Provider<UserIdAuthExceptionMapper> userIdAuthExceptionMapperProvider;

    private Provider<UpdateApplicationDialogUiMapper> updateApplicationDialogUiMapperProvider;

    private Provider<UpdateAppTypeMapper> updateAppTypeMapperProvider;

    private Provider<SsoAuthExceptionMapper> ssoAuthExceptionMapperProvider;

    private SearchToolViewModelFactory_Factory searchToolViewModelFactoryProvider;

    private Provider<ResourceProvider> providesResourceProvider;

    private Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider;

    private Provider<WorkOrderListInteractor> workOrderListInteractorProvider;

    private Provider<ReassignReasonDataSource> reassignReasonDataSourceProvider;

    private Provider<ReassignReasonRepository> reassignReasonRepositoryProvider;

    private Provider<ProviderDataSourceImpl> providerDataSourceImplProvider;

    private Provider<ProviderDataStore> providerDataStoreProvider;

    private Provider<ProviderRepository> providerRepositoryProvider;

    private Provider<WorkOrderDataSourceImpl> workOrderDataSourceImplProvider;

    private Provider<RefrigerationDataSourceImpl> refrigerationDataSourceImplProvider;

    private Provider<RefrigerationRepositoryImpl> refrigerationRepositoryImplProvider;

    private Provider<WorkOrderRemoteDataSourceImpl> workOrderRemoteDataSourceImplProvider;

    private Provider<StoreLocationInteractorImpl> storeLocationInteractorImplProvider;

    private Provider<StoreMapper> storeMapperProvider;

    private Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider;

    private Provider<WorkOrderVisitInteractor> workOrderVisitInteractorProvider;

    private WorkOrderVisitsViewModelFactory_Factory workOrderVisitsViewModelFactoryProvider;

    private Provider<TradeDataCacheStore> tradeDataCacheStoreProvider;

    private Provider<TradeDataSource> tradeDataSourceProvider;

    private Provider<TradeRepository> tradeRepositoryProvider;

    private Provider<Settings> provideSdkSettingsProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<IPreferenceDataStore> providePreferenceDataStoreProvider;

    /**
     * Cached. Every API wrapper factory (ScApi, SCUnauthorizedApi, ScInvApi, WFApi and SCApi)
     * captures this provider, so all of them sit on one RetrofitBuilder and, through it, on one
     * RetrofitHelper.
     */
    private Provider<RetrofitBuilder> provideRetrofitBuilderProvider;

    private Provider<SCApi> sCApiProvider;

    private Provider<WFApi> wFApiProvider;

    private Provider<Status204Interceptor> status204InterceptorProvider;

    private Provider<SdkAuthorizationProviderImpl> sdkAuthorizationProviderImplProvider;

    private Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

    private Provider<IRetrofitHelper> provideRetrofitHelperProvider;

    private Provider<UpdateAssetOnWorkOrderUseCase> updateAssetOnWorkOrderUseCaseProvider;

    /**
     * Unscoped SchedulerProvider built from the cached work and observer schedulers.
     * provideSchedulerProvider passes it through SchedulerModule and caches the result, so use
     * cases see one ISchedulerProvider.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<ScmTools> provideToolsProvider;

    private Provider<ScmProposal> provideProposalsProvider;

    private Provider<ScmSiteAudit> provideSiteAuditProvider;

    private Provider<ScApi> scApiProvider;

    private Provider<ScInvApi> scInvApiProvider;

    private Provider<SCUnauthorizedApi> sCUnauthorizedApiProvider;

    private Provider<ScmUserAccess> provideUserAccessProvider;

    private Provider<ScmToken> provideTokenProvider;

    private Provider<ScmUnauthorizedUser> provideUnauthorizedUserProvider;

    private Provider<ScmSdk> serviceChannelSdkProvider;

    /**
     * scsdk IWorkOrderRepository, cached. It is unrelated to bindsWorkOrderRepositoryProvider,
     * which holds the scmcoredata IWorkOrderRepository that HomeInteractor receives.
     */
    private Provider<com.dalnotec.scsdk.domain.repository.IWorkOrderRepository> provideWorkOrderRepositoryProvider;

    private Provider<ProviderMapper> providerMapperProvider;

    private Provider<StatusMapper> statusMapperProvider;

    private Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;

    private Provider<TradeRepo> tradeRepoProvider;

    private Provider<StatusRepo> statusRepoProvider;

    private Provider<WeatherRepositoryImpl> weatherRepositoryImplProvider;

    private Provider<WeatherRepository> provideWeatherRepositoryProvider;

    private Provider<WorkOrderMapper> workOrderMapperProvider;

    private Provider<UserInfoRepo> userInfoRepoProvider;

    private Provider<WorkOrderRepo> workOrderRepoProvider;

    private Provider<ProviderRepo> providerRepoProvider;

    private Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

    private Provider<WorkOrderRepository> workOrderRepositoryProvider;

    private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

    /**
     * Concrete scmcoredata WorkOrderRepository. The suffix keeps it apart from
     * workOrderRepositoryProvider, which holds the scsdk WorkOrderRepository of the same simple
     * name.
     */
    private Provider<com.dalnotec.scmcoredata.data.repositories.workOrder.WorkOrderRepository> workOrderRepositoryProvider2;

    private Provider<UserMigrationImpl> userMigrationImplProvider;

    private Provider<RefreshNotificationTokenUseCase> refreshNotificationTokenUseCaseProvider;

    /**
     * Cached, so SCUIAddNoteFragment, WorkOrderFilterFragment and FeedbackWoFragment all receive
     * one ViewModelFactory and therefore one view-model map.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<WorkOrderFilterViewModel> workOrderFilterViewModelProvider;

    private Provider<ReviewListMapper> reviewListMapperProvider;

    private Provider<WorkOrderForReviewMapper> workOrderForReviewMapperProvider;

    private Provider<WorkOrderProposalMapper> workOrderProposalMapperProvider;

    private ReassignViewModelFactory_Factory reassignViewModelFactoryProvider;

    private WorkOrderListViewModelFactory_Factory workOrderListViewModelFactoryProvider;

    private WorkOrderDetailsTabViewModelFactory_Factory workOrderDetailsTabViewModelFactoryProvider;

    private TaskListViewModelFactory_Factory taskListViewModelFactoryProvider;

    private AppComponentImpl(AppNavigationModule appNavigationModuleParam,
            AppCommonModule appCommonModuleParam, AppRepositoryModule appRepositoryModuleParam,
            SchedulerModule schedulerModuleParam, CommonModule commonModuleParam,
            ObserversModule observersModuleParam, HomeObserversModule homeObserversModuleParam,
            Context contextParam, ScmSdk serviceChannelSdkParam,
            Interceptor chuckerInterceptorParam) {
        // Only the values read outside the wiring passes are stored. The scheduler, observer and
        // home-observer modules are used while wiring and then kept only inside the factories that
        // captured them.
        appCommonModule = appCommonModuleParam;
        context = contextParam;
        appRepositoryModule = appRepositoryModuleParam;
        chuckerInterceptor = chuckerInterceptorParam;
        commonModule = commonModuleParam;
        serviceChannelSdk = serviceChannelSdkParam;
        appNavigationModule = appNavigationModuleParam;

        // The three passes must run in this order. Each create call captures whatever a field
        // holds at that moment, and later passes pass providers that earlier passes assign, for
        // example provideSchedulerProvider from the second pass into use cases in the third.
        // Running a later pass first would hand null providers to its factories.
        initialize(appNavigationModuleParam, appCommonModuleParam, appRepositoryModuleParam, schedulerModuleParam, commonModuleParam, observersModuleParam, homeObserversModuleParam, contextParam, serviceChannelSdkParam, chuckerInterceptorParam);
        initialize2(appNavigationModuleParam, appCommonModuleParam, appRepositoryModuleParam, schedulerModuleParam, commonModuleParam, observersModuleParam, homeObserversModuleParam, contextParam, serviceChannelSdkParam, chuckerInterceptorParam);
        initialize3(appNavigationModuleParam, appCommonModuleParam, appRepositoryModuleParam, schedulerModuleParam, commonModuleParam, observersModuleParam, homeObserversModuleParam, contextParam, serviceChannelSdkParam, chuckerInterceptorParam);
    }

    /**
     * Builds a new AuditRepo on each call, with a fresh UserInfoRepo inside. provideAuditRepo()
     * hands this result to the module.
     */
    private AuditRepo auditRepo() {
        return new AuditRepo(provideUserInfoRepo());
    }

    /**
     * Gives a new interceptor per call. All copies wrap the same cached ScmToken, so they share
     * one token object. provvideClientBuilder() is the caller here.
     */
    private AuthTokenInterceptors authTokenInterceptors() {
        return new AuthTokenInterceptors(provideTokenProvider.get());
    }

    /**
     * Gives a new ProviderMapper with its own new FeedbackMapper. workOrderMapper,
     * serviceRequestInfoMapper, providerRepo and dispatchedWorkOrderMapper each call this, so none
     * of them share a mapper.
     */
    private ProviderMapper providerMapper() {
        return new ProviderMapper(new FeedbackMapper());
    }

    /**
     * Gives a new StatusMapper over a new ConstraintMapper on every call. statusRepo() calls this
     * again, so one workOrderMapper() call ends up holding two StatusMapper instances.
     */
    private StatusMapper statusMapper() {
        return new StatusMapper(new ConstraintMapper());
    }

    /**
     * Gives a new StoreMapper over a new StoreNoteMapper. WorkOrderMapper and
     * DispatchedWorkOrderMapper each get their own copy through this method.
     */
    private StoreMapper storeMapper() {
        return new StoreMapper(new StoreNoteMapper());
    }

    /**
     * Combines the cached NetworkProvider with a fresh StatusMapper. LogoutUseCase,
     * workOrderMapper and the injected work order repos each end up with their own StatusRepo.
     */
    private StatusRepo statusRepo() {
        return new StatusRepo(provideNetworkProvider.get(), statusMapper());
    }

    /**
     * One call builds thirteen objects beneath the WorkOrderMapper. They are: ProviderMapper and
     * FeedbackMapper, StatusMapper and ConstraintMapper, CurrencyMapper, the scsdk AssetMapper,
     * InvoiceMapper, StoreMapper and StoreNoteMapper, a StatusRepo with its own StatusMapper and
     * ConstraintMapper, and AttachmentMapper. Only the NetworkProvider inside StatusRepo is
     * shared.
     */
    private WorkOrderMapper workOrderMapper() {
        return new WorkOrderMapper(providerMapper(), statusMapper(), new CurrencyMapper(), new com.dalnotec.scsdk.data.mappers.asset.AssetMapper(), new InvoiceMapper(), storeMapper(), statusRepo(), new AttachmentMapper());
    }

    /**
     * The nested DecisionMapper is new on every call, so each IssueFieldMapper owns its own.
     */
    private IssueFieldMapper issueFieldMapper() {
        return new IssueFieldMapper(new IssueFieldMapper.DecisionMapper());
    }

    /**
     * Builds its own AssetMapper, CategoryMapper, ProviderMapper, PriorityMapper, CurrencyMapper
     * and IssueFieldMapper. None of them is shared with the WorkOrderMapper that
     * provideWorkOrderRepo() builds next to it.
     */
    private ServiceRequestInfoMapper serviceRequestInfoMapper() {
        return new ServiceRequestInfoMapper(new com.dalnotec.scsdk.data.mappers.asset.AssetMapper(), new CategoryMapper(), providerMapper(), new PriorityMapper(), new CurrencyMapper(), issueFieldMapper());
    }

    /**
     * Gives a new coordinator per call, each wrapping the Router from provideAppRouter().
     * AppActivity and most fragments below each receive their own coordinator instance.
     */
    private AppFlowCoordinatorImpl appFlowCoordinatorImpl() {
        return new AppFlowCoordinatorImpl(provideAppRouter());
    }

    /**
     * Built fresh for every FilePickerDialog. It combines the stored Context, a new
     * GalleryUriUiMapper and four cached providers: dispatcher, SDK media store, file picker
     * interactor and resource provider.
     */
    private FilePickerViewModelFactory filePickerViewModelFactory() {
        return new FilePickerViewModelFactory(context, bindsDispatcherProvider.get(), new GalleryUriUiMapper(), provideSdkMediaStoreProvider.get(), bindFilePickerInteractorProvider.get(), providesResourceProvider.get());
    }

    /**
     * Gives a new use case per call over the cached ScmAuthorizedUser. AppViewModelFactory is its
     * only caller.
     */
    private RefreshUserProfileUseCase refreshUserProfileUseCase() {
        return new RefreshUserProfileUseCase(this.provideAuthorizedUserProvider.get());
    }

    /**
     * Gives a new ProviderRepo over a fresh ProviderMapper. LogoutUseCase is the caller here;
     * providerRepoProvider is the factory version used by GetFeedbackWoUseCase.
     */
    private ProviderRepo providerRepo() {
        return new ProviderRepo(providerMapper());
    }

    /**
     * Gives a new CategoryRepo built from new category and GL-code mappers and the cached
     * NetworkProvider. LogoutUseCase and WorkOrderFilterFragment each get their own.
     */
    private CategoryRepo categoryRepo() {
        return new CategoryRepo(new CategoryMapper(), new CategoryGLCodeMapper(), this.provideNetworkProvider.get());
    }

    /**
     * Legacy TradeRepo. It is separate from the cached ITradeRepository that
     * ReassignViewModelFactory reads and from the TradeRepository inside WorkOrderFilterViewModel.
     */
    private TradeRepo tradeRepo() {
        return new TradeRepo(this.provideNetworkProvider.get(), new TradeLegacyMapper());
    }

    /**
     * Gives a new repo per call over the cached NetworkProvider. LogoutUseCase and
     * WorkOrderFilterFragment are its callers here.
     */
    private ProviderAssignmentRepo providerAssignmentRepo() {
        return new ProviderAssignmentRepo(this.provideNetworkProvider.get(), new ProviderAssignmentMapper());
    }

    /**
     * Gives a new legacy AssetRepo with fresh asset and service-history mappers. It needs no
     * network input at construction.
     */
    private AssetRepo assetRepo() {
        return new AssetRepo(new com.dalnotec.scsdk.data.mappers.asset.AssetMapper(), new AssetServiceHistoryMapper());
    }

    /**
     * Fifteen inputs. Seven come from cached providers: authorized user, validation rules repo,
     * weather repository, login repository, device location, background tasks service and
     * analytics. The other eight are built fresh: ProviderRepo, StatusRepo, UserInfoRepo,
     * PriorityRepo, CategoryRepo, TradeRepo, ProviderAssignmentRepo and AssetRepo. Each call
     * repeats all eight builds.
     */
    private LogoutUseCase logoutUseCase() {
        return new LogoutUseCase(this.provideAuthorizedUserProvider.get(), providerRepo(), statusRepo(), provideUserInfoRepo(), this.provideAssetValidationRulesRepoProvider.get(), providePriorityRepo(), categoryRepo(), tradeRepo(), providerAssignmentRepo(), assetRepo(), this.provideWeatherRepositoryProvider.get(), this.bindsLoginRepositoryProvider.get(), this.bindsDeviceLocationProvider.get(), this.bindsBackgroundTasksServiceProvider.get(), this.analyticsProviderImplProvider.get());
    }

    /**
     * Gives a new mapper per call over the cached ResourceProvider and Gson. exceptionMapper() is
     * its caller.
     */
    private HttpExceptionMapper httpExceptionMapper() {
        return new HttpExceptionMapper(this.providesResourceProvider.get(), this.provideGsonProvider.get());
    }

    /**
     * Gives a new mapper that also builds its own HttpExceptionMapper, and both read the same
     * cached ResourceProvider and Gson. bindsSdkExceptionMapperProvider holds a cached mapper of
     * this type, but AppViewModelFactory is given this per-call one.
     */
    private com.dalnotec.features.main.mapper.ExceptionMapper exceptionMapper() {
        return new com.dalnotec.features.main.mapper.ExceptionMapper(this.providesResourceProvider.get(), httpExceptionMapper(), this.provideGsonProvider.get());
    }

    /**
     * Gives a new use case per call. It wraps the cached BackgroundTasksService, so every copy
     * drives the same service object.
     */
    private BackgroundTokenUpdateUseCase backgroundTokenUpdateUseCase() {
        return new BackgroundTokenUpdateUseCase(this.bindsBackgroundTasksServiceProvider.get());
    }

    /**
     * Gives a new LoginInteractor per call over the cached ScmAuth and LoginRepository.
     * updateAppTypeMapper and chinaPrivacyPolicyDialogViewModelFactory each get their own.
     */
    private LoginInteractor loginInteractor() {
        return new LoginInteractor(this.provideAuthProvider.get(), this.bindsLoginRepositoryProvider.get());
    }

    /**
     * Each call builds a new LoginInteractor via loginInteractor() before building the mapper, so
     * the mapper and the interactor are both new.
     */
    private com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper updateAppTypeMapper() {
        return new com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper(loginInteractor(), this.providesResourceProvider.get());
    }

    /**
     * Twenty-two inputs, in the constructor's order. Seven are built fresh in this call:
     * refreshUserProfileUseCase, logoutUseCase, exceptionMapper, backgroundTokenUpdateUseCase,
     * updateAppTypeMapper, FilterRepo and the notification token repo from the module. The rest
     * come from cached providers, including the home navigation emitter and exceptions flow.
     */
    private AppViewModelFactory appViewModelFactory() {
        return new AppViewModelFactory(this.bindsNetworkStateFlowProvider.get(), this.bindsDeepLinkProvider.get(), this.bindsNotificationProvider.get(), this.provideHomeNavigationEmitterProvider.get(), this.provideAuthorizedUserProvider.get(), this.provideUnauthorizedUserProvider.get(), refreshUserProfileUseCase(), this.provideUserAccessProvider.get(), this.analyticsProviderImplProvider.get(), logoutUseCase(), this.provideAnalyticsProvider.get(), this.provideExceptionsFlowProvider.get(), exceptionMapper(), this.providesResourceProvider.get(), AppRepositoryModule_ProvideNotificationTokenRepoFactory.provideNotificationTokenRepo(this.appRepositoryModule), backgroundTokenUpdateUseCase(), updateAppTypeMapper(), this.bindsUserMigrationProvider.get(), provideFilterRepo(), this.bindsPhoneNumberFormatterProvider.get(), this.provideEnvironmentsRepositoryProvider.get(), this.bindsDispatcherProvider.get());
    }

    /**
     * Asks the module for a Cicerone on this call and derives the holder from it. No Cicerone is
     * cached here, so this holder and the Router from provideAppRouter() come from separate
     * provideAppCicerone calls.
     */
    private NavigatorHolder appNavigationHolderNavigatorHolder() {
        return AppNavigationModule_ProvideAppNavigatorHolderFactory.provideAppNavigatorHolder(this.appNavigationModule, AppNavigationModule_ProvideAppCiceroneFactory.provideAppCicerone(this.appNavigationModule));
    }

    /**
     * Gives a new navigator per call. It holds the cached attachment cache and resource provider,
     * plus image, video and media stores fetched from the module on this call.
     */
    private SCUINavigator sCUINavigator() {
        return new SCUINavigator(this.provideAttachmentCacheProvider.get(), provideImageStore(), provideVideoStore(), provideMediaStore(), this.providesResourceProvider.get());
    }

    /**
     * Builds a new StoreMapper and ProviderMapper for each DispatchedWorkOrderMapper.
     * badgeAccountMapper, badgeServiceHelper and the badge fragments each call this separately.
     */
    private DispatchedWorkOrderMapper dispatchedWorkOrderMapper() {
        return new DispatchedWorkOrderMapper(storeMapper(), providerMapper());
    }

    /**
     * Wraps a DispatchedWorkOrderMapper of its own, so a BadgeRepo and the fragment that holds it
     * use different DispatchedWorkOrderMapper instances.
     */
    private BadgeAccountMapper badgeAccountMapper() {
        return new BadgeAccountMapper(dispatchedWorkOrderMapper());
    }

    /**
     * Gives a new BadgeRepo per call. Its mapper chain is fresh, while the ScmWorkOrder comes from
     * the cached provider.
     */
    private BadgeRepo badgeRepo() {
        return new BadgeRepo(badgeAccountMapper(), this.provideScmWorkOrderProvider.get());
    }

    /**
     * Gives a new helper per call with its own DispatchedWorkOrderMapper. Both badge list
     * fragments receive one each.
     */
    private BadgeServiceHelper badgeServiceHelper() {
        return new BadgeServiceHelper(dispatchedWorkOrderMapper());
    }

    /**
     * Gives a new mapper per call over the cached user access and date provider and a new
     * AttachmentMapper. noteUiMapperProvider is the unscoped factory version used by the view
     * model factories.
     */
    private NoteUiMapper noteUiMapper() {
        return new NoteUiMapper(this.provideUserAccessProvider.get(), this.bindsMobileDateProvider.get(), new AttachmentMapper());
    }

    /**
     * Gives a new adapter per call that joins the cached StoreLocationInteractor with the cached
     * ScmLocations. BadgeTabListFragment and WorkOrderProposalTabFragment each get their own.
     */
    private StoreLocationInteractorAdapter storeLocationInteractorAdapter() {
        return new StoreLocationInteractorAdapter(this.bindsStoreLocationInteractorProvider.get(), this.provideLocationsProvider.get());
    }

    /**
     * Gives a new use case per call over the cached user access and authorized user. Both work
     * order detail fragments receive one.
     */
    private IsFeedBackAllowUseCase isFeedBackAllowUseCase() {
        return new IsFeedBackAllowUseCase(this.provideUserAccessProvider.get(), this.provideAuthorizedUserProvider.get());
    }

    /**
     * Gives a new concrete repo with a new ValidationRulesMapper per call. It is not the cached
     * IAssetValidationRulesRepo that the accessor and LogoutUseCase hold.
     */
    private AssetValidationRulesRepo assetValidationRulesRepo() {
        return new AssetValidationRulesRepo(new ValidationRulesMapper());
    }

    /**
     * Builds a ReviewListMapper around its own ReviewMapper, separate from the ReviewMapper that
     * feedbackRepo() passes first.
     */
    private ReviewListMapper reviewListMapper() {
        return new ReviewListMapper(new ReviewMapper());
    }

    /**
     * Builds the two nested survey mappers fresh, so each FeedbackQuestionMapper owns its own
     * pair.
     */
    private FeedbackQuestionMapper feedbackQuestionMapper() {
        return new FeedbackQuestionMapper(new FeedbackQuestionMapper.SurveyQuestionMapper(), new FeedbackQuestionMapper.SurveyAnswerMapper());
    }

    /**
     * Eight mapper inputs, all new on each call, with two of them built through reviewListMapper()
     * and feedbackQuestionMapper(). WorkOrderListFragment and PostSurveyAnswersUseCase each get
     * their own FeedbackRepo.
     */
    private FeedbackRepo feedbackRepo() {
        return new FeedbackRepo(new ReviewMapper(), reviewListMapper(), new ReviewWorkOrderPostMapper(), new ProviderReviewMapper(), new ReviewProviderInfoMapper(), feedbackQuestionMapper(), new SurveyAnsweredQuestionsMapper(), new FeedbackAnswerMapper());
    }

    /**
     * Gives a new use case per call that pairs the cached scheduler provider with a fresh
     * FeedbackRepo. FeedbackQuestionsFragment is its only receiver.
     */
    private PostSurveyAnswersUseCase postSurveyAnswersUseCase() {
        return new PostSurveyAnswersUseCase(this.provideSchedulerProvider.get(), feedbackRepo());
    }

    /**
     * Gives a new factory per PartListFragment. It holds the cached inventory repository, resource
     * provider, exceptions emitter and dispatcher.
     */
    private PartListViewModelFactory partListViewModelFactory() {
        return new PartListViewModelFactory(this.provideInventoryRepositoryProvider.get(), this.providesResourceProvider.get(), this.provideExceptionsEmitterProvider.get(), this.bindsDispatcherProvider.get());
    }

    /**
     * Each dialog injection builds a new LoginInteractor for this factory.
     */
    private ChinaPrivacyPolicyDialogViewModelFactory chinaPrivacyPolicyDialogViewModelFactory() {
        return new ChinaPrivacyPolicyDialogViewModelFactory(loginInteractor());
    }

    /**
     * Gives a new interactor per call over the cached EulaRepository.
     */
    private EulaInteractor eulaInteractor() {
        return new EulaInteractor(this.bindEulaRepositoryProvider.get());
    }

    /**
     * Gives a new factory per injection. Its LogoutUseCase is built fresh with eight new
     * repositories, while the interactor wraps the cached EulaRepository.
     */
    private EulaAgreementViewModelFactory eulaAgreementViewModelFactory() {
        return new EulaAgreementViewModelFactory(eulaInteractor(), this.bindsDispatcherProvider.get(), this.provideExceptionsEmitterProvider.get(), logoutUseCase());
    }

    /**
     * The only input is a fresh LogoutUseCase, so each EulaNotSignedFragment injection builds its
     * own use case and the repositories beneath it.
     */
    private EulaNotSignedViewModelFactory eulaNotSignedViewModelFactory() {
        return new EulaNotSignedViewModelFactory(logoutUseCase());
    }

    /**
     * Gives a new repository per call over the cached BadgesTutorialDataStore.
     * badgesTutorialRepositoryImplProvider is the unscoped factory version that HomeInteractor
     * receives.
     */
    private BadgesTutorialRepositoryImpl badgesTutorialRepositoryImpl() {
        return new BadgesTutorialRepositoryImpl(this.bindsBadgesTutorialDataStoreProvider.get());
    }

    /**
     * Wraps a fresh repository from badgesTutorialRepositoryImpl(). The interactor and repository
     * are new for each BadgesTutorialFragment.
     */
    private BadgesTutorialInteractorImpl badgesTutorialInteractorImpl() {
        return new BadgesTutorialInteractorImpl(badgesTutorialRepositoryImpl());
    }

    /**
     * Gives a new factory per BadgesTutorialFragment injection. It sends through the cached home
     * events emitter, whose observer also feeds HomeViewModelFactory's flow.
     */
    private BadgesTutorialViewModelFactory badgesTutorialViewModelFactory() {
        return new BadgesTutorialViewModelFactory(this.provideHomeEventsEmitterProvider.get(), badgesTutorialInteractorImpl(), this.providesResourceProvider.get());
    }

    /**
     * Gives a new mapper over the cached ResourceProvider. workOrderAddressMapperProvider is the
     * unscoped version that LocationInfoUiMapper receives.
     */
    private WorkOrderAddressMapper workOrderAddressMapper() {
        return new WorkOrderAddressMapper(this.providesResourceProvider.get());
    }

    // Builds the application's provider graph from the given modules and instances.
    private void initialize(final AppNavigationModule appNavigationModuleParam,
        final AppCommonModule appCommonModuleParam, final AppRepositoryModule appRepositoryModuleParam,
        final SchedulerModule schedulerModuleParam, final CommonModule commonModuleParam,
        final ObserversModule observersModuleParam, final HomeObserversModule homeObserversModuleParam,
        final Context contextParam, final ScmSdk serviceChannelSdkParam,
        final Interceptor chuckerInterceptorParam) {
      // Everything created in these passes is a factory object, so no dependency is built yet.
      // Real instances appear only when a provider's get() runs, which first happens after the
      // constructor returns. DoubleCheck here makes the database a single instance for this
      // component.
      this.provideDataBaseProvider = DoubleCheck.provider(AppCommonModule_ProvideDataBaseFactory.create(appCommonModuleParam));
      // InstanceFactory hands back the builder's ScmSdk on every get(). It rejects null, which the
      // builder has already ruled out.
      this.serviceChannelSdkProvider = InstanceFactory.create(serviceChannelSdkParam);
      // The token binding must exist before the network stack, because ApiManager,
      // RefreshTokenInterceptor, AuthTokenInterceptors and SdkAuthorizationProviderImpl all
      // capture this field on the lines that follow.
      this.provideTokenProvider = DoubleCheck.provider(CommonModule_ProvideTokenFactory.create(commonModuleParam, serviceChannelSdkProvider));
      // The validator factory is unscoped, but because the interceptor is cached, the validator is
      // created only once, when the ErrorInterceptor is first built.
      this.errorInterceptorProvider = DoubleCheck.provider(ErrorInterceptor_Factory.create(ErrorCodesValidator_Factory.create()));
      // Cached ApiManager over the token binding. The refresh-token interceptor on the next line
      // is its only consumer in the wiring.
      this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideTokenProvider));
      // Captures the token, error-interceptor and ApiManager providers, so this interceptor shares
      // those cached instances with anything else reading the same fields.
      this.refreshTokenInterceptorProvider = DoubleCheck.provider(RefreshTokenInterceptor_Factory.create(provideTokenProvider, errorInterceptorProvider, apiManagerProvider));
      // Unscoped, unlike its neighbours, so each ClientBuilder built through clientBuilderProvider
      // gets its own AuthTokenInterceptors.
      this.authTokenInterceptorsProvider = AuthTokenInterceptors_Factory.create(provideTokenProvider);
      // Cached, so every ClientBuilder, including the ones provvideClientBuilder() builds, holds
      // the same Status204Interceptor.
      this.status204InterceptorProvider = DoubleCheck.provider(Status204Interceptor_Factory.create());
      // Wraps the builder's interceptor. Unlike its neighbours it comes from outside, so no
      // factory builds it and no caching is needed.
      this.chuckerInterceptorProvider = InstanceFactory.create(chuckerInterceptorParam);
      // The inputs follow ClientBuilder's constructor order: refresh-token, progress, timeout,
      // auth-token, accept-language, update-app, status-204, then the supplied interceptor. The
      // progress, timeout, accept-language and update-app factories are unscoped, so each new
      // ClientBuilder gets new instances of those four.
      this.clientBuilderProvider = ClientBuilder_Factory.create(refreshTokenInterceptorProvider, ProgressInterceptor_Factory.create(), TimeoutInterceptor_Factory.create(), authTokenInterceptorsProvider, AcceptLanguageInterceptor_Factory.create(), UpdateAppInterceptor_Factory.create(), status204InterceptorProvider, chuckerInterceptorProvider);
      // Caching here means clientBuilderProvider.get() runs at most once on this path. The first
      // RetrofitHelper request builds one ClientBuilder, and every later request reuses the helper
      // that holds it.
      this.provideRetrofitHelperProvider = DoubleCheck.provider(AppCommonModule_ProvideRetrofitHelperFactory.create(appCommonModuleParam, clientBuilderProvider));
      // Depends on the cached RetrofitHelper, so every API wrapper that takes this provider sits
      // on the same HTTP client setup.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(AppCommonModule_ProvideRetrofitBuilderFactory.create(appCommonModuleParam, provideRetrofitHelperProvider));
      this.provideLoggerProvider = DoubleCheck.provider(AppCommonModule_ProvideLoggerFactory.create(appCommonModuleParam));
      // The Context wrapper is assigned here because none of the lines above pass it. Every line
      // below that needs a Context can now capture it.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Cached SharedPreferences shared by IPreferenceDataStore and EnvironmentsRepositoryImpl, so
      // both read and write through the same object.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppCommonModule_ProvideSharedPreferencesFactory.create(appCommonModuleParam, contextProvider));
      // IPreferenceDataStore wraps the cached SharedPreferences. NotificationTokenCacheDataStore,
      // AuthCacheDataStoreImpl and LoginRepositoryImpl all read through this one store.
      this.providePreferenceDataStoreProvider = DoubleCheck.provider(AppCommonModule_ProvidePreferenceDataStoreFactory.create(appCommonModuleParam, provideSharedPreferencesProvider));
      this.provideGooglePlayServicesProvider = DoubleCheck.provider(AppCommonModule_ProvideGooglePlayServicesProviderFactory.create(appCommonModuleParam, contextProvider));
      // Needs the Google Play services provider from the line above, so these two lines cannot be
      // swapped.
      this.provideLocationProvider = DoubleCheck.provider(AppCommonModule_ProvideLocationProviderFactory.create(appCommonModuleParam, contextProvider, provideGooglePlayServicesProvider));
      // Cached attachment cache shared by AttachmentHelperImpl, FilePickerInteractorImpl,
      // SCUINavigator and the fragments and views that receive a cache.
      this.provideAttachmentCacheProvider = DoubleCheck.provider(AppCommonModule_ProvideAttachmentCacheFactory.create(appCommonModuleParam, contextProvider));
      // Unscoped API wrapper, so the AttachmentRepo factory asks for a new SCUnauthorizedApi each
      // time it builds a repo.
      this.sCUnauthorizedApiProvider = SCUnauthorizedApi_Factory.create(provideRetrofitBuilderProvider);
      this.attachmentRepoProvider = AttachmentRepo_Factory.create(sCUnauthorizedApiProvider);
      // attachmentRepoProvider stays unscoped and only this module-wrapped IAttachmentRepo is
      // cached. AttachmentHelperImpl, SCUIAddNoteFragment and AttachmentCardView use the cached
      // one, while AuditAttachmentGridAdapter reads attachmentRepoProvider directly.
      this.provideAttachmentRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAttachmentRepoFactory.create(appRepositoryModuleParam, attachmentRepoProvider));
      // Unscoped, so each consumer gets its own ScApi wrapper, each built over the single cached
      // RetrofitBuilder. Seventeen repository and data-source factories across the three passes
      // capture this provider.
      this.scApiProvider = ScApi_Factory.create(provideRetrofitBuilderProvider);
      this.assetTypesRepositoryProvider = AssetTypesRepository_Factory.create(scApiProvider, AssetTypesGroupMapper_Factory.create());
      // The concrete repository factory stays unscoped. Accessor callers see only the cached,
      // module-wrapped IAssetTypesRepository.
      this.provideAssetTypesRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetTypesRepoFactory.create(appRepositoryModuleParam, assetTypesRepositoryProvider));
      this.assetValidationRulesRepoProvider = AssetValidationRulesRepo_Factory.create(ValidationRulesMapper_Factory.create());
      // The repository factory needs only its mapper, not the network. The cached
      // IAssetValidationRulesRepo wraps it, and GetValidationRulesUseCase, LogoutUseCase and the
      // accessor read that cached copy.
      this.provideAssetValidationRulesRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetValidationRulesRepoFactory.create(appRepositoryModuleParam, assetValidationRulesRepoProvider));
      // Cached Gson shared by the error message factory, data stores, exception mappers and
      // AssetsDataSourceImpl, so all of them parse with one configured instance.
      this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create(commonModuleParam));
      // The asset-types group mapper factory is called again here, so this repository holds a
      // different group mapper from the one inside AssetTypesRepository.
      this.assetAttachmentsRepoProvider = AssetAttachmentsRepo_Factory.create(scApiProvider, AssetAttachmentsMapper_Factory.create(), AssetTypesGroupMapper_Factory.create(), provideGsonProvider);
      this.provideAssetAttachmentsRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory.create(appRepositoryModuleParam, assetAttachmentsRepoProvider));
      // The AssetMapper factory is unscoped, so every AssetsMapper or AssetsWithGroupMapper built
      // here gets its own AssetMapper.
      this.assetsMapperProvider = AssetsMapper_Factory.create(AssetMapper_Factory.create());
      this.assetsWithGroupMapperProvider = AssetsWithGroupMapper_Factory.create(AssetMapper_Factory.create());
      this.assetRepositoryProvider = AssetRepository_Factory.create(scApiProvider, assetsMapperProvider, AssetMapper_Factory.create(), AssetServiceHistoryMapper_Factory.create(), assetsWithGroupMapperProvider);
      this.provideAssetRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetRepositoryFactory.create(appRepositoryModuleParam, assetRepositoryProvider));
      // These mapper providers are unscoped, so each get() builds a fresh mapper. They feed the
      // factory-built repositories, while private methods such as providerMapper() build the same
      // shapes directly for the accessors.
      this.providerMapperProvider = ProviderMapper_Factory.create(FeedbackMapper_Factory.create());
      this.statusMapperProvider = StatusMapper_Factory.create(ConstraintMapper_Factory.create());
      this.storeMapperProvider = StoreMapper_Factory.create(StoreNoteMapper_Factory.create());
      this.networkProviderImplProvider = NetworkProviderImpl_Factory.create(contextProvider);
      // NetworkProviderImpl's factory stays unscoped and only the module-produced NetworkProvider
      // is cached. Every repo that takes a network provider receives that cached one.
      this.provideNetworkProvider = DoubleCheck.provider(AppCommonModule_ProvideNetworkProviderFactory.create(appCommonModuleParam, networkProviderImplProvider));
      // Unscoped, so each WorkOrderMapper built through workOrderMapperProvider gets its own
      // StatusRepo over the cached NetworkProvider.
      this.statusRepoProvider = StatusRepo_Factory.create(provideNetworkProvider, statusMapperProvider);
      // Unscoped factory version of workOrderMapper(). It takes the same eight inputs in the same
      // order, with the StatusRepo input coming from the unscoped statusRepoProvider.
      this.workOrderMapperProvider = WorkOrderMapper_Factory.create(providerMapperProvider, statusMapperProvider, CurrencyMapper_Factory.create(), AssetMapper_Factory.create(), InvoiceMapper_Factory.create(), storeMapperProvider, statusRepoProvider, AttachmentMapper_Factory.create());
      this.issueFieldMapperProvider = IssueFieldMapper_Factory.create(IssueFieldMapper_DecisionMapper_Factory.create());
      // Factory version of serviceRequestInfoMapper(), with the same six inputs in the same order.
      this.serviceRequestInfoMapperProvider = ServiceRequestInfoMapper_Factory.create(AssetMapper_Factory.create(), CategoryMapper_Factory.create(), providerMapperProvider, PriorityMapper_Factory.create(), CurrencyMapper_Factory.create(), issueFieldMapperProvider);
      // Cached ScmWorkOrder from the SDK. WorkOrderRepository, ProposalRepositoryImpl, the data
      // sources, BadgeRepo and several view model factories share it.
      this.provideScmWorkOrderProvider = DoubleCheck.provider(CommonModule_ProvideScmWorkOrderFactory.create(commonModuleParam, serviceChannelSdkProvider));
      // The raw Provider cast lets the concrete DispatcherProviderImpl factory fill a
      // Provider<DispatcherProvider> field, and DoubleCheck then keeps one instance for the graph.
      // The same cast-and-cache pattern recurs for each field whose name starts with binds.
      this.bindsDispatcherProvider = DoubleCheck.provider((Provider) DispatcherProviderImpl_Factory.create());
      // Fifteen inputs, including the cached ScmWorkOrder, dispatcher provider and Context. The
      // field is unscoped, so WorkOrderFilterViewModel, which captures it directly, gets a new
      // WorkOrderRepository per view model, while accessor callers get the cached copy from the
      // next line.
      this.workOrderRepositoryProvider = WorkOrderRepository_Factory.create(scApiProvider, workOrderMapperProvider, AttachmentMapper_Factory.create(), serviceRequestInfoMapperProvider, WorkOrderCreatorMapper_Factory.create(), CreateWoRequestMapper_Factory.create(), PriorityMapper_Factory.create(), CategoryMapper_Factory.create(), CategoryGLCodeMapper_Factory.create(), ReviewMapper_Factory.create(), statusMapperProvider, PriorityByLocationMapper_Factory.create(), provideScmWorkOrderProvider, bindsDispatcherProvider, contextProvider);
      this.provideWorkOrderRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideWorkOrderRepositoryFactory.create(appRepositoryModuleParam, workOrderRepositoryProvider));
      // Unscoped impl factory sharing the IssueFieldMapper factory with
      // serviceRequestInfoMapperProvider. Each get() still builds a separate mapper.
      this.issueListRepositoryImplProvider = IssueListRepositoryImpl_Factory.create(scApiProvider, AssetIssueMapper_Factory.create(), issueFieldMapperProvider, IssueSolvedMapper_Factory.create());
      this.provideIssueListRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideIssueListRepositoryFactory.create(appRepositoryModuleParam, issueListRepositoryImplProvider));
      // Cached error message factory built from the Context, Gson and logger. HomeViewModelFactory
      // and provideErrorMessageFactory() share it.
      this.provideErrorMessageFactoryProvider = DoubleCheck.provider(AppCommonModule_ProvideErrorMessageFactoryFactory.create(appCommonModuleParam, contextProvider, provideGsonProvider, provideLoggerProvider));
      this.weatherRepositoryImplProvider = WeatherRepositoryImpl_Factory.create(provideDataBaseProvider, scApiProvider);
      // Cached WeatherRepository that reads the cached database and a ScApi wrapper.
      // LogoutUseCase, WorkOrderFilterFragment and WorkOrderFilterViewModel all receive this one
      // object.
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideWeatherRepositoryFactory.create(appRepositoryModuleParam, weatherRepositoryImplProvider));
      // Both observers are bound from concrete factories through raw casts and cached, so
      // provideErrorObserver() and provideIUploadingAuditObserver() always return the same objects
      // within this component.
      this.bindsErrorObserverProvider = DoubleCheck.provider((Provider) ErrorObserver_Factory.create());
      this.bindsUploadingAuditObserverProvider = DoubleCheck.provider((Provider) UploadingAuditObserver_Factory.create());
      this.sdkAuthorizationProviderImplProvider = SdkAuthorizationProviderImpl_Factory.create(provideTokenProvider);
      // sdkAuthorizationProviderImplProvider stays unscoped. Everything holding this bound field,
      // such as AppSettingsImpl and provideSdkAuthorizationProvider(), shares one
      // SdkAuthorizationProviderImpl.
      this.bindsAuthorizationProvider = DoubleCheck.provider((Provider) sdkAuthorizationProviderImplProvider);
      // Cached ResourceProvider. It is the input most often captured in the graph, by mappers,
      // view model factories and exception mappers alike.
      this.providesResourceProvider = DoubleCheck.provider(AppCommonModule_ProvidesResourceProviderFactory.create(appCommonModuleParam, contextProvider));
      this.attachmentHelperImplProvider = AttachmentHelperImpl_Factory.create(provideAttachmentRepoProvider, provideAttachmentCacheProvider);
      // The concrete helper is built over the cached IAttachmentRepo and attachment cache, then
      // cached as AttachmentHelper for NoteListFragment and CheckListResponseDetailFragment.
      this.provideAttachmentHelperProvider = DoubleCheck.provider(AppCommonModule_ProvideAttachmentHelperFactory.create(appCommonModuleParam, attachmentHelperImplProvider));
      // The three SDK user views on this and the next two lines are each cached, so every
      // UserInfoRepo, however many times one is built, wraps the same three objects.
      this.provideAuthorizedUserProvider = DoubleCheck.provider(CommonModule_ProvideAuthorizedUserFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideUnauthorizedUserProvider = DoubleCheck.provider(CommonModule_ProvideUnauthorizedUserFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideUserAccessProvider = DoubleCheck.provider(CommonModule_ProvideUserAccessFactory.create(commonModuleParam, serviceChannelSdkProvider));
      // Unscoped FilterRepo factory, captured by ProposalRepositoryImpl and LoginViewModelFactory.
      // provideFilterRepo() builds others directly, so each route gets its own FilterRepo.
      this.filterRepoProvider = FilterRepo_Factory.create(provideUserAccessProvider);
      this.workOrderProposalMapperProvider = WorkOrderProposalMapper_Factory.create(statusMapperProvider, statusRepoProvider);
      // Unscoped mapper with seven inputs. Only ProposalRepositoryImpl captures it, so it is built
      // when that cached repository is first created.
      this.proposalMapperProvider = ProposalMapper_Factory.create(storeMapperProvider, providerMapperProvider, workOrderProposalMapperProvider, ProposalCategoryMapper_Factory.create(), RecomendationInfoMapper_Factory.create(), LevelEscalateToMapper_Factory.create(), MlpRecommendationsMapper_Factory.create());
      this.proposalOdataToProposalRemoteMapperProvider = ProposalOdataToProposalRemoteMapper_Factory.create(WorkOrderDtoToRemoteMapper_Factory.create(), RecommendationInfoMapper_Factory.create());
      // Eighteen inputs. The cached ScmWorkOrder, user views, dispatcher and network provider are
      // shared, while the mappers and FilterRepo are built fresh when the repository is first
      // created.
      this.proposalRepositoryImplProvider = ProposalRepositoryImpl_Factory.create(scApiProvider, provideAuthorizedUserProvider, provideUserAccessProvider, provideScmWorkOrderProvider, filterRepoProvider, proposalMapperProvider, proposalOdataToProposalRemoteMapperProvider, ProposalFilterMapper_Factory.create(), ProposalReasonMapper_Factory.create(), AttachmentMapper_Factory.create(), RfpMapper_Factory.create(), UserInfoMapper_Factory.create(), workOrderMapperProvider, RecipientMapper_Factory.create(), providerMapperProvider, bindsDispatcherProvider, provideNetworkProvider, ProviderAssignmentMapper_Factory.create());
      // Caching happens only through this bound field, because the impl provider above is
      // unscoped.
      this.bindsProposalRepositoryProvider = DoubleCheck.provider((Provider) proposalRepositoryImplProvider);
      this.assetDataMapperProvider = AssetDataMapper_Factory.create(WarrantyDataMapper_Factory.create(), RefrigerantDataMapper_Factory.create(), CustomAttributeDataMapper_Factory.create());
      // The impl provider stays unscoped and is captured again in the second pass by
      // RefreshNotificationTokenUseCase. The accessor reads the cached copy from the next line.
      this.notificationTokenCacheDataStoreProvider = NotificationTokenCacheDataStore_Factory.create(providePreferenceDataStoreProvider, provideGsonProvider);
      this.bindNotificationTokenCacheDataStoreProvider = DoubleCheck.provider((Provider) notificationTokenCacheDataStoreProvider);
      // Cached scsdk ICreateWorkOrderObserver, used by WorkOrderListInteractor and the
      // provideCreateWorkOrderObserver() accessor.
      this.bindCreateWorkOrderObserverProvider = DoubleCheck.provider((Provider) CreateWorkOrderObserver_Factory.create());
      this.bindsGlobalScreenCreatorProvider = DoubleCheck.provider((Provider) GlobalScreenCreatorImpl_Factory.create());
      this.bindsAppDeviceProvider = DoubleCheck.provider((Provider) AppDeviceProviderImpl_Factory.create());
      // SCAnalyticsImpl is passed through CommonModule and cached. Most fragments, SCApplication
      // and several view model factories share this one SCAnalytics.
      this.provideAnalyticsProvider = DoubleCheck.provider(CommonModule_ProvideAnalyticsFactory.create(commonModuleParam, SCAnalyticsImpl_Factory.create()));
      this.provideLocationsProvider = DoubleCheck.provider(CommonModule_ProvideLocationsFactory.create(commonModuleParam, serviceChannelSdkProvider));
      // The exceptions observer must be cached before the emitter and flow on the next two lines
      // capture it, so both are built from the same observer.
      this.provideExceptionsObserverProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsObserverFactory.create(observersModuleParam));
      this.provideExceptionsEmitterProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsEmitterFactory.create(observersModuleParam, provideExceptionsObserverProvider));
      this.provideExceptionsFlowProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsFlowFactory.create(observersModuleParam, provideExceptionsObserverProvider));
      this.mobileDateProviderImplProvider = MobileDateProviderImpl_Factory.create(contextProvider);
      // Raw-cast binding of MobileDateProviderImpl to MobileDateProvider, cached through
      // DoubleCheck.
      this.bindsMobileDateProvider = DoubleCheck.provider((Provider) mobileDateProviderImplProvider);
      this.nfcProviderImplProvider = NfcProviderImpl_Factory.create(contextProvider);
      // Cached NfcProvider. NfcScanDialogFragment and provideNfcProvider() share it.
      this.bindsNfcProvider = DoubleCheck.provider((Provider) nfcProviderImplProvider);
      this.networkStateProvider = NetworkStateProvider_Factory.create(contextProvider);
      // NetworkStateProvider is cached under its NetworkStateFlow type. AppViewModelFactory,
      // LoginViewModelFactory and HomeViewModelFactory all receive this one flow object.
      this.bindsNetworkStateFlowProvider = DoubleCheck.provider((Provider) networkStateProvider);
      // Cached ScmAuth. LoginInteractor, AppSettingsImpl and provideScmAuth() share it.
      this.provideAuthProvider = DoubleCheck.provider(CommonModule_ProvideAuthFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideSiteAuditProvider = DoubleCheck.provider(CommonModule_ProvideSiteAuditFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideCreateWorkOrderProvider = DoubleCheck.provider(CommonModule_ProvideCreateWorkOrderFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.phoneNumberFormatterImplProvider = PhoneNumberFormatterImpl_Factory.create(contextProvider);
      // Cached phone formatter shared by badge fragments, detail adapters, confirm fragments,
      // LocationInfoUiMapper and several view model factories.
      this.bindsPhoneNumberFormatterProvider = DoubleCheck.provider((Provider) phoneNumberFormatterImplProvider);
      // EnvironmentsRepositoryImpl reads the cached SharedPreferences, not the DataStore, so it
      // and IPreferenceDataStore sit on the same SharedPreferences object.
      this.environmentsRepositoryImplProvider = EnvironmentsRepositoryImpl_Factory.create(FeatureInfoMapper_Factory.create(), provideSharedPreferencesProvider);
      this.provideEnvironmentsRepositoryProvider = DoubleCheck.provider((Provider) environmentsRepositoryImplProvider);
      // Inventory calls go through ScInvApi, a separate wrapper over the same cached
      // RetrofitBuilder.
      this.scInvApiProvider = ScInvApi_Factory.create(provideRetrofitBuilderProvider);
      this.inventoryRepositoryImplProvider = InventoryRepositoryImpl_Factory.create(scInvApiProvider, PartMapper_Factory.create());
      this.provideInventoryRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideInventoryRepositoryFactory.create(appRepositoryModuleParam, inventoryRepositoryImplProvider));
      // Must follow the lines that assign provideLocationsProvider and bindsDispatcherProvider,
      // because it captures both. The cached interactor is read by LocationInteractorImpl,
      // HomeInteractor, view model factories, storeLocationInteractorAdapter() and
      // PartListFragment.
      this.storeLocationInteractorImplProvider = StoreLocationInteractorImpl_Factory.create(provideLocationsProvider, bindsDispatcherProvider);
      this.bindsStoreLocationInteractorProvider = DoubleCheck.provider((Provider) storeLocationInteractorImplProvider);
      this.bindsDeviceProvider = DoubleCheck.provider((Provider) DeviceProviderImpl_Factory.create());
      // The impl factory uses the unscoped work order mapper, so the single cached data source on
      // the next line holds one WorkOrderMapper for its whole life.
      this.workOrderDataSourceImplProvider = WorkOrderDataSourceImpl_Factory.create(workOrderMapperProvider, provideScmWorkOrderProvider);
      this.bindsWorkOrderDataSourceProvider = DoubleCheck.provider((Provider) workOrderDataSourceImplProvider);
    }

    /**
     * Second wiring pass, covering managed assets, refrigeration, feedback, location, login,
     * notifications, schedulers and the ViewModel map. It captures providers assigned in the first
     * pass, so it must run after initialize and before initialize3.
     */
    private void initialize2(final AppNavigationModule appNavigationModuleParam,
        final AppCommonModule appCommonModuleParam, final AppRepositoryModule appRepositoryModuleParam,
        final SchedulerModule schedulerModuleParam, final CommonModule commonModuleParam,
        final ObserversModule observersModuleParam, final HomeObserversModule homeObserversModuleParam,
        final Context contextParam, final ScmSdk serviceChannelSdkParam,
        final Interceptor chuckerInterceptorParam) {
      // Nested assignment: the inner field is set and that same value is passed as the argument,
      // so assetLeakRecordDataMapperProvider is assigned before the outer factory captures it.
      // Both are unscoped and reuse assetDataMapperProvider from the first pass.
      assetsLeakRecordDataMapperProvider = AssetsLeakRecordDataMapper_Factory.create(assetLeakRecordDataMapperProvider = AssetLeakRecordDataMapper_Factory.create(assetDataMapperProvider,
          LeakRecordDataMapper_Factory.create()));
      assetsDataMapperProvider = AssetsDataMapper_Factory.create(assetDataMapperProvider);
      // Unscoped media store provider captured by AssetsDataSourceImpl. The provideMediaStore()
      // accessor calls the same module method directly instead.
      provideMediaStoreProvider = AppCommonModule_ProvideMediaStoreFactory.create(appCommonModuleParam,
          contextProvider);
      // Twenty-three inputs. The attachments mapper factory appears at two positions, so the data
      // source receives two separate AssetAttachmentsMapper instances. The impl is stored in
      // assetsDataSourceImplProvider and the cached copy here, which AssetsRepositoryImpl and
      // provideAssetsDatasource() read.
      bindsAssetsDatasourceProvider = DoubleCheck.provider((Provider) (assetsDataSourceImplProvider = AssetsDataSourceImpl_Factory.create(scApiProvider,
          assetsLeakRecordDataMapperProvider, assetsDataMapperProvider,
          AssetTypeAttributeDataMapper_Factory.create(), AssetTypeDataMapper_Factory.create(),
          TradeDataMapper_Factory.create(), BrandDataMapper_Factory.create(),
          AssetAttachmentsMapper_Factory.create(), WorkOrderAreasDataMapper_Factory.create(),
          AssetParamsDataMapper_Factory.create(), AssetHistoryDataMapper_Factory.create(),
          AssetMeterReadingsDataMapper_Factory.create(), AssetTypeMeterDataMapper_Factory.create(),
          AssetRecordDataParamsMapper_Factory.create(), UpdateAssetMeterReadingRemoteMapper_Factory.create(),
          UnableToValidateReasonDataMapper_Factory.create(), UnableToScanReasonDataMapper_Factory.create(),
          ValidationRulesDataMapper_Factory.create(),
          WorkOrderAssetsValidationStatusDataMapper_Factory.create(), AssetAttachmentsMapper_Factory.create(),
          provideMediaStoreProvider, provideGsonProvider, contextProvider)));
      // Assignment inside the argument stores the impl factory while the cached bound copy goes to
      // bindsPriorityRemoteDataSourceProvider; the category data source on the next line uses the
      // same pattern.
      bindsPriorityRemoteDataSourceProvider = DoubleCheck.provider((Provider) (priorityRemoteDataSourceImplProvider = PriorityRemoteDataSourceImpl_Factory.create(scApiProvider)));
      bindsCategoryRemoteDataSourceProvider = DoubleCheck.provider((Provider) (categoryRemoteDataSourceImplProvider = CategoryRemoteDataSourceImpl_Factory.create(scApiProvider)));
      // The assignment expression has the field's Provider<WFApi> type, so the cast recovers the
      // concrete WFApi_Factory that ProviderDataSourceImpl_Factory takes on the next line.
      WFApi_Factory wfApiFactory = (WFApi_Factory) (wFApiProvider = WFApi_Factory.create(provideRetrofitBuilderProvider));
      // The provider data source calls both ScApi and WFApi. It is cached, and ProviderRepository
      // in the third pass captures this bound field.
      bindsProviderDataSourceProvider = DoubleCheck.provider((Provider) (providerDataSourceImplProvider = ProviderDataSourceImpl_Factory.create(scApiProvider,
          wfApiFactory)));
      // Six refrigeration mapper factories, all unscoped. They are built once, inside the single
      // cached data source.
      bindsRefrigerationDataSourceProvider = DoubleCheck.provider((Provider) (refrigerationDataSourceImplProvider = RefrigerationDataSourceImpl_Factory.create(scApiProvider,
          RefrigerantUsageTypeDataMapper_Factory.create(), RefrigerationRackTypeDataMapper_Factory.create(),
          RefrigerantTypeDataMapper_Factory.create(), RefrigerantChargeDescriptionDataMapper_Factory.create(),
          RefrigerantRackConnectionDataMapper_Factory.create(),
          RefrigerantDetailsDataParamsMapper_Factory.create())));
      // Three nested assignments set assetMapperProvider, then assetLeakRecordMapperProvider, then
      // assetsLeakRecordMapperProvider, innermost first. Each is unscoped and built from
      // scmcoredata mapper factories.
      assetsLeakRecordMapperProvider = AssetsLeakRecordMapper_Factory.create(assetLeakRecordMapperProvider = AssetLeakRecordMapper_Factory.create(assetMapperProvider = com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper_Factory.create(WarrantyMapper_Factory.create(),
          RefrigerantMapper_Factory.create(), CustomAttributeMapper_Factory.create()),
          LeakRecordMapper_Factory.create()));
      // Same idiom: the assignment sets assetsMapperProvider2 and the cast recovers the concrete
      // factory type that AssetsRepositoryImpl_Factory takes.
      com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory managedAssetsMapperFactory = (com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory) (assetsMapperProvider2 = com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory.create(assetMapperProvider));
      // Eleven inputs, with the cached assets data source as the first. The cached bound field is
      // what provideAssetRepository() and BaseWorkOrderDetailsViewModelFactory read.
      bindsAssetRepositoryProvider = DoubleCheck.provider((Provider) (assetsRepositoryImplProvider = AssetsRepositoryImpl_Factory.create(bindsAssetsDatasourceProvider,
          assetsLeakRecordMapperProvider, managedAssetsMapperFactory,
          com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper_Factory.create(),
          WorkOrderAssetsValidationStatusMapper_Factory.create(), AssetHistoryMapper_Factory.create(),
          AssetMeterReadingsMapper_Factory.create(), UpdateAssetMeterReadingDataMapper_Factory.create(),
          AssetTypeMeterMapper_Factory.create(), PairTextSelectItemMapper_Factory.create(),
          ValidationStatusMapper_Factory.create())));
      // Operational statuses and system locations get cached bindings that must exist before the
      // refrigeration repository below captures them.
      bindsOperationalStatusesProvider = DoubleCheck.provider((Provider) OperationalStatusesProviderImpl_Factory.create());
      bindsSystemLocationsProvider = DoubleCheck.provider((Provider) SystemLocationsProviderImpl_Factory.create());
      // The refrigeration repository reads the cached data source, statuses and locations, so its
      // single cached instance shares them with the accessors.
      bindsRefrigerationRepositoryProvider = DoubleCheck.provider((Provider) (refrigerationRepositoryImplProvider = RefrigerationRepositoryImpl_Factory.create(bindsRefrigerationDataSourceProvider,
          RefrigerantTypeMapper_Factory.create(), RefrigerantRackConnectionMapper_Factory.create(),
          RefrigerantDetailsParamsMapper_Factory.create(), bindsOperationalStatusesProvider,
          bindsSystemLocationsProvider, PairTextSelectItemMapper_Factory.create())));
      // The feedback data source is built over a ScApi wrapper and cached; FeedbackRepository two
      // lines down captures the bound field.
      bindsFeedbackDataSourceProvider = DoubleCheck.provider((Provider) (feedbackDataSourceProvider = FeedbackDataSource_Factory.create(scApiProvider)));
      // Unscoped mapper captured only by FeedbackRepository's factory, so it is built once inside
      // the cached repository.
      workOrderForReviewMapperProvider = WorkOrderForReviewMapper_Factory.create(statusMapperProvider,
          ReviewMapper_Factory.create());
      // Cached scmcoredata feedback repository shared by HomeInteractor,
      // BaseWorkOrderDetailsViewModelFactory and provideFeedbackRepository(). The legacy
      // FeedbackRepo used by the feedback use cases is a different type.
      bindsFeedbackRepositoryProvider = DoubleCheck.provider((Provider) (feedbackRepositoryProvider = FeedbackRepository_Factory.create(bindsFeedbackDataSourceProvider,
          ReviewMapper_Factory.create(), ReviewFeedbackMapper_Factory.create(),
          workOrderForReviewMapperProvider)));
      // FilePickerInteractorImpl is created over the cached attachment cache, passed through
      // AppCommonModule, and the result is cached. provideFilePickerInteractor() and
      // filePickerViewModelFactory() both read this one interactor.
      bindFilePickerInteractorProvider = DoubleCheck.provider((Provider) AppCommonModule_BindFilePickerInteractorFactory.create(appCommonModuleParam,
          filePickerInteractorImplProvider = FilePickerInteractorImpl_Factory.create(provideAttachmentCacheProvider)));
      provideSdkMediaStoreProvider = DoubleCheck.provider(AppCommonModule_ProvideSdkMediaStoreProviderFactory.create(appCommonModuleParam,
          contextProvider));
      // Creates and caches the create-work-order observer inline, then builds the flow from it.
      // The emitter on the next line is built from the same cached observer, so emitter and flow
      // come from one observer object.
      provideCreateWorkOrderFlowProvider = DoubleCheck.provider(ObserversModule_ProvideCreateWorkOrderFlowFactory.create(observersModuleParam,
          provideCreateWorkOrderObserverProvider = DoubleCheck.provider(ObserversModule_ProvideCreateWorkOrderObserverFactory.create(observersModuleParam))));
      provideCreateWorkOrderEmitterProvider = DoubleCheck.provider(ObserversModule_ProvideCreateWorkOrderEmitterFactory.create(observersModuleParam,
          provideCreateWorkOrderObserverProvider));
      // Cached ScmNotifications from the SDK. RefreshNotificationTokenUseCase captures it, and
      // provideScmNotifications() returns it.
      provideNotificationsProvider = DoubleCheck.provider(CommonModule_ProvideNotificationsFactory.create(commonModuleParam,
          serviceChannelSdkProvider));
      // Cached Settings object built from the Context and returned by provideSdkSettings().
      provideSdkSettingsProvider = DoubleCheck.provider(AppCommonModule_ProvideSdkSettingsFactory.create(appCommonModuleParam,
          contextProvider));
      // Cached PermissionProvider. DeviceLocationImpl captures it below and HomeFragment receives
      // it at injection.
      bindsPermissionProvider = DoubleCheck.provider((Provider) (permissionProviderImplProvider = PermissionProviderImpl_Factory.create(contextProvider)));
      // provideDataStoreProvider is first assigned here, inline, as the cached Preferences
      // DataStore. BadgesTutorialDataStoreImpl in the third pass reads the same field.
      bindsLocationDataSourceProvider = DoubleCheck.provider((Provider) (locationDataSourceImplProvider = LocationDataSourceImpl_Factory.create(provideDataStoreProvider = DoubleCheck.provider(AppCommonModule_ProvideDataStoreFactory.create(appCommonModuleParam,
          contextProvider)), provideGsonProvider)));
      // The scope factory is left unscoped and kept as a local of its concrete type, so
      // LocationProviderImpl below captures the factory itself. Each get() on it calls the
      // CommonModule method again.
      CommonModule_ProvideCoroutineScopeFactory coroutineScopeFactory = (CommonModule_ProvideCoroutineScopeFactory) (provideCoroutineScopeProvider = CommonModule_ProvideCoroutineScopeFactory.create(commonModuleParam,
          bindsDispatcherProvider));
      // deviceLocationSource is the cached LocationProvider binding, held as a raw local so the
      // next statement can pass it to DeviceLocationImpl.
      Provider deviceLocationSource = bindsLocationProvider = DoubleCheck.provider((Provider) (locationProviderImplProvider = LocationProviderImpl_Factory.create(contextProvider,
          bindsLocationDataSourceProvider, coroutineScopeFactory)));
      // Builds the cached DeviceLocation inline and feeds it, with the user and store-location
      // bindings, into LocationInteractorImpl. bindsDeviceLocationProvider must be set here,
      // because LogoutUseCase in the third pass captures it.
      bindsLocationInteractorProvider = DoubleCheck.provider((Provider) (locationInteractorImplProvider = LocationInteractorImpl_Factory.create(bindsDeviceLocationProvider = DoubleCheck.provider((Provider) (deviceLocationImplProvider = DeviceLocationImpl_Factory.create(contextProvider,
          bindsPermissionProvider, deviceLocationSource))), provideUnauthorizedUserProvider, provideUserAccessProvider,
          bindsStoreLocationInteractorProvider)));
      // Assisted Factory for MultiCameraFragment. The delegate factory takes no inputs from this
      // graph.
      factoryProvider = MultiCameraViewModelFactory_Factory_Impl.create(multiCameraViewModelFactoryProvider = MultiCameraViewModelFactory_Factory.create());
      bindsFeatureProxyInjectorProvider = DoubleCheck.provider((Provider) FeatureProxyInjectorImpl_Factory.create());
      // Cached analytics provider built from the Context and a user mapper. Its single instance
      // reaches the application object, LoginFragment, LogoutUseCase and two view model factories.
      analyticsProviderImplProvider = DoubleCheck.provider(AnalyticsProviderImpl_Factory.create(contextProvider,
          BrasarioUserMapper_Factory.create()));
      // The deep link state mapper is unscoped but is captured only by the cached
      // DeepLinkProviderImpl, so one mapper lives inside it.
      bindsDeepLinkProvider = DoubleCheck.provider((Provider) (deepLinkProviderImplProvider = DeepLinkProviderImpl_Factory.create(deepLinkStateMapperProvider = DeepLinkStateMapper_Factory.create(providesResourceProvider),
          provideAnalyticsProvider)));
      // The notification state mapper is cached and reads the same cached user-access and
      // unauthorized-user bindings as the rest of the graph.
      bindsNotificationProvider = DoubleCheck.provider((Provider) (notificationProviderImplProvider = NotificationProviderImpl_Factory.create(bindsNotificationStateMapperProvider = DoubleCheck.provider((Provider) (notificationStateMapperImplProvider = NotificationStateMapperImpl_Factory.create(provideUserAccessProvider,
          provideUnauthorizedUserProvider))))));
      // The navigation observer is created and cached inline. The emitter built from it goes to
      // AppViewModelFactory, and the flow built from it in the third pass goes to
      // HomeViewModelFactory.
      provideHomeNavigationEmitterProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeNavigationEmitterFactory.create(homeObserversModuleParam,
          provideHomeNavigationObserverProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeNavigationObserverFactory.create(homeObserversModuleParam))));
      // authCacheStore is a raw local alias of the cached AuthCacheDataStore, so
      // LoginRepositoryImpl on the next line gets that cached store, not a new one.
      Provider authCacheStore = bindsAuthCacheDataStoreProvider = DoubleCheck.provider((Provider) (authCacheDataStoreImplProvider = AuthCacheDataStoreImpl_Factory.create(providePreferenceDataStoreProvider,
          provideGsonProvider)));
      // LoginRepositoryImpl reads the same cached IPreferenceDataStore that AuthCacheDataStoreImpl
      // wraps, so both work on one preference store.
      bindsLoginRepositoryProvider = DoubleCheck.provider((Provider) (loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(providePreferenceDataStoreProvider,
          authCacheStore)));
      // This module factory is not wrapped in DoubleCheck, so each get() calls AppRepositoryModule
      // again. The cast recovers the concrete factory type for the next statement.
      AppRepositoryModule_ProvideNotificationTokenRepoFactory notificationTokenRepoFactory = (AppRepositoryModule_ProvideNotificationTokenRepoFactory) (provideNotificationTokenRepoProvider = AppRepositoryModule_ProvideNotificationTokenRepoFactory.create(appRepositoryModuleParam));
      // Unscoped use case that captures the unscoped NotificationTokenCacheDataStore impl
      // provider, not the cached bound one. The store it reads is therefore built for it, not
      // shared with provideNotificationTokenCacheDataStore().
      RefreshNotificationTokenUseCase_Factory refreshNotificationTokenFactory = (RefreshNotificationTokenUseCase_Factory) (refreshNotificationTokenUseCaseProvider = RefreshNotificationTokenUseCase_Factory.create(provideNotificationsProvider,
          provideUserAccessProvider, notificationTokenCacheDataStoreProvider, notificationTokenRepoFactory));
      // The cached background service captures the unscoped scope and token-refresh factories, so
      // each is built once, when the service itself is first created.
      bindsBackgroundTasksServiceProvider = DoubleCheck.provider((Provider) (backgroundTasksServiceImplProvider = BackgroundTasksServiceImpl_Factory.create(provideCoroutineScopeProvider,
          refreshNotificationTokenFactory, provideAnalyticsProvider)));
      // Factory version of provideUserInfoRepo(). It is unscoped, so every repo or use case that
      // captures it gets its own UserInfoRepo over the three cached user views.
      userInfoRepoProvider = UserInfoRepo_Factory.create(provideUserAccessProvider, provideAuthorizedUserProvider,
          provideUnauthorizedUserProvider);
      // The raw local lets the cached ScmMigration provider be passed to UserMigrationImpl without
      // a generic cast on the next statement.
      Provider migration = provideMigrationProvider = DoubleCheck.provider(CommonModule_ProvideMigrationFactory.create(commonModuleParam,
          serviceChannelSdkProvider));
      // UserMigrationImpl gets its own UserInfoRepo, the cached migration binding and the cached
      // login repository, and is then cached.
      bindsUserMigrationProvider = DoubleCheck.provider((Provider) (userMigrationImplProvider = UserMigrationImpl_Factory.create(userInfoRepoProvider,
          migration, bindsLoginRepositoryProvider)));
      bindsTradeDataSourceProvider = DoubleCheck.provider((Provider) (tradeDataSourceProvider = TradeDataSource_Factory.create(scApiProvider)));
      // The trade cache store sits on the cached database. The raw local passes the cached store
      // into TradeRepository below.
      Provider tradeDataStore = bindsTradeDataStoreProvider = DoubleCheck.provider((Provider) (tradeDataCacheStoreProvider = TradeDataCacheStore_Factory.create(provideDataBaseProvider)));
      // The TradeRepository factory stays unscoped here. The third pass caches it as
      // ITradeRepository, and WorkOrderFilterViewModel captures the unscoped form on the next
      // statement.
      TradeRepository_Factory tradeRepositoryFactory = (TradeRepository_Factory) (tradeRepositoryProvider = TradeRepository_Factory.create(bindsTradeDataSourceProvider,
          tradeDataStore, TradeMapper_Factory.create(), provideNetworkProvider));
      // Five inputs. The scsdk WorkOrderRepository and the TradeRepository are both captured
      // through unscoped factories, so each new filter view model builds its own.
      workOrderFilterViewModelProvider = WorkOrderFilterViewModel_Factory.create(provideUserAccessProvider,
          provideWeatherRepositoryProvider, bindsDispatcherProvider, workOrderRepositoryProvider, tradeRepositoryFactory);
      provideWorkSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideWorkSchedulerProviderFactory.create(schedulerModuleParam,
          WorkSchedulerProvider_Factory.create()));
      Provider observerSchedulers = provideObserverSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideObserverSchedulerProviderFactory.create(schedulerModuleParam,
          ObserverSchedulerProvider_Factory.create()));
      // The work and observer scheduler providers are cached and SchedulerProvider combines them.
      // SchedulerModule's result is cached too, so every use case that takes
      // provideSchedulerProvider shares one ISchedulerProvider.
      provideSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideSchedulerProviderFactory.create(schedulerModuleParam,
          schedulerProvider = SchedulerProvider_Factory.create(provideWorkSchedulerProvider, observerSchedulers)));
      // Unscoped ProviderRepo factory, captured by GetFeedbackWoUseCase and LogoutUseCase's
      // factory.
      providerRepoProvider = ProviderRepo_Factory.create(providerMapperProvider);
      reviewListMapperProvider = ReviewListMapper_Factory.create(ReviewMapper_Factory.create());
      feedbackQuestionMapperProvider = FeedbackQuestionMapper_Factory.create(FeedbackQuestionMapper_SurveyQuestionMapper_Factory.create(),
          FeedbackQuestionMapper_SurveyAnswerMapper_Factory.create());
      // Factory version of feedbackRepo(), with the same eight mapper inputs in the same order. It
      // is unscoped, so each use case that captures it gets its own FeedbackRepo.
      FeedbackRepo_Factory feedbackRepoFactory = (FeedbackRepo_Factory) (feedbackRepoProvider = FeedbackRepo_Factory.create(ReviewMapper_Factory.create(),
          reviewListMapperProvider, ReviewWorkOrderPostMapper_Factory.create(),
          ProviderReviewMapper_Factory.create(), ReviewProviderInfoMapper_Factory.create(),
          feedbackQuestionMapperProvider, SurveyAnsweredQuestionsMapper_Factory.create(),
          FeedbackAnswerMapper_Factory.create()));
      // The feedback use cases here and below are all unscoped, so FeedbackWoViewModel gets a new
      // set each time its provider runs.
      getFeedbackWoUseCaseProvider = GetFeedbackWoUseCase_Factory.create(provideSchedulerProvider,
          providerRepoProvider, feedbackRepoFactory);
      postWorkOrderReviewUseCaseProvider = PostWorkOrderReviewUseCase_Factory.create(provideSchedulerProvider,
          feedbackRepoProvider);
      // Factory version of provideWorkOrderRepo(), with the same eight inputs in the same order
      // and UserInfoRepo supplied by the unscoped userInfoRepoProvider.
      WorkOrderRepo_Factory workOrderRepoFactory = (WorkOrderRepo_Factory) (workOrderRepoProvider = WorkOrderRepo_Factory.create(userInfoRepoProvider,
          provideUserAccessProvider, provideAuthorizedUserProvider, workOrderMapperProvider,
          serviceRequestInfoMapperProvider, TechnicianMapper_Factory.create(),
          NteSubtotalMapper_Factory.create(), provideScmWorkOrderProvider));
      // Uses the concrete WorkOrderRepo factory kept as a local above, and builds a new
      // WorkOrderRepo per use case.
      getWorkOrderByIdUseCaseProvider = GetWorkOrderByIdUseCase_Factory.create(provideSchedulerProvider, workOrderRepoFactory);
      GetFeedbackQuestionsUseCase_Factory feedbackQuestionsUseCaseFactory = (GetFeedbackQuestionsUseCase_Factory) (getFeedbackQuestionsUseCaseProvider = GetFeedbackQuestionsUseCase_Factory.create(provideSchedulerProvider,
          feedbackRepoProvider));
      // FeedbackWoViewModel's four use-case inputs are all unscoped factories, so each new view
      // model gets new use cases and repositories.
      feedbackWoViewModelProvider = FeedbackWoViewModel_Factory.create(getFeedbackWoUseCaseProvider,
          postWorkOrderReviewUseCaseProvider, getWorkOrderByIdUseCaseProvider, feedbackQuestionsUseCaseFactory);
      // MapProviderFactory.builder(2) sizes the map for its two entries. ViewModelFactory is
      // cached, but the two view model providers in the map are unscoped, so each get() on one of
      // them builds a new view model.
      viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(2))
          .put(WorkOrderFilterViewModel.class, workOrderFilterViewModelProvider)
          .put(FeedbackWoViewModel.class, feedbackWoViewModelProvider).build()));
      // Cached ImageHelper shared by SCUIAddNoteFragment and BadgeCropImageFragment.
      provideImageHelperProvider = DoubleCheck.provider(AppCommonModule_ProvideImageHelperFactory.create(appCommonModuleParam,
          contextProvider));
      providePrefHelperProvider = DoubleCheck.provider(AppCommonModule_ProvidePrefHelperFactory.create(appCommonModuleParam,
          contextProvider));
      // Delegate for the assisted confirm-dialog factory. factoryProvider2 wraps it at the start
      // of the third pass.
      confirmWorkOrderCreatedViewModelFactoryProvider = ConfirmWorkOrderCreatedViewModelFactory_Factory.create(provideUserAccessProvider,
          bindsDispatcherProvider, bindsPhoneNumberFormatterProvider);
    }

    /**
     * The raw Provider casts and raw local Provider variables below are what these two warning
     * names cover.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final AppNavigationModule appNavigationModuleParam,
        final AppCommonModule appCommonModuleParam, final AppRepositoryModule appRepositoryModuleParam,
        final SchedulerModule schedulerModuleParam, final CommonModule commonModuleParam,
        final ObserversModule observersModuleParam, final HomeObserversModule homeObserversModuleParam,
        final Context contextParam, final ScmSdk serviceChannelSdkParam,
        final Interceptor chuckerInterceptorParam) {
      factoryProvider2 = ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl.create(confirmWorkOrderCreatedViewModelFactoryProvider);
      // assetRepoProvider is assigned inline here. updateAssetOnWorkOrderUseCaseProvider,
      // getAssetUseCaseProvider and logoutUseCaseProvider further down capture it, so this line
      // must stay above them.
      getAssetByIdUseCaseProvider = GetAssetByIdUseCase_Factory.create(assetRepoProvider = AssetRepo_Factory.create(AssetMapper_Factory.create(),
          AssetServiceHistoryMapper_Factory.create()), provideSchedulerProvider);
      // Unscoped PriorityRepo factory with the same three inputs as providePriorityRepo().
      // BaseWorkOrderDetailsViewModelFactory and LogoutUseCase's factory capture it.
      priorityRepoProvider = PriorityRepo_Factory.create(provideNetworkProvider, PriorityMapper_Factory.create(),
          PriorityByLocationMapper_Factory.create());
      categoryRepoProvider = CategoryRepo_Factory.create(CategoryMapper_Factory.create(),
          CategoryGLCodeMapper_Factory.create(), provideNetworkProvider);
      updateAssetOnWorkOrderUseCaseProvider = UpdateAssetOnWorkOrderUseCase_Factory.create(provideSchedulerProvider,
          assetRepoProvider);
      // Cached ScmProposal from AppCommonModule, read only by BaseWorkOrderDetailsViewModelFactory
      // in the wiring.
      provideProposalsProvider = DoubleCheck.provider(AppCommonModule_ProvideProposalsFactory.create(appCommonModuleParam,
          serviceChannelSdkProvider));
      noteUiMapperProvider = NoteUiMapper_Factory.create(provideUserAccessProvider, bindsMobileDateProvider,
          AttachmentMapper_Factory.create());
      // The cast recovers the concrete factory that ExceptionMapper_Factory takes on the next
      // statement; HttpExceptionMapper itself stays unscoped.
      HttpExceptionMapper_Factory httpExceptionMapperFactory = (HttpExceptionMapper_Factory) (httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(providesResourceProvider,
          provideGsonProvider));
      // Cached features.main ExceptionMapper. Only BaseWorkOrderDetailsViewModelFactory captures
      // this bound field.
      bindsSdkExceptionMapperProvider = DoubleCheck.provider((Provider) (exceptionMapperProvider = ExceptionMapper_Factory.create(providesResourceProvider,
          httpExceptionMapperFactory, provideGsonProvider)));
      WorkOrdersBudgetsUiMapper_Factory workOrdersBudgetsUiMapperFactory;
      // The local is declared without a value first so the chained assignment can set both field
      // and local. The local is then passed as the concrete factory to
      // BaseWorkOrderDetailsViewModelFactory.
      workOrdersBudgetsUiMapperProvider = workOrdersBudgetsUiMapperFactory = WorkOrdersBudgetsUiMapper_Factory.create(providesResourceProvider,
          bindsMobileDateProvider, RiskTypeMapper_Factory.create());
      // Nineteen inputs. Most repository and use-case providers here are unscoped, so each object
      // the delegate builds receives new repos. The work order repository, proposals, feedback,
      // assets, dispatcher and exception mapper bindings are shared cached objects.
      factoryProvider3 = BaseWorkOrderDetailsViewModelFactory_Factory_Impl.create(baseWorkOrderDetailsViewModelFactoryProvider = BaseWorkOrderDetailsViewModelFactory_Factory.create(getAssetByIdUseCaseProvider,
          provideWorkOrderRepositoryProvider, statusRepoProvider, priorityRepoProvider, categoryRepoProvider,
          userInfoRepoProvider, workOrderRepoProvider, bindsProposalRepositoryProvider,
          updateAssetOnWorkOrderUseCaseProvider, bindsDispatcherProvider, bindsAssetRepositoryProvider,
          provideProposalsProvider, bindsFeedbackRepositoryProvider, providesResourceProvider,
          provideScmWorkOrderProvider, noteUiMapperProvider, bindsSdkExceptionMapperProvider, workOrdersBudgetsUiMapperFactory,
          WorkOrderBudgetMapper_Factory.create()));
      // ProviderDataStore over the cached database is itself cached inline, and so is the
      // ProviderRepository built on it, which ReassignViewModelFactory receives.
      bindsProviderRepositoryProvider = DoubleCheck.provider((Provider) (providerRepositoryProvider = ProviderRepository_Factory.create(bindsProviderDataStoreProvider = DoubleCheck.provider((Provider) (providerDataStoreProvider = ProviderDataStore_Factory.create(provideDataBaseProvider))),
          bindsProviderDataSourceProvider, providerMapperProvider, TechnicianMapper_Factory.create())));
      // Caches the TradeRepository factory from the second pass under the ITradeRepository type.
      // WorkOrderFilterViewModel still reads the unscoped factory directly.
      bindsTradeRepositoryProvider = DoubleCheck.provider((Provider) tradeRepositoryProvider);
      // The reassign-reason data source and repository are both cached inline. The raw local
      // passes the cached repository to ReassignViewModelFactory.
      Provider reassignReasonRepository = bindsReassignReasonRepositoryProvider = DoubleCheck.provider((Provider) (reassignReasonRepositoryProvider = ReassignReasonRepository_Factory.create(bindsReassignReasonDataSourceProvider = DoubleCheck.provider((Provider) (reassignReasonDataSourceProvider = ReassignReasonDataSource_Factory.create(scApiProvider))),
          ReassignReasonMapper_Factory.create())));
      // Six inputs for the reassign dialog factory, all cached. Every dialog's view model
      // therefore sees the same repositories.
      factoryProvider4 = ReassignViewModelFactory_Factory_Impl.create(reassignViewModelFactoryProvider = ReassignViewModelFactory_Factory.create(bindsProviderRepositoryProvider,
          bindsTradeRepositoryProvider, reassignReasonRepository, providesResourceProvider, provideUserAccessProvider,
          bindsDispatcherProvider));
      // The note list factory mixes the cached scsdk work order repository with the unscoped note
      // UI mapper, so each note list view model gets its own mapper.
      factoryProvider5 = NoteListViewModelFactory_Factory_Impl.create(noteListViewModelFactoryProvider = NoteListViewModelFactory_Factory.create(provideWorkOrderRepositoryProvider,
          provideScmWorkOrderProvider, provideUserAccessProvider, noteUiMapperProvider,
          bindsMobileDateProvider, bindsDispatcherProvider, providesResourceProvider));
      // Only three inputs, all cached. The image viewer reads the platformtoolskit media store.
      factoryProvider6 = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideSdkMediaStoreProvider,
          bindsDispatcherProvider, providesResourceProvider));
      // Unscoped validation-rules use case, kept as a local so the search tool factory gets the
      // concrete type. WorkOrderListViewModelFactory captures the field form.
      GetValidationRulesUseCase_Factory getValidationRulesUseCaseFactory = (GetValidationRulesUseCase_Factory) (getValidationRulesUseCaseProvider = GetValidationRulesUseCase_Factory.create(provideAssetValidationRulesRepoProvider,
          userInfoRepoProvider, provideSchedulerProvider));
      // The search tool gets the cached scsdk work order repository, the cached proposals
      // repository and the exceptions emitter shared with other screens.
      factoryProvider7 = SearchToolViewModelFactory_Factory_Impl.create(searchToolViewModelFactoryProvider = SearchToolViewModelFactory_Factory.create(provideWorkOrderRepositoryProvider,
          bindsProposalRepositoryProvider, getValidationRulesUseCaseFactory, ReviewFeedbackMapper_Factory.create(),
          providesResourceProvider, provideExceptionsEmitterProvider));
      // Uses the scsdk bindCreateWorkOrderObserverProvider, not the ObserversModule observer whose
      // emitter and flow are returned by provideCreateWorkOrderEmitter() and
      // provideCreateWorkOrderFlow().
      workOrderListInteractorProvider = WorkOrderListInteractor_Factory.create(bindCreateWorkOrderObserverProvider,
          provideUserAccessProvider);
      // Unscoped ProviderAssignmentRepo factory, kept as a local for the next statement.
      // LogoutUseCase's factory captures the field form.
      ProviderAssignmentRepo_Factory providerAssignmentRepoFactory = (ProviderAssignmentRepo_Factory) (providerAssignmentRepoProvider = ProviderAssignmentRepo_Factory.create(provideNetworkProvider,
          ProviderAssignmentMapper_Factory.create()));
      // Eight inputs, mixing cached analytics, user and location bindings with unscoped use-case
      // and repo factories.
      factoryProvider8 = WorkOrderListViewModelFactory_Factory_Impl.create(workOrderListViewModelFactoryProvider = WorkOrderListViewModelFactory_Factory.create(getValidationRulesUseCaseProvider,
          workOrderListInteractorProvider, bindsStoreLocationInteractorProvider, bindsDispatcherProvider,
          providesResourceProvider, provideAnalyticsProvider, provideAuthorizedUserProvider, providerAssignmentRepoFactory));
      // The auth.network SCApi is created inline here, the only place it is wired, over the same
      // cached RetrofitBuilder. The checklist data source is cached, while the repository above it
      // is not.
      checkListRepositoryProvider = CheckListRepository_Factory.create(bindsCheckListDataSourceProvider = DoubleCheck.provider((Provider) (checkListDataSourceProvider = CheckListDataSource_Factory.create(sCApiProvider = SCApi_Factory.create(provideRetrofitBuilderProvider),
          CheckListMapper_Factory.create()))));
      CheckListItemUiMapper_Factory checkListItemUiMapperFactory = (CheckListItemUiMapper_Factory) (checkListItemUiMapperProvider = CheckListItemUiMapper_Factory.create(providesResourceProvider,
          bindsMobileDateProvider));
      // The checklist UI mapper local is passed as its concrete type, alongside the unscoped
      // checklist repository.
      factoryProvider9 = CheckListResponsesViewModelFactory_Factory_Impl.create(checkListResponsesViewModelFactoryProvider = CheckListResponsesViewModelFactory_Factory.create(checkListRepositoryProvider,
          checkListItemUiMapperFactory, provideUserAccessProvider, bindsDispatcherProvider));
      // The task list repository is cached through AppRepositoryModule. The raw local passes it
      // into WorkOrderVisitInteractor on the next statement.
      Provider taskListRepo = provideTaskListRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideTaskListRepoFactory.create(appRepositoryModuleParam,
          TaskListRepo_Factory.create()));
      // Builds the visit interactor factory inline over the unscoped WorkOrderRepo factory and the
      // cached task list repo, then the assisted Factory for the visits fragment.
      factoryProvider10 = WorkOrderVisitsViewModelFactory_Factory_Impl.create(workOrderVisitsViewModelFactoryProvider = WorkOrderVisitsViewModelFactory_Factory.create(workOrderVisitInteractorProvider = WorkOrderVisitInteractor_Factory.create(workOrderRepoProvider,
          taskListRepo), userInfoRepoProvider));
      getAssetUseCaseProvider = GetAssetUseCase_Factory.create(assetRepoProvider, userInfoRepoProvider,
          provideSchedulerProvider);
      getCheckListWithTaskProvider = GetCheckListWithTask_Factory.create(provideSchedulerProvider,
          provideTaskListRepoProvider);
      GetTaskListUseCase_Factory getTaskListUseCaseFactory = (GetTaskListUseCase_Factory) (getTaskListUseCaseProvider = GetTaskListUseCase_Factory.create(provideSchedulerProvider,
          provideTaskListRepoProvider));
      // Four inputs: three unscoped use cases and the cached ResourceProvider, so each task list
      // view model gets new use cases.
      factoryProvider11 = TaskListViewModelFactory_Factory_Impl.create(taskListViewModelFactoryProvider = TaskListViewModelFactory_Factory.create(getAssetUseCaseProvider,
          getCheckListWithTaskProvider, getTaskListUseCaseFactory, providesResourceProvider));
      // Cached IntentProvider, captured by LoginViewModelFactory and HomeViewModelFactory.
      bindsIntentProvider = DoubleCheck.provider((Provider) (intentProviderImplProvider = IntentProviderImpl_Factory.create(contextProvider)));
      domainUiMapperProvider = DomainUiMapper_Factory.create(providesResourceProvider);
      // The raw local lets the cached ScmTools binding be passed into AppSettingsImpl below.
      Provider tools = provideToolsProvider = DoubleCheck.provider(CommonModule_ProvideToolsFactory.create(commonModuleParam,
          serviceChannelSdkProvider));
      // AppSettingsImpl takes six inputs, including the cached RetrofitBuilder and
      // SdkAuthorizationProvider. It is cached, so LoginViewModelFactory and HomeViewModelFactory
      // share it.
      bindsAppSettingsProvider = DoubleCheck.provider((Provider) (appSettingsImplProvider = AppSettingsImpl_Factory.create(contextProvider,
          bindsDeviceProvider, tools, provideAuthProvider, provideRetrofitBuilderProvider,
          bindsAuthorizationProvider)));
      bindsMdmAuthorizationProvider = DoubleCheck.provider((Provider) (mdmAuthorizationProviderImplProvider = MdmAuthorizationProviderImpl_Factory.create(contextProvider)));
      // The four login exception mappers are unscoped and each takes only the ResourceProvider.
      // LoginViewModelFactory captures all four.
      userIdAuthExceptionMapperProvider = UserIdAuthExceptionMapper_Factory.create(providesResourceProvider);
      ssoAuthExceptionMapperProvider = SsoAuthExceptionMapper_Factory.create(providesResourceProvider);
      commonLoginExceptionMapperProvider = CommonLoginExceptionMapper_Factory.create(providesResourceProvider);
      clientIdExceptionMapperProvider = ClientIdExceptionMapper_Factory.create(providesResourceProvider);
      TradeRepo_Factory tradeRepoFactory = (TradeRepo_Factory) (tradeRepoProvider = TradeRepo_Factory.create(provideNetworkProvider,
          TradeLegacyMapper_Factory.create()));
      // Factory version of logoutUseCase(), with the same fifteen inputs in the same order. The
      // raw cast on the last argument lets the AnalyticsProviderImpl provider fill that parameter.
      logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthorizedUserProvider, providerRepoProvider,
          statusRepoProvider, userInfoRepoProvider, provideAssetValidationRulesRepoProvider,
          priorityRepoProvider, categoryRepoProvider, tradeRepoFactory, providerAssignmentRepoProvider,
          assetRepoProvider, provideWeatherRepositoryProvider, bindsLoginRepositoryProvider,
          bindsDeviceLocationProvider, bindsBackgroundTasksServiceProvider,
          (Provider) analyticsProviderImplProvider);
      // Unscoped LoginInteractor factory. UpdateAppTypeMapper and LoginViewModelFactory each get
      // their own interactor from it.
      loginInteractorProvider = LoginInteractor_Factory.create(provideAuthProvider, bindsLoginRepositoryProvider);
      updateApplicationDialogUiMapperProvider = UpdateApplicationDialogUiMapper_Factory.create(providesResourceProvider);
      UpdateAppTypeMapper_Factory updateAppTypeMapperFactory;
      // Chained assignment that sets both the field and the concrete local passed into
      // LoginViewModelFactory.
      updateAppTypeMapperProvider = updateAppTypeMapperFactory = UpdateAppTypeMapper_Factory.create(loginInteractorProvider,
          providesResourceProvider);
      // Twenty-four inputs for the login view model factory. It captures the unscoped
      // LogoutUseCase and LoginInteractor factories, so each object it builds gets new ones.
      factoryProvider12 = LoginViewModelFactory_Factory_Impl.create(loginViewModelFactoryProvider = LoginViewModelFactory_Factory.create(bindsNetworkStateFlowProvider,
          providesResourceProvider, bindsDeviceProvider, bindsIntentProvider, provideUserAccessProvider,
          provideEnvironmentsRepositoryProvider, domainUiMapperProvider, bindsAppSettingsProvider,
          bindsMdmAuthorizationProvider, userIdAuthExceptionMapperProvider, ssoAuthExceptionMapperProvider,
          commonLoginExceptionMapperProvider, clientIdExceptionMapperProvider, logoutUseCaseProvider,
          bindsDispatcherProvider, provideAuthorizedUserProvider, loginInteractorProvider,
          bindsLocationInteractorProvider, provideAnalyticsProvider, (Provider) analyticsProviderImplProvider,
          updateApplicationDialogUiMapperProvider, updateAppTypeMapperFactory, filterRepoProvider,
          bindsPhoneNumberFormatterProvider));
      // Cached EULA repository over a ScApi wrapper. eulaInteractor() wraps this same repository
      // each time.
      bindEulaRepositoryProvider = DoubleCheck.provider((Provider) (eulaRepositoryImplProvider = EulaRepositoryImpl_Factory.create(scApiProvider)));
      // Flow side of the cached home navigation observer from the second pass.
      provideHomeNavigationFlowProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeNavigationFlowFactory.create(homeObserversModuleParam,
          provideHomeNavigationObserverProvider));
      // Creates and caches the home events observer inline and builds its flow. The emitter is
      // built from the same observer a few lines below.
      provideHomeEventsFlowProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeEventsFlowFactory.create(homeObserversModuleParam,
          provideHomeEventsObserverProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeEventsObserverFactory.create(homeObserversModuleParam))));
      // Creates the scmcoredata work order repository over a cached WorkOrderRemoteDataSource,
      // then caches it as bindsWorkOrderRepositoryProvider for HomeInteractor.
      bindsWorkOrderRepositoryProvider = DoubleCheck.provider((Provider) (workOrderRepositoryProvider2 = com.dalnotec.scmcoredata.data.repositories.workOrder.WorkOrderRepository_Factory.create(bindsWorkOrderRemoteDataSourceProvider = DoubleCheck.provider((Provider) (workOrderRemoteDataSourceImplProvider = WorkOrderRemoteDataSourceImpl_Factory.create(scApiProvider))),
          workOrderMapperProvider, provideScmWorkOrderProvider)));
      // The badges tutorial data store is cached over the shared Preferences DataStore, but its
      // repository factory stays unscoped.
      badgesTutorialRepositoryImplProvider = BadgesTutorialRepositoryImpl_Factory.create(bindsBadgesTutorialDataStoreProvider = DoubleCheck.provider((Provider) (badgesTutorialDataStoreImplProvider = BadgesTutorialDataStoreImpl_Factory.create(provideDataStoreProvider))));
      GetProposalByIdUseCase_Factory getProposalByIdUseCaseFactory = (GetProposalByIdUseCase_Factory) (getProposalByIdUseCaseProvider = GetProposalByIdUseCase_Factory.create(bindsProposalRepositoryProvider));
      // Eight inputs. HomeInteractor is unscoped, so each HomeViewModelFactory build gets a new
      // interactor over the cached repositories.
      homeInteractorProvider = HomeInteractor_Factory.create(bindsFeedbackRepositoryProvider,
          bindsWorkOrderRepositoryProvider, (Provider) badgesTutorialRepositoryImplProvider,
          bindsStoreLocationInteractorProvider, provideUserAccessProvider, provideAuthorizedUserProvider,
          getProposalByIdUseCaseFactory, bindsLoginRepositoryProvider);
      // provideAuditRepoProvider is not cached, so each get() calls the module again with a new
      // AuditRepo. The provideAuditRepo() accessor does the same by hand.
      provideAuditRepoProvider = AppRepositoryModule_ProvideAuditRepoFactory.create(appRepositoryModuleParam,
          auditRepoProvider = AuditRepo_Factory.create(userInfoRepoProvider));
      provideNotificationsProvider2 = DoubleCheck.provider(AppCommonModule_ProvideNotificationsFactory.create(appCommonModuleParam,
          serviceChannelSdkProvider));
      // Twenty-five inputs, including both home flows, the exceptions emitter and the
      // unsubscribe-capable notifications binding. Repository inputs such as WorkOrderRepo,
      // StatusRepo and AuditRepo come from unscoped providers.
      factoryProvider13 = HomeViewModelFactory_Factory_Impl.create(homeViewModelFactoryProvider = HomeViewModelFactory_Factory.create(bindsNetworkStateFlowProvider,
          bindsDeepLinkProvider, bindsNotificationProvider, provideHomeNavigationFlowProvider,
          provideHomeEventsFlowProvider, provideEnvironmentsRepositoryProvider, providesResourceProvider,
          provideUserAccessProvider, provideAuthorizedUserProvider, SubscriberMapper_Factory.create(),
          provideAnalyticsProvider, homeInteractorProvider, provideAuditRepoProvider, statusRepoProvider,
          provideNotificationTokenRepoProvider, workOrderRepoProvider, provideErrorMessageFactoryProvider,
          bindsAppSettingsProvider, logoutUseCaseProvider, bindsDispatcherProvider,
          bindsLocationInteractorProvider, bindsStoreLocationInteractorProvider,
          provideExceptionsEmitterProvider, provideNotificationsProvider2, bindsIntentProvider));
      // Assigned after the home view model factory because that factory needs only the flow.
      // BadgesTutorialViewModelFactory reads this emitter at injection time, after wiring has
      // finished.
      provideHomeEventsEmitterProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeEventsEmitterFactory.create(homeObserversModuleParam,
          provideHomeEventsObserverProvider));
      workOrderAddressMapperProvider = WorkOrderAddressMapper_Factory.create(providesResourceProvider);
      // Uses the storelocations StoreNoteMapper, a different type from the scsdk StoreNoteMapper
      // inside StoreMapper.
      locationInfoUiMapperProvider = LocationInfoUiMapper_Factory.create(bindsPhoneNumberFormatterProvider,
          com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper_Factory.create(),
          workOrderAddressMapperProvider, providesResourceProvider);
      IsFeedBackAllowUseCase_Factory isFeedBackAllowUseCaseFactory = (IsFeedBackAllowUseCase_Factory) (isFeedBackAllowUseCaseProvider = IsFeedBackAllowUseCase_Factory.create(provideUserAccessProvider,
          provideAuthorizedUserProvider));
      // Six inputs for the details tab factory, including the unscoped feedback-permission use
      // case kept as a local above.
      factoryProvider14 = WorkOrderDetailsTabViewModelFactory_Factory_Impl.create(workOrderDetailsTabViewModelFactoryProvider = WorkOrderDetailsTabViewModelFactory_Factory.create(locationInfoUiMapperProvider,
          provideUserAccessProvider, isFeedBackAllowUseCaseFactory, providesResourceProvider, provideExceptionsEmitterProvider,
          bindsDispatcherProvider));
    }

    @Override
    public SdkDatabase provideDataBase() {
        // Accessors that read a DoubleCheck-wrapped field, like this one, return the same object
        // on every call for the life of this component.
        return provideDataBaseProvider.get();
    }

    @Override
    public RetrofitBuilder provideRetrofitBuilder() {
        return provideRetrofitBuilderProvider.get();
    }

    @Override
    public ILogger provideLogger() {
        return provideLoggerProvider.get();
    }

    @Override
    public IPreferenceDataStore providePreferenceDataStore() {
        return providePreferenceDataStoreProvider.get();
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
        return provideSharedPreferencesProvider.get();
    }

    @Override
    public GooglePlayServicesProvider provideGooglePlayServicesProvider() {
        return provideGooglePlayServicesProvider.get();
    }

    @Override
    public com.dalnotec.platformtoolskit.providers.location.LocationProvider provideLocationProvider() {
        return provideLocationProvider.get();
    }

    @Override
    public AttachmentCache provideAttachmentCache() {
        return provideAttachmentCacheProvider.get();
    }

    @Override
    public ImageStoreProvider provideImageStore() {
        // Calls the module on every request with the stored Context. Nothing is cached here, so
        // whether two calls return the same store is up to AppCommonModule.
        return AppCommonModule_ProvideImageStoreFactory.provideImageStore(appCommonModule, this.context);
    }

    @Override
    public VideoStoreProvider provideVideoStore() {
        // Same per-call module route as the image store accessor above.
        return AppCommonModule_ProvideVideoStoreFactory.provideVideoStore(appCommonModule, this.context);
    }

    @Override
    public MediaStoreProvider provideMediaStore() {
        // Returns the core.tools MediaStoreProvider by a direct module call, unrelated to the
        // cached platformtoolskit provider returned by provideSdkMediaStoreProvider().
        return AppCommonModule_ProvideMediaStoreFactory.provideMediaStore(appCommonModule, this.context);
    }

    @Override
    public IAttachmentRepo provideAttachmentRepo() {
        // Returns the cached, module-wrapped IAttachmentRepo, not the unscoped concrete
        // AttachmentRepo.
        return provideAttachmentRepoProvider.get();
    }

    @Override
    public IAuditRepo provideAuditRepo() {
        // Each call passes a newly built AuditRepo, holding a new UserInfoRepo, into the module.
        return AppRepositoryModule_ProvideAuditRepoFactory.provideAuditRepo(appRepositoryModule, auditRepo());
    }

    @Override
    public UserInfoRepo provideUserInfoRepo() {
        // Built fresh on every call. The three SDK user views inside are cached, so all
        // UserInfoRepo instances hold the same three objects.
        return new UserInfoRepo(
            provideUserAccessProvider.get(),
            provideAuthorizedUserProvider.get(),
            provideUnauthorizedUserProvider.get());
    }

    @Override
    public ClientBuilder provvideClientBuilder() {
        // Builds a new ClientBuilder on every call, separate from the one the cached
        // RetrofitHelper got through clientBuilderProvider. The refresh-token and status-204
        // interceptors and the builder-supplied one are shared with that client; the other five
        // are new.
        return new ClientBuilder(
            refreshTokenInterceptorProvider.get(),
            new ProgressInterceptor(),
            new TimeoutInterceptor(),
            authTokenInterceptors(),
            new AcceptLanguageInterceptor(),
            new UpdateAppInterceptor(),
            status204InterceptorProvider.get(),
            chuckerInterceptor);
    }

    @Override
    public IRetrofitHelper provideRetrofitHelper() {
        return provideRetrofitHelperProvider.get();
    }

    @Override
    public ScApi provideApi() {
        // New ScApi wrapper per call over the cached RetrofitBuilder, like those scApiProvider
        // hands to repositories.
        return new ScApi(provideRetrofitBuilderProvider.get());
    }

    @Override
    public IAssetTypesRepository provideAssetTypeRepo() {
        return provideAssetTypesRepoProvider.get();
    }

    @Override
    public IAssetValidationRulesRepo provideAssetValidationRulesRepo() {
        // Returns the cached interface form, whereas the work order detail fragments are injected
        // with a freshly built AssetValidationRulesRepo.
        return provideAssetValidationRulesRepoProvider.get();
    }

    @Override
    public IAssetAttachmentsRepo provideAssetAttachmentsRepo() {
        return provideAssetAttachmentsRepositoryProvider.get();
    }

    @Override
    public IAssetRepository provideLegacyAssetRepository() {
        // Returns the scsdk IAssetRepository, distinct from provideAssetRepository() further down,
        // which returns the scmcoredata AssetsRepository.
        return provideAssetRepositoryProvider.get();
    }

    @Override
    public com.dalnotec.scsdk.domain.repository.IWorkOrderRepository provideWorkOrderRepository() {
        // Returns the cached scsdk work order repository, not the scmcoredata one that
        // HomeInteractor holds.
        return provideWorkOrderRepositoryProvider.get();
    }

    @Override
    public IssueListRepository provideIssueListRepository() {
        return provideIssueListRepositoryProvider.get();
    }

    @Override
    public IErrorMessageFactory provideErrorMessageFactory() {
        return provideErrorMessageFactoryProvider.get();
    }

    @Override
    public Gson provideGson() {
        return provideGsonProvider.get();
    }

    @Override
    public WeatherRepository provideWeather() {
        return provideWeatherRepositoryProvider.get();
    }

    @Override
    public Context provideContext() {
        // Returns the builder's Context directly, the same object contextProvider wraps.
        return this.context;
    }

    @Override
    public IErrorObserver provideErrorObserver() {
        return bindsErrorObserverProvider.get();
    }

    @Override
    public IUploadingAuditObserver provideIUploadingAuditObserver() {
        return bindsUploadingAuditObserverProvider.get();
    }

    @Override
    public SdkAuthorizationProvider provideSdkAuthorizationProvider() {
        // Returns the one cached SdkAuthorizationProviderImpl that AppSettingsImpl also holds.
        return bindsAuthorizationProvider.get();
    }

    @Override
    public ScmUnauthorizedUser provideUnauthorizedUser() {
        return provideUnauthorizedUserProvider.get();
    }

    @Override
    public ScmAuthorizedUser provideAuthorizedUser() {
        return provideAuthorizedUserProvider.get();
    }

    @Override
    public ScmUserAccess provideUseAccess() {
        // Returns the cached ScmUserAccess that nearly every user-aware binding in this graph
        // captures.
        return provideUserAccessProvider.get();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
        return providesResourceProvider.get();
    }

    @Override
    public FilterRepo provideFilterRepo() {
        // New FilterRepo per call. The one inside the cached ProposalRepositoryImpl and the ones
        // the list and filter fragments receive are all separate objects.
        return new FilterRepo(provideUserAccessProvider.get());
    }

    @Override
    public AttachmentHelper provideAttachmentHelper() {
        return provideAttachmentHelperProvider.get();
    }

    @Override
    public ProposalRepository provideProposalRepo() {
        // Returns the cached ProposalRepositoryImpl under the ProposalRepository type.
        return bindsProposalRepositoryProvider.get();
    }

    @Override
    public WorkOrderRepo provideWorkOrderRepo() {
        // New WorkOrderRepo per call, built with a fresh UserInfoRepo, WorkOrderMapper and
        // ServiceRequestInfoMapper and the cached ScmWorkOrder. Each badge list, the work order
        // list and ProposalWOListFragment get their own.
        return new WorkOrderRepo(
            provideUserInfoRepo(),
            provideUserAccessProvider.get(),
            provideAuthorizedUserProvider.get(),
            workOrderMapper(),
            serviceRequestInfoMapper(),
            new TechnicianMapper(),
            new NteSubtotalMapper(),
            provideScmWorkOrderProvider.get());
    }

    @Override
    public INotificationTokenCacheDataStore provideNotificationTokenCacheDataStore() {
        // Returns the cached bound store, not the unscoped impl captured by
        // RefreshNotificationTokenUseCase.
        return bindNotificationTokenCacheDataStoreProvider.get();
    }

    @Override
    public ICreateWorkOrderObserver provideCreateWorkOrderObserver() {
        // Returns the scsdk observer, which is separate from the ObserversModule observer behind
        // the create-work-order emitter and flow.
        return bindCreateWorkOrderObserverProvider.get();
    }

    @Override
    public PriorityRepo providePriorityRepo() {
        // New PriorityRepo per call over the cached NetworkProvider. LogoutUseCase and
        // WorkOrderFilterFragment each get their own.
        return new PriorityRepo(
                provideNetworkProvider.get(),
                new PriorityMapper(),
                new PriorityByLocationMapper());
    }

    @Override
    public CoroutineScope provideCoroutineScope() {
        // Calls the CommonModule method directly with the cached dispatcher provider.
        // provideCoroutineScopeProvider is not used here, and neither route caches the result.
        return CommonModule_ProvideCoroutineScopeFactory.provideCoroutineScope(commonModule, bindsDispatcherProvider.get());
    }

    @Override
    public GlobalScreenCreator provideGlobalScreenCreator() {
        return bindsGlobalScreenCreatorProvider.get();
    }

    @Override
    public AppDeviceProvider provideAppDeviceProvider() {
        return bindsAppDeviceProvider.get();
    }

    @Override
    public SCAnalytics provideAnalytics() {
        return provideAnalyticsProvider.get();
    }

    @Override
    public ScmLocations provideLocations() {
        return provideLocationsProvider.get();
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
        // Emitter side of the single cached ExceptionsObserver. What is emitted here belongs to
        // the same observer whose flow provideExceptionsFlow() returns.
        return provideExceptionsEmitterProvider.get();
    }

    @Override
    public FlowObserver<Throwable> provideExceptionsFlow() {
        // Flow side of that same cached observer, the one AppViewModelFactory also receives.
        return provideExceptionsFlowProvider.get();
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
        return bindsMobileDateProvider.get();
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
        return bindsDispatcherProvider.get();
    }

    @Override
    public NfcProvider provideNfcProvider() {
        return bindsNfcProvider.get();
    }

    @Override
    public NetworkStateFlow provideNetworkStateFlow() {
        return bindsNetworkStateFlowProvider.get();
    }

    @Override
    public ScmSdk provideScmSdk() {
        // Returns the field set at construction, so it is always the builder's ScmSdk and the same
        // object serviceChannelSdkProvider yields.
        return serviceChannelSdk;
    }

    @Override
    public ScmAuth provideScmAuth() {
        return provideAuthProvider.get();
    }

    @Override
    public ScmSiteAudit provideSiteAudit() {
        return provideSiteAuditProvider.get();
    }

    @Override
    public ScmCreateWorkOrder provideCreateWorkOrder() {
        return provideCreateWorkOrderProvider.get();
    }

    @Override
    public PhoneNumberFormatter providePhoneNumberFormatter() {
        return bindsPhoneNumberFormatterProvider.get();
    }

    @Override
    public NetworkProvider provideNetworkProvider() {
        return provideNetworkProvider.get();
    }

    @Override
    public SCUnauthorizedApi provideSCUnauthorizedApi() {
        // New SCUnauthorizedApi per call over the cached RetrofitBuilder.
        return new SCUnauthorizedApi(provideRetrofitBuilderProvider.get());
    }

    @Override
    public EnvironmentsRepository provideEnvironmentsRepository() {
        return provideEnvironmentsRepositoryProvider.get();
    }

    @Override
    public ScmWorkOrder provideScmWorkOrder() {
      // Returns the cached ScmWorkOrder that the repositories and data sources above also hold.
      return provideScmWorkOrderProvider.get();
    }

    @Override
    public InventoryRepository provideInventoryRepository() {
      return provideInventoryRepositoryProvider.get();
    }

    @Override
    public StoreLocationInteractor provideStoreLocationInteractor() {
      return bindsStoreLocationInteractorProvider.get();
    }

    @Override
    public DeviceProvider provideDeviceProvider() {
      return bindsDeviceProvider.get();
    }

    @Override
    public WorkOrderDataSource provideWorkOrderDataSource() {
      // Returns the cached scmcoredata work order data source built over the unscoped work order
      // mapper.
      return bindsWorkOrderDataSourceProvider.get();
    }

    @Override
    public AssetsDataSource provideAssetsDatasource() {
      return bindsAssetsDatasourceProvider.get();
    }

    @Override
    public PriorityRemoteDataSource providePriorityRemoteDataSource() {
      return bindsPriorityRemoteDataSourceProvider.get();
    }

    @Override
    public CategoryRemoteDataSource provideCategoryRemoteDataSource() {
      return bindsCategoryRemoteDataSourceProvider.get();
    }

    @Override
    public ProviderDataSource provideProviderDataSource() {
      return bindsProviderDataSourceProvider.get();
    }

    @Override
    public RefrigerationDataSource provideRefrigerationDataSource() {
      return bindsRefrigerationDataSourceProvider.get();
    }

    @Override
    public AssetsRepository provideAssetRepository() {
      // Returns the cached scmcoredata AssetsRepository; compare provideLegacyAssetRepository().
      return bindsAssetRepositoryProvider.get();
    }

    @Override
    public RefrigerationRepository provideRefrigerationRepository() {
      return bindsRefrigerationRepositoryProvider.get();
    }

    @Override
    public IFeedbackRepository provideFeedbackRepository() {
      return bindsFeedbackRepositoryProvider.get();
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      // Wraps a new AppFlowCoordinatorImpl in the module's ParentFlowCoordinator on each call.
      // This class caches no coordinator instance.
      return AppNavigationModule_ProvideParentFlowCoordinatorFactory.provideParentFlowCoordinator(appNavigationModule, appFlowCoordinatorImpl());
    }

    @Override
    public FilePickerInteractor provideFilePickerInteractor() {
      // Returns the cached interactor shared with every FilePickerViewModelFactory.
      return bindFilePickerInteractorProvider.get();
    }

    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideSdkMediaStoreProvider() {
      return provideSdkMediaStoreProvider.get();
    }

    @Override
    public FlowObserver<WorkOrderAction> provideCreateWorkOrderFlow() {
      // Flow side of the cached ObserversModule create-work-order observer.
      return provideCreateWorkOrderFlowProvider.get();
    }

    @Override
    public FlowObserverEmitter<WorkOrderAction> provideCreateWorkOrderEmitter() {
      // Emitter side of the same cached observer as provideCreateWorkOrderFlow().
      return provideCreateWorkOrderEmitterProvider.get();
    }

    @Override
    public NotificationTokenRepo provideNotificationTokenRepo() {
      // Calls the module on each request, matching the unscoped
      // provideNotificationTokenRepoProvider.
      return AppRepositoryModule_ProvideNotificationTokenRepoFactory.provideNotificationTokenRepo(appRepositoryModule);
    }

    @Override
    public ScmNotifications provideScmNotifications() {
      return provideNotificationsProvider.get();
    }

    @Override
    public AppFlowCoordinator provideAppFlowCoordinator() {
      // New coordinator per call, each wrapping a Router from a fresh provideAppRouter() call.
      return appFlowCoordinatorImpl();
    }

    @Override
    public Settings provideSdkSettings() {
      return provideSdkSettingsProvider.get();
    }

    @Override
    public LocationInteractor provideLocationInteractor() {
      return bindsLocationInteractorProvider.get();
    }

    @Override
    public Router provideAppRouter() {
      // Calls provideAppCicerone again on each request. This router and the navigator holder from
      // appNavigationHolderNavigatorHolder() each come from their own provideAppCicerone call, so
      // any link between them rests on AppNavigationModule.
      return AppNavigationModule_ProvideAppRouterFactory.provideAppRouter(appNavigationModule, AppNavigationModule_ProvideAppCiceroneFactory.provideAppCicerone(appNavigationModule));
    }

    @Override
    public void inject(NfcScanDialogFragment fragment) {
      // The public inject methods forward to private helpers that fill fields and return the same
      // instance. The return value is dropped here because the caller already holds the object.
      injectNfcScanDialogFragment(fragment);
    }

    @Override
    public void inject(FilePickerDialog where) {
      injectFilePickerDialog(where);
    }

    @Override
    public void inject(MultiCameraFragment where) {
      injectMultiCameraFragment(where);
    }

    @Override
    public void inject(SCApplication where) {
      // The application object is injected through the same helper pattern; its three fields are
      // filled in a single call.
      injectSCApplication(where);
    }

    @Override
    public void inject(AppActivity where) {
      // Every AppActivity injection rebuilds the coordinator, the view model factory and the
      // navigator holder.
      injectAppActivity(where);
    }

    @Override
    public void inject(SCUIBaseFragment where) {
      injectSCUIBaseFragment(where);
    }

    @Override
    public void inject(SCUIAddNoteFragment where) {
      injectSCUIAddNoteFragment(where);
    }

    @Override
    public void inject(BadgeGrantedListFragment where) {
      injectBadgeGrantedListFragment(where);
    }

    @Override
    public void inject(BadgeScheduledListFragment where) {
      injectBadgeScheduledListFragment(where);
    }

    @Override
    public void inject(BadgeCropImageFragment where) {
      injectBadgeCropImageFragment(where);
    }

    @Override
    public void inject(BadgeTabListFragment where) {
      injectBadgeTabListFragment(where);
    }

    @Override
    public void inject(ConfirmWorkOrderCreatedDialog where) {
      injectConfirmWorkOrderCreatedDialog(where);
    }

    @Override
    public void inject(WorkOrderDetailsConfirmFragment where) {
      injectWorkOrderDetailsConfirmFragment(where);
    }

    @Override
    public void inject(ReassignDialog where) {
      injectReassignDialog(where);
    }

    @Override
    public void inject(NoteListFragment where) {
      injectNoteListFragment(where);
    }

    @Override
    public void inject(ImageViewerFragment where) {
      injectImageViewerFragment(where);
    }

    @Override
    public void inject(SearcherToolFragment where) {
      injectSearcherToolFragment(where);
    }

    @Override
    public void inject(WorkOrderDetailsFragment where) {
      injectWorkOrderDetailsFragment(where);
    }

    @Override
    public void inject(WorkOrderListFragment where) {
      injectWorkOrderListFragment(where);
    }

    @Override
    public void inject(WorkOrderFilterFragment where) {
      injectWorkOrderFilterFragment(where);
    }

    @Override
    public void inject(FeedbackWoFragment where) {
      injectFeedbackWoFragment(where);
    }

    @Override
    public void inject(FeedbackConfirmFragment where) {
      injectFeedbackConfirmFragment(where);
    }

    @Override
    public void inject(CheckListResponseDetailFragment where) {
      injectCheckListResponseDetailFragment(where);
    }

    @Override
    public void inject(CheckListResponsesFragment where) {
      injectCheckListResponsesFragment(where);
    }

    @Override
    public void inject(FeedbackQuestionsFragment where) {
      injectFeedbackQuestionsFragment(where);
    }

    @Override
    public void inject(AttachmentCardView where) {
      injectAttachmentCardView(where);
    }

    @Override
    public void inject(PartListFragment where) {
      injectPartListFragment(where);
    }

    @Override
    public void inject(PartDetailsFragment where) {
      injectPartDetailsFragment(where);
    }

    @Override
    public void inject(WorkOrderVisitsFragment where) {
      injectWorkOrderVisitsFragment(where);
    }

    @Override
    public void inject(WorkOrderDetailsArrayAdapter where) {
      injectWorkOrderDetailsArrayAdapter(where);
    }

    @Override
    public void inject(TaskListFragment where) {
      injectTaskListFragment(where);
    }

    @Override
    public void inject(LoginFragment where) {
      injectLoginFragment(where);
    }

    @Override
    public void inject(ChinaPrivacyPolicyDialog where) {
      injectChinaPrivacyPolicyDialog(where);
    }

    @Override
    public void inject(EulaAgreementFragment where) {
      injectEulaAgreementFragment(where);
    }

    @Override
    public void inject(EulaNotSignedFragment where) {
      injectEulaNotSignedFragment(where);
    }

    @Override
    public void inject(HomeFragment where) {
      injectHomeFragment(where);
    }

    @Override
    public void inject(BadgesTutorialFragment where) {
      injectBadgesTutorialFragment(where);
    }

    @Override
    public void inject(PdfViewFragment where) {
      injectPdfViewFragment(where);
    }

    @Override
    public void inject(SsoWebViewFragment where) {
      injectSsoWebViewFragment(where);
    }

    @Override
    public void inject(SimpleWorkOrderListFragment where) {
      injectSimpleWorkOrderListFragment(where);
    }

    @Override
    public void inject(WorkOrderProposalTabFragment where) {
      injectWorkOrderProposalTabFragment(where);
    }

    @Override
    public void inject(AddWorkOrderNoteFragment where) {
      injectAddWorkOrderNoteFragment(where);
    }

    @Override
    public void inject(WorkOrderDetailsTabFragment where) {
      injectWorkOrderDetailsTabFragment(where);
    }

    /**
     * Fills three fields. The two analytics objects are different bindings, AnalyticsProviderImpl
     * and SCAnalytics, and both are cached, so the application holds the same instances that
     * fragments receive later.
     */
    private SCApplication injectSCApplication(SCApplication instance) {
      SCApplication_MembersInjector.injectFeatureInitializer(instance, bindsFeatureProxyInjectorProvider.get());
      SCApplication_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderImplProvider.get());
      SCApplication_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private NfcScanDialogFragment injectNfcScanDialogFragment(NfcScanDialogFragment instance) {
      // The cached NfcProvider, so every NFC dialog uses one provider object.
      NfcScanDialogFragment_MembersInjector.injectNfcProvider(instance, bindsNfcProvider.get());
      return instance;
    }

    private FilePickerDialog injectFilePickerDialog(FilePickerDialog instance) {
      // The file picker gets a newly built FilePickerViewModelFactory on each injection, not a
      // shared one.
      FilePickerDialog_MembersInjector.injectFactory(instance, filePickerViewModelFactory());
      return instance;
    }

    private MultiCameraFragment injectMultiCameraFragment(MultiCameraFragment instance) {
      MultiCameraFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private AppActivity injectAppActivity(AppActivity instance) {
      // The activity receives a new flow coordinator, a new AppViewModelFactory and a new
      // navigator holder on each injection. The cached parts inside them are shared; the wrappers
      // are not.
      AppActivity_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
      AppActivity_MembersInjector.injectFactory(instance, appViewModelFactory());
      AppActivity_MembersInjector.injectNavigatorHolder(instance, appNavigationHolderNavigatorHolder());
      return instance;
    }

    private SCUIBaseFragment injectSCUIBaseFragment(SCUIBaseFragment instance) {
      // Base injection that most fragments below repeat first. Analytics and logger are both
      // cached, so every fragment sees the same two objects.
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private SCUIAddNoteFragment injectSCUIAddNoteFragment(SCUIAddNoteFragment instance) {
      // Subclasses repeat the SCUIBaseFragment injection first, so the inherited analytics and
      // logger fields are set before the subclass's own fields.
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The cached ViewModelFactory whose map holds only the filter and feedback view models.
      SCUIAddNoteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new navigator, which asks the module for image, video and media stores on this call.
      SCUIAddNoteFragment_MembersInjector.injectScuiNavigator(instance, sCUINavigator());
      SCUIAddNoteFragment_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectAttachmentRepo(instance, provideAttachmentRepoProvider.get());
      // The image store is asked of the module again here, after sCUINavigator() asked once, so
      // the fragment and its navigator each hold what the module returned on its own call.
      SCUIAddNoteFragment_MembersInjector.injectImageStoreProvider(instance, provideImageStore());
      SCUIAddNoteFragment_MembersInjector.injectImageHelper(instance, provideImageHelperProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectPrefHelper(instance, providePrefHelperProvider.get());
      // A new UserInfoRepo for this fragment.
      SCUIAddNoteFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      return instance;
    }

    private BadgeGrantedListFragment injectBadgeGrantedListFragment(
        BadgeGrantedListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // BaseBadgeFragment fields: a new WorkOrderRepo, BadgeRepo, BadgeServiceHelper,
      // UserInfoRepo, WorkOrderMapper, DispatchedWorkOrderMapper and NoteUiMapper per injection,
      // plus the cached phone formatter.
      BaseBadgeFragment_MembersInjector.injectWorkOrderRepo(instance, provideWorkOrderRepo());
      BaseBadgeFragment_MembersInjector.injectBadgeRepo(instance, badgeRepo());
      BaseBadgeFragment_MembersInjector.injectBadgeServiceHelper(instance, badgeServiceHelper());
      BaseBadgeFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      BaseBadgeFragment_MembersInjector.injectWorkOrderMapper(instance, workOrderMapper());
      BaseBadgeFragment_MembersInjector.injectDispatchedWorkOrderMapper(instance, dispatchedWorkOrderMapper());
      BaseBadgeFragment_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
      BaseBadgeFragment_MembersInjector.injectNoteUiMapper(instance, noteUiMapper());
      return instance;
    }

    private BadgeScheduledListFragment injectBadgeScheduledListFragment(
        BadgeScheduledListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The same eight base-badge fields as the granted list, all built anew for this instance.
      BaseBadgeFragment_MembersInjector.injectWorkOrderRepo(instance, provideWorkOrderRepo());
      BaseBadgeFragment_MembersInjector.injectBadgeRepo(instance, badgeRepo());
      BaseBadgeFragment_MembersInjector.injectBadgeServiceHelper(instance, badgeServiceHelper());
      BaseBadgeFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      BaseBadgeFragment_MembersInjector.injectWorkOrderMapper(instance, workOrderMapper());
      BaseBadgeFragment_MembersInjector.injectDispatchedWorkOrderMapper(instance, dispatchedWorkOrderMapper());
      BaseBadgeFragment_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
      BaseBadgeFragment_MembersInjector.injectNoteUiMapper(instance, noteUiMapper());
      return instance;
    }

    private BadgeCropImageFragment injectBadgeCropImageFragment(BadgeCropImageFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // A new BadgeRepo with its own mapper chain, alongside the cached attachment cache and image
      // helper.
      BadgeCropImageFragment_MembersInjector.injectBadgeRepo(instance, badgeRepo());
      BadgeCropImageFragment_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
      BadgeCropImageFragment_MembersInjector.injectImageHelper(instance, provideImageHelperProvider.get());
      return instance;
    }

    private BadgeTabListFragment injectBadgeTabListFragment(BadgeTabListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // A new coordinator and a new store-location adapter, both wrapping cached bindings.
      BadgeTabListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
      BadgeTabListFragment_MembersInjector.injectStoreLocationInteractorAdapter(instance, storeLocationInteractorAdapter());
      return instance;
    }

    private ConfirmWorkOrderCreatedDialog injectConfirmWorkOrderCreatedDialog(
        ConfirmWorkOrderCreatedDialog instance) {
      // The assisted confirm-dialog Factory; the dialog builds its own view model from it.
      ConfirmWorkOrderCreatedDialog_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    private WorkOrderDetailsConfirmFragment injectWorkOrderDetailsConfirmFragment(
        WorkOrderDetailsConfirmFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // Detail fragments get a fresh UserInfoRepo, IsFeedBackAllowUseCase and
      // AssetValidationRulesRepo, the cached user access and proposal repository, and the assisted
      // factory from factoryProvider3.
      BaseWorkOrderDetailsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectScUserAccess(instance, provideUserAccessProvider.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectIsFeedBackAllowUseCase(instance, isFeedBackAllowUseCase());
      BaseWorkOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      // A new concrete AssetValidationRulesRepo, not the cached IAssetValidationRulesRepo that
      // provideAssetValidationRulesRepo() returns.
      BaseWorkOrderDetailsFragment_MembersInjector.injectAssetValidationRulesRepo(instance, assetValidationRulesRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectProposalRepo(instance, bindsProposalRepositoryProvider.get());
      return instance;
    }

    private ReassignDialog injectReassignDialog(ReassignDialog instance) {
      // The assisted Factory for the reassign dialog, whose delegate holds only cached inputs.
      ReassignDialog_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    private NoteListFragment injectNoteListFragment(NoteListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The assisted Factory for the note list, paired with the cached attachment helper.
      NoteListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      NoteListFragment_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
      return instance;
    }

    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      // The assisted Factory for the image viewer; no base-fragment fields are set here.
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    private SearcherToolFragment injectSearcherToolFragment(SearcherToolFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // A new coordinator, then the assisted search tool Factory.
      SearcherToolFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorImpl());
      SearcherToolFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    private WorkOrderDetailsFragment injectWorkOrderDetailsFragment(WorkOrderDetailsFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // Receives exactly the same set of fields as WorkOrderDetailsConfirmFragment above.
      BaseWorkOrderDetailsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectScUserAccess(instance, provideUserAccessProvider.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectIsFeedBackAllowUseCase(instance, isFeedBackAllowUseCase());
      BaseWorkOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectAssetValidationRulesRepo(instance, assetValidationRulesRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectProposalRepo(instance, bindsProposalRepositoryProvider.get());
      return instance;
    }

    private WorkOrderListFragment injectWorkOrderListFragment(WorkOrderListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The assisted list Factory, followed by a new FeedbackRepo, UserInfoRepo, FilterRepo and
      // WorkOrderRepo for this fragment.
      WorkOrderListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      WorkOrderListFragment_MembersInjector.injectFeedbackRepo(instance, feedbackRepo());
      WorkOrderListFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      WorkOrderListFragment_MembersInjector.injectFilterRepo(instance, provideFilterRepo());
      WorkOrderListFragment_MembersInjector.injectWorkOrderRepo(instance, provideWorkOrderRepo());
      WorkOrderListFragment_MembersInjector.injectReviewFeedbackMapper(instance, new ReviewFeedbackMapper());
      WorkOrderListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
      // Analytics is written twice, once by the base injector and once by this fragment's own
      // injector. Both writes use the same cached SCAnalytics.
      WorkOrderListFragment_MembersInjector.injectSCAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private WorkOrderFilterFragment injectWorkOrderFilterFragment(WorkOrderFilterFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The cached ViewModelFactory; its map supplies WorkOrderFilterViewModel through an unscoped
      // provider.
      WorkOrderFilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WorkOrderFilterFragment_MembersInjector.injectFilterRepo(instance, provideFilterRepo());
      // Category, priority, trade and provider-assignment repos are built here directly, so the
      // filter screen holds its own copies, each sharing the cached NetworkProvider.
      WorkOrderFilterFragment_MembersInjector.injectCategoryRepo(instance, categoryRepo());
      WorkOrderFilterFragment_MembersInjector.injectPriorityRepo(instance, providePriorityRepo());
      WorkOrderFilterFragment_MembersInjector.injectTradeRepo(instance, tradeRepo());
      WorkOrderFilterFragment_MembersInjector.injectWeatherRepo(instance, provideWeatherRepositoryProvider.get());
      WorkOrderFilterFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      WorkOrderFilterFragment_MembersInjector.injectProviderAssignmentRepo(instance, providerAssignmentRepo());
      WorkOrderFilterFragment_MembersInjector.injectScAuthorizedUser(instance, provideAuthorizedUserProvider.get());
      return instance;
    }

    private FeedbackWoFragment injectFeedbackWoFragment(FeedbackWoFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // The same cached ViewModelFactory the filter fragment uses; its map also holds
        // FeedbackWoViewModel.
        FeedbackWoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FeedbackWoFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        return instance;
    }

    private FeedbackConfirmFragment injectFeedbackConfirmFragment(FeedbackConfirmFragment instance) {
        // No base-fragment injection here; only a new UserInfoRepo and the cached phone formatter
        // are set.
        FeedbackConfirmFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        FeedbackConfirmFragment_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
        return instance;
    }

    private CheckListResponseDetailFragment injectCheckListResponseDetailFragment(CheckListResponseDetailFragment instance) {
        // Only the cached attachment helper is set; no base-fragment fields.
        CheckListResponseDetailFragment_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
        return instance;
    }

    private CheckListResponsesFragment injectCheckListResponsesFragment(CheckListResponsesFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // The assisted checklist Factory, whose delegate captures the unscoped
        // CheckListRepository.
        CheckListResponsesFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
        return instance;
    }

    private FeedbackQuestionsFragment injectFeedbackQuestionsFragment(FeedbackQuestionsFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        FeedbackQuestionsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        // A new PostSurveyAnswersUseCase with its own FeedbackRepo for each injection.
        FeedbackQuestionsFragment_MembersInjector.injectPostSurveyAnswersUseCase(instance, postSurveyAnswersUseCase());
        return instance;
    }

    private AttachmentCardView injectAttachmentCardView(AttachmentCardView instance) {
        // The cached IAttachmentRepo and attachment cache, shared with every other card view.
        AttachmentCardView_MembersInjector.injectAttachmentRepo(instance, provideAttachmentRepoProvider.get());
        AttachmentCardView_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
        return instance;
    }

    private PartListFragment injectPartListFragment(PartListFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // A new PartListViewModelFactory per injection, wrapping cached inventory, resource,
        // exceptions and dispatcher bindings.
        PartListFragment_MembersInjector.injectFactory(instance, partListViewModelFactory());
        PartListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        // The cached StoreLocationInteractor itself, not the adapter that other fragments receive.
        PartListFragment_MembersInjector.injectStoreLocationInteractor(instance, bindsStoreLocationInteractorProvider.get());
        return instance;
    }

    private PartDetailsFragment injectPartDetailsFragment(PartDetailsFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // Apart from the base fields, only a new flow coordinator is set.
        PartDetailsFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        return instance;
    }

    private WorkOrderVisitsFragment injectWorkOrderVisitsFragment(WorkOrderVisitsFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        WorkOrderVisitsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        // A new UserInfoRepo and the assisted visits Factory.
        WorkOrderVisitsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
        return instance;
    }

    private WorkOrderDetailsArrayAdapter injectWorkOrderDetailsArrayAdapter(WorkOrderDetailsArrayAdapter instance) {
        // The adapter gets the cached phone formatter and a new UserInfoRepo.
        WorkOrderDetailsArrayAdapter_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
        WorkOrderDetailsArrayAdapter_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        return instance;
    }

    private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        // No logger is written here; only the assisted Factory and the cached analytics are set.
        TaskListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider11.get());
        TaskListFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
        // A new coordinator, the assisted login Factory and both cached analytics bindings.
        LoginFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        LoginFragment_MembersInjector.injectFactory(instance, factoryProvider12.get());
        LoginFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        LoginFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderImplProvider.get());
        return instance;
    }

    private ChinaPrivacyPolicyDialog injectChinaPrivacyPolicyDialog(ChinaPrivacyPolicyDialog instance) {
        ChinaPrivacyPolicyDialog_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        // A new coordinator and a factory with its own new LoginInteractor.
        ChinaPrivacyPolicyDialog_MembersInjector.injectFactory(instance, chinaPrivacyPolicyDialogViewModelFactory());
        return instance;
    }

    private EulaAgreementFragment injectEulaAgreementFragment(EulaAgreementFragment instance) {
        EulaAgreementFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        // A new coordinator and a new EulaAgreementViewModelFactory that carries a freshly built
        // LogoutUseCase.
        EulaAgreementFragment_MembersInjector.injectFactory(instance, eulaAgreementViewModelFactory());
        return instance;
    }

    private EulaNotSignedFragment injectEulaNotSignedFragment(EulaNotSignedFragment instance) {
        EulaNotSignedFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        // Builds an EulaNotSignedViewModelFactory whose LogoutUseCase is new, with its own eight
        // freshly built repositories.
        EulaNotSignedFragment_MembersInjector.injectFactory(instance, eulaNotSignedViewModelFactory());
        return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The assisted home Factory, whose delegate builds a new HomeInteractor and other unscoped
        // inputs for each object it creates.
        HomeFragment_MembersInjector.injectFactory(instance, factoryProvider13.get());
        // The cached PermissionProvider that DeviceLocationImpl also holds.
        HomeFragment_MembersInjector.injectPermissionProvider(instance, bindsPermissionProvider.get());
        HomeFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        return instance;
    }

    private BadgesTutorialFragment injectBadgesTutorialFragment(BadgesTutorialFragment instance) {
        // A new factory with its own interactor and repository over the cached tutorial data
        // store.
        BadgesTutorialFragment_MembersInjector.injectFactory(instance, badgesTutorialViewModelFactory());
        return instance;
    }

    private PdfViewFragment injectPdfViewFragment(PdfViewFragment instance) {
        // Only a new flow coordinator is set.
        PdfViewFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        return instance;
    }

    private SsoWebViewFragment injectSsoWebViewFragment(SsoWebViewFragment instance) {
        // Only a new flow coordinator is set.
        SsoWebViewFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        return instance;
    }

    private SimpleWorkOrderListFragment injectSimpleWorkOrderListFragment(SimpleWorkOrderListFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // Base fields plus a new flow coordinator.
        SimpleWorkOrderListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        return instance;
    }

    private WorkOrderProposalTabFragment injectWorkOrderProposalTabFragment(WorkOrderProposalTabFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // A new coordinator and store-location adapter, then the cached phone formatter.
        WorkOrderProposalTabFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        WorkOrderProposalTabFragment_MembersInjector.injectStoreLocationInteractorAdapter(instance, storeLocationInteractorAdapter());
        WorkOrderProposalTabFragment_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
        // A new storelocations StoreNoteMapper, the same type LocationInfoUiMapper receives
        // through its factory.
        WorkOrderProposalTabFragment_MembersInjector.injectStoreNoteMapper(instance,
                new com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper());
        // A new address mapper over the cached ResourceProvider.
        WorkOrderProposalTabFragment_MembersInjector.injectWorkOrderAddressMapper(instance, workOrderAddressMapper());
        WorkOrderProposalTabFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        WorkOrderProposalTabFragment_MembersInjector.injectSCAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
    }

    private AddWorkOrderNoteFragment injectAddWorkOrderNoteFragment(AddWorkOrderNoteFragment instance) {
        // Only a new NoteUiMapper is set; no base-fragment fields.
        AddWorkOrderNoteFragment_MembersInjector.injectNoteUiMapper(instance, noteUiMapper());
        return instance;
    }

    private WorkOrderDetailsTabFragment injectWorkOrderDetailsTabFragment(WorkOrderDetailsTabFragment instance) {
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // A new coordinator and the assisted details-tab Factory.
        WorkOrderDetailsTabFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
        WorkOrderDetailsTabFragment_MembersInjector.injectFactory(instance, factoryProvider14.get());
        return instance;
    }

    /**
     * Takes the activity and changes nothing on it.
     */
    @Override
    public void inject(TranslucentHostActivity where) {
    }

    @Override
    public void inject(BadgeServiceHelper where) {
    }

    @Override
    public void inject(SelectStatusDialog where) {
    }

    /**
     * Does nothing with the argument.
     */
    @Override
    public void inject(BaseWorkOrderDetailsViewModel where) {
    }

    /**
     * Leaves the argument untouched. The filter view model that ViewModelFactory hands out is
     * built through workOrderFilterViewModelProvider instead.
     */
    @Override
    public void inject(WorkOrderFilterViewModel where) {
    }

    @Override
    public void inject(EditorDateFragment where) {
      injectEditorDateFragment(where);
    }

    @Override
    public void inject(EditorStatusWheelFragment where) {
      injectEditorStatusWheelFragment(where);
    }

    @Override
    public void inject(EditorWheelFragment where) {
      injectEditorWheelFragment(where);
    }

    @Override
    public void inject(EditorTextBoxesFragment where) {
      injectEditorTextBoxesFragment(where);
    }

    /**
     * Takes the fragment and sets no fields.
     */
    @Override
    public void inject(EditorDescriptionFragment where) {
    }

    @Override
    public void inject(FeedbackTabFragment where) {
      injectFeedbackTabFragment(where);
    }

    @Override
    public void inject(ProposalWOListFragment where) {
      injectProposalWOListFragment(where);
    }

    @Override
    public void inject(ImageViewerActivity where) {
      injectImageViewerActivity(where);
    }

    @Override
    public void inject(NfcScanActivity where) {
      injectNfcScanActivity(where);
    }

    /**
     * Takes the view and sets no fields.
     */
    @Override
    public void inject(DecisionEngineView where) {
    }

    @Override
    public void inject(AuditAttachmentGridAdapter where) {
      injectAuditAttachmentGridAdapter(where);
    }

    private EditorDateFragment injectEditorDateFragment(EditorDateFragment instance) {
        // Editor fragments use the SCUIBaseFragment injector from the scui.ui.base package, which
        // sets only the logger, so no analytics is written for them.
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }

    private EditorStatusWheelFragment injectEditorStatusWheelFragment(EditorStatusWheelFragment instance) {
        // Logger only, through the scui.ui.base injector.
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }

    private EditorWheelFragment injectEditorWheelFragment(EditorWheelFragment instance) {
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // The userInfo field gets a new UserInfoRepo on each injection.
        EditorWheelFragment_MembersInjector.injectUserInfo(instance, provideUserInfoRepo());
        return instance;
    }

    private EditorTextBoxesFragment injectEditorTextBoxesFragment(EditorTextBoxesFragment instance) {
        // Logger only, through the scui.ui.base injector.
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }

    private FeedbackTabFragment injectFeedbackTabFragment(FeedbackTabFragment instance) {
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // Logger from the scui.ui.base injector plus a new UserInfoRepo.
        FeedbackTabFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
        return instance;
    }

    private ProposalWOListFragment injectProposalWOListFragment(ProposalWOListFragment instance) {
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        // Logger plus a new WorkOrderRepo built by provideWorkOrderRepo().
        ProposalWOListFragment_MembersInjector.injectWorkOrderRepo(instance, provideWorkOrderRepo());
        return instance;
    }

    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
        // Activity base injector from scui.ui.base; like the editor fragments, only the logger is
        // set.
        com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }

    private NfcScanActivity injectNfcScanActivity(NfcScanActivity instance) {
        // Same logger-only activity injection as ImageViewerActivity.
        com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }

    private AuditAttachmentGridAdapter injectAuditAttachmentGridAdapter(AuditAttachmentGridAdapter instance) {
        // Reads the unscoped attachmentRepoProvider, so each adapter gets a new AttachmentRepo
        // with its own SCUnauthorizedApi. AttachmentCardView instead gets the cached
        // IAttachmentRepo.
        AuditAttachmentGridAdapter_MembersInjector.injectAttachmentRepo(instance, attachmentRepoProvider.get());
        return instance;
    }

    @Override
    public void inject(EditorNteSubtotalFragment where) {
      // Forwards to the logger-only helper below.
      injectEditorNteSubtotalFragment(where);
    }

    /**
     * Takes the fragment and sets no fields.
     */
    @Override
    public void inject(AuditNotAvailableFragment where) {
    }

    private EditorNteSubtotalFragment injectEditorNteSubtotalFragment(EditorNteSubtotalFragment instance) {
        // Logger only, through the scui.ui.base injector, like the other editor fragments.
        com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }
  }
}
