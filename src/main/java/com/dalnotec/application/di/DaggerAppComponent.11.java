package com.dalnotec.application.di;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.module.ViewModelFactory;
import com.dalnotec.application.service.BadgeServiceHelper;
import com.dalnotec.checklist.view.CheckListResponseDetailFragment;
import com.dalnotec.checklist.view.CheckListResponseDetailFragment_MembersInjector;
import com.dalnotec.checklist.view.CheckListResponsesFragment;
import com.dalnotec.checklist.view.CheckListResponsesFragment_MembersInjector;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment;
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment_MembersInjector;
import com.dalnotec.features.common.translucent.TranslucentHostActivity;
import com.dalnotec.features.eula.agreement.EulaAgreementFragment;
import com.dalnotec.features.eula.agreement.EulaAgreementFragment_MembersInjector;
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment;
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment_MembersInjector;
import com.dalnotec.features.home.HomeFragment;
import com.dalnotec.features.home.HomeFragment_MembersInjector;
import com.dalnotec.features.home.HomeViewModelFactory;
import com.dalnotec.features.login.LoginFragment;
import com.dalnotec.features.login.LoginFragment_MembersInjector;
import com.dalnotec.features.login.LoginViewModelFactory;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView_MembersInjector;
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment;
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment;
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment_MembersInjector;
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment;
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment_MembersInjector;
import com.dalnotec.presentation.ui.inventory.PartListFragment;
import com.dalnotec.presentation.ui.inventory.PartListFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.addwonote.AddWorkOrderNoteFragment;
import com.dalnotec.presentation.ui.notes.addwonote.AddWorkOrderNoteFragment_MembersInjector;
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment;
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment_MembersInjector;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog_MembersInjector;
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment;
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment_MembersInjector;
import com.dalnotec.presentation.ui.tasklist.TaskListFragment;
import com.dalnotec.presentation.ui.tasklist.TaskListFragment_MembersInjector;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory;
import com.dalnotec.presentation.ui.workorder.editors.status.SelectStatusDialog;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModel;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import javax.inject.Provider;

public final class DaggerAppComponent {

    /**
     * Holds one Provider per shared binding and wires members into the screens, views and adapters
     * listed below. Every Provider field must be assigned before any inject method runs; a field
     * left null throws NullPointerException at its first get() call.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;
        private Provider<PermissionProvider> bindsPermissionProvider;
        private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;
        private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;
        private Provider<WorkOrderVisitsViewModelFactory.Factory> factoryProvider10;
        private Provider<TaskListViewModelFactory.Factory> factoryProvider11;
        private Provider<LoginViewModelFactory.Factory> factoryProvider12;
        private Provider<HomeViewModelFactory.Factory> factoryProvider13;
        private Provider<WorkOrderDetailsTabViewModelFactory.Factory> factoryProvider14;
        private Provider<CheckListResponsesViewModelFactory.Factory> factoryProvider9;
        private Provider<SCAnalytics> provideAnalyticsProvider;
        private Provider<AttachmentCache> provideAttachmentCacheProvider;
        private Provider<AttachmentHelper> provideAttachmentHelperProvider;
        private Provider<IAttachmentRepo> provideAttachmentRepoProvider;
        private Provider<ILogger> provideLoggerProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Base-class members (analytics and logger from SCUIBaseFragment) are set before the
         * fragment's own members, so anything the subclass injection relies on from the base is
         * already present. The same instance that was passed in is returned, never a copy.
         */
        private FeedbackWoFragment injectFeedbackWoFragment(FeedbackWoFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            // get() is called on every injection, so whether two fragments share one
            // ViewModelFactory depends on how that binding is scoped, not on this method.
            FeedbackWoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            // The user info repo comes from a direct method call on each injection instead of a
            // held Provider.
            FeedbackWoFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
            return instance;
        }

