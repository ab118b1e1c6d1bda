package com.dalnotec.application.di;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.module.ViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment_MembersInjector;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.features.main.AppActivity;
import com.dalnotec.features.main.AppActivity_MembersInjector;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory;
import com.dalnotec.features.searchtool.SearcherToolFragment;
import com.dalnotec.features.searchtool.SearcherToolFragment_MembersInjector;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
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
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment;
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderDetailsConfirmFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog_MembersInjector;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;
import com.dalnotec.scui.ui.utils.PrefHelper;

import javax.inject.Provider;

/**
 * Dagger component that fills the fields of activities, fragments and dialogs once the framework
 * has created them. Each injectX method writes into an instance it did not create and returns that
 * same instance, so the caller keeps its reference.
 */
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding that is reached through a Provider field. Bindings without a
   * field are built by a private method on every call, such as provideUserInfoRepo() or
   * badgeRepo(). Whether two fragments share an object depends on that binding's scope, not on
   * this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<PrefHelper> providePrefHelperProvider;

    private Provider<ImageHelper> provideImageHelperProvider;

    private Provider<AttachmentCache> provideAttachmentCacheProvider;

    private Provider<IAttachmentRepo> provideAttachmentRepoProvider;

    private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

    private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;

    private Provider<ILogger> provideLoggerProvider;

    private Provider<SCAnalytics> provideAnalyticsProvider;

    private Provider<ScmUserAccess> provideUserAccessProvider;

    private Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> factoryProvider2;

    private Provider<BaseWorkOrderDetailsViewModelFactory.Factory> factoryProvider3;

    private Provider<ReassignViewModelFactory.Factory> factoryProvider4;

    private Provider<NoteListViewModelFactory.Factory> factoryProvider5;

    private Provider<ImageViewerViewModelFactory.Factory> factoryProvider6;

    private Provider<SearchToolViewModelFactory.Factory> factoryProvider7;

    private Provider<WorkOrderListViewModelFactory.Factory> factoryProvider8;

    private Provider<ProposalRepository> bindsProposalRepositoryProvider;

    private Provider<AttachmentHelper> provideAttachmentHelperProvider;

    private Provider<WeatherRepository> provideWeatherRepositoryProvider;

    /**
     * The flow coordinator, view-model factory and navigator holder come from helper methods, not
     * Provider fields. Each injection therefore gets whatever those methods return at that moment.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      AppActivity_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
      AppActivity_MembersInjector.injectFactory(instance, appViewModelFactory());
      AppActivity_MembersInjector.injectNavigatorHolder(instance, appNavigationHolderNavigatorHolder());
      return instance;
    }

    /**
     * Base-class injection. Every subclass method below repeats these two calls first, so fields
     * declared on SCUIBaseFragment are set before any subclass field. A new field on
     * SCUIBaseFragment must be added here and in every subclass method, or that subclass will see
     * it unset.
     */
    private SCUIBaseFragment injectSCUIBaseFragment(SCUIBaseFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Superclass fields come first, then the add-note fields. The image store is produced by
     * provideImageStore() on each injection, while the cache, repo and helpers are taken from
     * their providers.
     */
    private SCUIAddNoteFragment injectSCUIAddNoteFragment(SCUIAddNoteFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The shared ViewModelFactory is used here, not a per-screen assisted Factory.
      // WorkOrderFilterFragment uses the same one.
      SCUIAddNoteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectScuiNavigator(instance, sCUINavigator());
      SCUIAddNoteFragment_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectAttachmentRepo(instance, provideAttachmentRepoProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectImageStoreProvider(instance, provideImageStore());
      SCUIAddNoteFragment_MembersInjector.injectImageHelper(instance, provideImageHelperProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectPrefHelper(instance, providePrefHelperProvider.get());
      SCUIAddNoteFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      return instance;
    }

    /**
     * The granted and scheduled badge lists receive the same set of BaseBadgeFragment dependencies
     * in the same order. A change to one method usually has to be mirrored in the other.
     */
    private BadgeGrantedListFragment injectBadgeGrantedListFragment(
        BadgeGrantedListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The repos and mappers come from plain methods and are resolved again for every fragment
      // instance. Only the phone-number formatter goes through a Provider field.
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

    /**
     * The crop screen needs the badge repo for saving, plus the attachment cache and image helper,
     * but none of the list mappers.
     */
    private BadgeCropImageFragment injectBadgeCropImageFragment(BadgeCropImageFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BadgeCropImageFragment_MembersInjector.injectBadgeRepo(instance, badgeRepo());
      BadgeCropImageFragment_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
      BadgeCropImageFragment_MembersInjector.injectImageHelper(instance, provideImageHelperProvider.get());
      return instance;
    }

    /**
     * appFlowCoordinatorImpl() is called again here, as in AppActivity, SearcherToolFragment and
     * WorkOrderListFragment. Identity of the coordinator across screens rests on that method, not
     * on this call.
     */
    private BadgeTabListFragment injectBadgeTabListFragment(BadgeTabListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BadgeTabListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
      BadgeTabListFragment_MembersInjector.injectStoreLocationInteractorAdapter(instance, storeLocationInteractorAdapter());
      return instance;
    }

    /**
     * Only the assisted factory is injected; no SCUIBaseFragment members are set on this dialog.
     * factoryProvider2 yields a Factory, and the dialog builds its view-model factory from it with
     * its own runtime arguments.
     */
    private ConfirmWorkOrderCreatedDialog injectConfirmWorkOrderCreatedDialog(
        ConfirmWorkOrderCreatedDialog instance) {
      ConfirmWorkOrderCreatedDialog_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * Gets exactly the same BaseWorkOrderDetailsFragment members as WorkOrderDetailsFragment. Both
     * methods must stay in step when a member is added to the base details fragment.
     */
    private WorkOrderDetailsConfirmFragment injectWorkOrderDetailsConfirmFragment(
        WorkOrderDetailsConfirmFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectScUserAccess(instance, provideUserAccessProvider.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectIsFeedBackAllowUseCase(instance, isFeedBackAllowUseCase());
      // factoryProvider3 is shared with WorkOrderDetailsFragment, so both screens build their view
      // models through the same kind of Factory.
      BaseWorkOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectAssetValidationRulesRepo(instance, assetValidationRulesRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectProposalRepo(instance, bindsProposalRepositoryProvider.get());
      return instance;
    }

    /**
     * As with the confirmation dialog, only the assisted factory is set, and no analytics or
     * logger fields are touched.
     */
    private ReassignDialog injectReassignDialog(ReassignDialog instance) {
      ReassignDialog_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * The view-model Factory comes from factoryProvider5. The attachment helper is a separate
     * Provider binding from the attachment repo and cache used by the add-note screen.
     */
    private NoteListFragment injectNoteListFragment(NoteListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      NoteListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      NoteListFragment_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
      return instance;
    }

    /**
     * This viewer receives only its Factory and none of the SCUIBaseFragment members.
     */
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    /**
     * The coordinator is injected before the factory. The order has no effect, because each call
     * writes an independent field.
     */
    private SearcherToolFragment injectSearcherToolFragment(SearcherToolFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SearcherToolFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorImpl());
      SearcherToolFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    private WorkOrderDetailsFragment injectWorkOrderDetailsFragment(WorkOrderDetailsFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectScUserAccess(instance, provideUserAccessProvider.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectIsFeedBackAllowUseCase(instance, isFeedBackAllowUseCase());
      BaseWorkOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      BaseWorkOrderDetailsFragment_MembersInjector.injectAssetValidationRulesRepo(instance, assetValidationRulesRepo());
      BaseWorkOrderDetailsFragment_MembersInjector.injectProposalRepo(instance, bindsProposalRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the most members of any list screen. Analytics is written twice: once through the base
     * injector into the SCUIBaseFragment field, and again at the end into this fragment's own
     * field. Both values come from provideAnalyticsProvider.
     */
    private WorkOrderListFragment injectWorkOrderListFragment(WorkOrderListFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      WorkOrderListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      WorkOrderListFragment_MembersInjector.injectFeedbackRepo(instance, feedbackRepo());
      WorkOrderListFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      WorkOrderListFragment_MembersInjector.injectFilterRepo(instance, provideFilterRepo());
      WorkOrderListFragment_MembersInjector.injectWorkOrderRepo(instance, provideWorkOrderRepo());
      // A new ReviewFeedbackMapper is built for every fragment instance. No mapper is shared
      // between two injections.
      WorkOrderListFragment_MembersInjector.injectReviewFeedbackMapper(instance, new ReviewFeedbackMapper());
      WorkOrderListFragment_MembersInjector.injectFlowCoordinator(instance, appFlowCoordinatorImpl());
      WorkOrderListFragment_MembersInjector.injectSCAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Filter options are loaded from several repos resolved per injection. The weather repo and
     * the authorized user come from Provider fields, so they follow those bindings' scopes.
     */
    private WorkOrderFilterFragment injectWorkOrderFilterFragment(WorkOrderFilterFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, provideAnalyticsProvider.get());
      SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      WorkOrderFilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WorkOrderFilterFragment_MembersInjector.injectFilterRepo(instance, provideFilterRepo());
      WorkOrderFilterFragment_MembersInjector.injectCategoryRepo(instance, categoryRepo());
      WorkOrderFilterFragment_MembersInjector.injectPriorityRepo(instance, providePriorityRepo());
      WorkOrderFilterFragment_MembersInjector.injectTradeRepo(instance, tradeRepo());
      WorkOrderFilterFragment_MembersInjector.injectWeatherRepo(instance, provideWeatherRepositoryProvider.get());
      WorkOrderFilterFragment_MembersInjector.injectUserInfoRepo(instance, provideUserInfoRepo());
      WorkOrderFilterFragment_MembersInjector.injectProviderAssignmentRepo(instance, providerAssignmentRepo());
      // The authorized user is read from its provider at injection time. A fragment injected
      // before a user is available gets whatever the binding returns at that moment.
      WorkOrderFilterFragment_MembersInjector.injectScAuthorizedUser(instance, provideAuthorizedUserProvider.get());
      return instance;
    }
  }
}
