package com.dalnotec.application.di;

import com.github.terrakok.cicerone.Router;
import com.russhwolf.settings.Settings;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.SCApplication_MembersInjector;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.common.FeatureProxyInjector;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideNotificationTokenRepoFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppCiceroneFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppRouterFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideParentFlowCoordinatorFactory;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.checklist.view.CheckListResponseDetailFragment;
import com.dalnotec.checklist.view.CheckListResponsesFragment;
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog;
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog_MembersInjector;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment_MembersInjector;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory;
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment;
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment_MembersInjector;
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.features.eula.agreement.EulaAgreementFragment;
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment;
import com.dalnotec.features.home.HomeFragment;
import com.dalnotec.features.login.LoginFragment;
import com.dalnotec.features.main.AppActivity;
import com.dalnotec.features.searchtool.SearcherToolFragment;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.presentation.ui.badges.BadgeCropImageFragment;
import com.dalnotec.presentation.ui.badges.BadgeGrantedListFragment;
import com.dalnotec.presentation.ui.badges.BadgeScheduledListFragment;
import com.dalnotec.presentation.ui.badges.BadgeTabListFragment;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment;
import com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView;
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment;
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment;
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment;
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment;
import com.dalnotec.presentation.ui.inventory.PartListFragment;
import com.dalnotec.presentation.ui.notes.addwonote.AddWorkOrderNoteFragment;
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment;
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog;
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment;
import com.dalnotec.presentation.ui.tasklist.TaskListFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderDetailsConfirmFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;
import com.dalnotec.scsdk.domain.repository.InventoryRepository;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Each binding is held either as a Provider field or as a direct module call. Whether a Provider
   * returns one shared instance or a new one per get() depends on how the binding is scoped, so
   * callers should not assume either from this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The two modules are kept as fields because some bindings call their methods directly on
     * every request instead of going through a cached Provider.
     */
    private final AppRepositoryModule appRepositoryModule;

    private final AppNavigationModule appNavigationModule;

    /**
     * The Provider fields are not final. They are assigned after construction, so calling any
     * getter before they are set fails with a NullPointerException on the Provider.
     */
    private Provider<FeatureProxyInjector> bindsFeatureProxyInjectorProvider;

    private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;

    private Provider<AssetsDataSource> bindsAssetsDatasourceProvider;

    private Provider<DeviceProvider> bindsDeviceProvider;

    private Provider<IFeedbackRepository> bindsFeedbackRepositoryProvider;

    private Provider<RefrigerationDataSource> bindsRefrigerationDataSourceProvider;

    private Provider<PriorityRemoteDataSource> bindsPriorityRemoteDataSourceProvider;

    private Provider<ProviderDataSource> bindsProviderDataSourceProvider;

    private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;

    private Provider<CategoryRemoteDataSource> bindsCategoryRemoteDataSourceProvider;

    private Provider<LocationInteractor> bindsLocationInteractorProvider;

    private Provider<Settings> provideSdkSettingsProvider;

    private Provider<NfcProvider> bindsNfcProvider;

    private Provider<AssetsRepository> bindsAssetRepositoryProvider;

    private Provider<RefrigerationRepository> bindsRefrigerationRepositoryProvider;

    private Provider<WorkOrderDataSource> bindsWorkOrderDataSourceProvider;

    private Provider<SCAnalytics> provideAnalyticsProvider;

    private Provider<InventoryRepository> provideInventoryRepositoryProvider;

    private Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> provideSdkMediaStoreProvider;

    private Provider<FilePickerInteractor> bindFilePickerInteractorProvider;

    private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

    /**
     * The flow and its emitter are separate bindings of the same WorkOrderAction type. The emitter
     * side presumably feeds the observed flow, which only holds if both resolve to a shared
     * object, so changing the scope of either can split producers from consumers.
     */
    private Provider<FlowObserver<WorkOrderAction>> provideCreateWorkOrderFlowProvider;

    private Provider<FlowObserverEmitter<WorkOrderAction>> provideCreateWorkOrderEmitterProvider;

    private Provider<ScmNotifications> provideNotificationsProvider;

    /**
     * This is an assisted-style factory. The fragment receives the factory, not a view model, and
     * builds the view model itself with its own runtime arguments.
     */
    private Provider<MultiCameraViewModelFactory.Factory> factoryProvider;

    @Override
    public ScmWorkOrder provideScmWorkOrder() {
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

    /**
     * This is built on every call from the module and a freshly resolved app flow coordinator, not
     * cached in a field. Two callers may therefore receive different coordinator instances unless
     * the module or appFlowCoordinatorImpl returns a shared one.
     */
    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      return AppNavigationModule_ProvideParentFlowCoordinatorFactory.provideParentFlowCoordinator(appNavigationModule, appFlowCoordinatorImpl());
    }

    @Override
    public FilePickerInteractor provideFilePickerInteractor() {
      return bindFilePickerInteractorProvider.get();
    }

    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideSdkMediaStoreProvider() {
      return provideSdkMediaStoreProvider.get();
    }

    @Override
    public FlowObserver<WorkOrderAction> provideCreateWorkOrderFlow() {
      return provideCreateWorkOrderFlowProvider.get();
    }

    @Override
    public FlowObserverEmitter<WorkOrderAction> provideCreateWorkOrderEmitter() {
      return provideCreateWorkOrderEmitterProvider.get();
    }

    /**
     * The module method is invoked on every request with no Provider caching. Any single-instance
     * guarantee for the token repository has to come from the module itself.
     */
    @Override
    public NotificationTokenRepo provideNotificationTokenRepo() {
      return AppRepositoryModule_ProvideNotificationTokenRepoFactory.provideNotificationTokenRepo(appRepositoryModule);
    }

    @Override
    public ScmNotifications provideScmNotifications() {
      return provideNotificationsProvider.get();
    }

    /**
     * This delegates to the same helper used by provideParentFlowCoordinator, so both getters see
     * whatever instance policy that helper has.
     */
    @Override
    public AppFlowCoordinator provideAppFlowCoordinator() {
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

    /**
     * A Cicerone instance is requested from the module on every call and the router is taken from
     * it. If the module does not return a shared Cicerone, each router would belong to a separate
     * Cicerone and its commands would not reach the navigator set on another one. Sharing here
     * relies on the module.
     */
    @Override
    public Router provideAppRouter() {
      return AppNavigationModule_ProvideAppRouterFactory.provideAppRouter(appNavigationModule, AppNavigationModule_ProvideAppCiceroneFactory.provideAppCicerone(appNavigationModule));
    }

    /**
     * The public inject overloads are picked by the static type of the argument. A subclass passed
     * as its base type, for example as SCUIBaseFragment, gets only the base type's members
     * injected.
     */
    @Override
    public void inject(NfcScanDialogFragment fragment) {
      injectNfcScanDialogFragment(fragment);
    }

    /**
     * Each inject overload only forwards to a private helper. The helper holds the actual member
     * assignments, so new injected fields on a target class show up there, not here.
     */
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
      injectSCApplication(where);
    }

    @Override
    public void inject(AppActivity where) {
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
     * Members are set in this order: feature initializer, analytics provider, then SCAnalytics.
     * Each value is resolved at injection time, so all three must already be obtainable from the
     * graph when the application is injected.
     */
    private SCApplication injectSCApplication(SCApplication instance) {
      SCApplication_MembersInjector.injectFeatureInitializer(instance, bindsFeatureProxyInjectorProvider.get());
      SCApplication_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderImplProvider.get());
      SCApplication_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private NfcScanDialogFragment injectNfcScanDialogFragment(NfcScanDialogFragment instance) {
      NfcScanDialogFragment_MembersInjector.injectNfcProvider(instance, bindsNfcProvider.get());
      return instance;
    }

    private FilePickerDialog injectFilePickerDialog(FilePickerDialog instance) {
      // A new view model factory is built per injection through a helper, not taken from a
      // Provider field. Every dialog instance therefore gets its own factory.
      FilePickerDialog_MembersInjector.injectFactory(instance, filePickerViewModelFactory());
      return instance;
    }

    private MultiCameraFragment injectMultiCameraFragment(MultiCameraFragment instance) {
      // The injected object is the factory from factoryProvider. The camera view model is created
      // later by the fragment, so view model lifetime follows the fragment's own scoping, not this
      // component.
      MultiCameraFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }
  }
}