        /**
         * Unlike most fragments here, this one gets no analytics or logger, so those base members
         * stay unset after injection.
         */
        private FeedbackConfirmFragment injectFeedbackConfirmFragment(FeedbackConfirmFragment instance) {
            FeedbackConfirmFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
            FeedbackConfirmFragment_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
            return instance;
        }

        /**
         * Only the attachment helper is set; no base-class members are injected for this fragment.
         */
        private CheckListResponseDetailFragment injectCheckListResponseDetailFragment(CheckListResponseDetailFragment instance) {
            CheckListResponseDetailFragment_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
            return instance;
        }

        private CheckListResponsesFragment injectCheckListResponsesFragment(CheckListResponsesFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            // factoryProvider9 feeds only the checklist responses screen; each numbered factory
            // Provider belongs to exactly one screen type in this component.
            CheckListResponsesFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
            return instance;
        }

        private FeedbackQuestionsFragment injectFeedbackQuestionsFragment(FeedbackQuestionsFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            FeedbackQuestionsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
            FeedbackQuestionsFragment_MembersInjector.injectPostSurveyAnswersUseCase(instance, postSurveyAnswersUseCase());
            return instance;
        }

        /**
         * A custom view, not a fragment, so there are no base-class members. It needs both the
         * repo and the cache set before it loads an attachment.
         */
        private AttachmentCardView injectAttachmentCardView(AttachmentCardView instance) {
            AttachmentCardView_MembersInjector.injectAttachmentRepo(instance, provideAttachmentRepoProvider.get());
            AttachmentCardView_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
            return instance;
        }

        private PartListFragment injectPartListFragment(PartListFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            // The part list factory and the flow coordinator are built through method calls on
            // each injection, so each call may return a new object.
            PartListFragment_MembersInjector.injectFactory(instance, partListViewModelFactory());
            PartListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            PartListFragment_MembersInjector.injectStoreLocationInteractor(instance, bindsStoreLocationInteractorProvider.get());
            return instance;
        }

        private PartDetailsFragment injectPartDetailsFragment(PartDetailsFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            PartDetailsFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            return instance;
        }

        private WorkOrderVisitsFragment injectWorkOrderVisitsFragment(WorkOrderVisitsFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            WorkOrderVisitsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
            WorkOrderVisitsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
            return instance;
        }

        /**
         * An adapter, not a fragment. The phone formatter and user repo are set here, so the
         * adapter must not be used before this runs.
         */
        private WorkOrderDetailsArrayAdapter injectWorkOrderDetailsArrayAdapter(WorkOrderDetailsArrayAdapter instance) {
            WorkOrderDetailsArrayAdapter_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
            WorkOrderDetailsArrayAdapter_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
            return instance;
        }

        private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
            // This fragment receives analytics through its own injector rather than the
            // SCUIBaseFragment one, and it never receives a logger.
            TaskListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider11.get());
            TaskListFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        /**
         * Receives both the SCAnalytics client and AnalyticsProviderImpl, which are two separate
         * bindings. The flow coordinator is set first, but none of these setters depends on
         * another, so their order carries no meaning.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            LoginFragment_MembersInjector.injectFactory(instance, factoryProvider12.get());
            LoginFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            LoginFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderImplProvider.get());
            return instance;
        }

        /**
         * The China privacy dialog, EULA screens and badges tutorial take view model factories
         * built by a method call on each injection, not held Providers.
         */
        private ChinaPrivacyPolicyDialog injectChinaPrivacyPolicyDialog(ChinaPrivacyPolicyDialog instance) {
            ChinaPrivacyPolicyDialog_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            ChinaPrivacyPolicyDialog_MembersInjector.injectFactory(instance, chinaPrivacyPolicyDialogViewModelFactory());
            return instance;
        }

        private EulaAgreementFragment injectEulaAgreementFragment(EulaAgreementFragment instance) {
            EulaAgreementFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            EulaAgreementFragment_MembersInjector.injectFactory(instance, eulaAgreementViewModelFactory());
            return instance;
        }

        private EulaNotSignedFragment injectEulaNotSignedFragment(EulaNotSignedFragment instance) {
            EulaNotSignedFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            EulaNotSignedFragment_MembersInjector.injectFactory(instance, eulaNotSignedViewModelFactory());
            return instance;
        }

        /**
         * The permission provider is injected here, so the home screen gets it only through this
         * path.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeFragment_MembersInjector.injectFactory(instance, factoryProvider13.get());
            HomeFragment_MembersInjector.injectPermissionProvider(instance, bindsPermissionProvider.get());
            HomeFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            return instance;
        }

        private BadgesTutorialFragment injectBadgesTutorialFragment(BadgesTutorialFragment instance) {
            BadgesTutorialFragment_MembersInjector.injectFactory(instance, badgesTutorialViewModelFactory());
            return instance;
        }

        /**
         * Only the flow coordinator is set; the PDF and SSO web view screens need nothing else
         * from this component.
         */
        private PdfViewFragment injectPdfViewFragment(PdfViewFragment instance) {
            PdfViewFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            return instance;
        }

        private SsoWebViewFragment injectSsoWebViewFragment(SsoWebViewFragment instance) {
            SsoWebViewFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            return instance;
        }

        private SimpleWorkOrderListFragment injectSimpleWorkOrderListFragment(SimpleWorkOrderListFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            SimpleWorkOrderListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            return instance;
        }

        /**
         * Analytics is injected twice: once through the base-class injector and once through this
         * fragment's own setter. Each call runs get() separately, so the two fields hold the same
         * object only if the binding returns one shared instance.
         */
        private WorkOrderProposalTabFragment injectWorkOrderProposalTabFragment(WorkOrderProposalTabFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            WorkOrderProposalTabFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            WorkOrderProposalTabFragment_MembersInjector.injectStoreLocationInteractorAdapter(instance, storeLocationInteractorAdapter());
            WorkOrderProposalTabFragment_MembersInjector.injectPhoneNumberFormatter(instance, bindsPhoneNumberFormatterProvider.get());
            // A new StoreNoteMapper is constructed on every injection, so each fragment instance
            // owns its mapper and none is shared.
            WorkOrderProposalTabFragment_MembersInjector.injectStoreNoteMapper(instance,
                    new com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper());
            // The address mapper and the store location adapter come from method calls on each
            // injection.
            WorkOrderProposalTabFragment_MembersInjector.injectWorkOrderAddressMapper(instance, workOrderAddressMapper());
            WorkOrderProposalTabFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
            WorkOrderProposalTabFragment_MembersInjector.injectSCAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        /**
         * Only the note UI mapper is set; the fragment gets no base-class members.
         */
        private AddWorkOrderNoteFragment injectAddWorkOrderNoteFragment(AddWorkOrderNoteFragment instance) {
            AddWorkOrderNoteFragment_MembersInjector.injectNoteUiMapper(instance, noteUiMapper());
            return instance;
        }

        /**
         * factoryProvider14 is used only by this screen; the flow coordinator is set before the
         * factory, but neither setter reads the other.
         */
        private WorkOrderDetailsTabFragment injectWorkOrderDetailsTabFragment(WorkOrderDetailsTabFragment instance) {
            SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
            SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            WorkOrderDetailsTabFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
            WorkOrderDetailsTabFragment_MembersInjector.injectFactory(instance, factoryProvider14.get());
            return instance;
        }

        /**
         * This inject method and the four below it set nothing. Calling them leaves the target
         * unchanged, so these types must obtain their dependencies some other way or do without
         * them.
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
         * The view models passed here receive no members, even though they take part in the
         * injection interface.
         */
        @Override
        public void inject(BaseWorkOrderDetailsViewModel where) {
        }

        @Override
        public void inject(WorkOrderFilterViewModel where) {
        }
    }
}
