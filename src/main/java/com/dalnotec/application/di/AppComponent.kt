/*
 * Defines the app-wide Dagger component that builds the object graph from the listed modules plus
 * three instances supplied at start-up. The companion object holds one built component: init
 * creates it, and component returns it to callers. Classes Dagger cannot construct pass themselves
 * to the matching inject overload to have their @Inject members filled. The interfaces it extends
 * add provision methods, so other modules can read dependencies from the same graph. init must run
 * before component is first read.
 */
package com.dalnotec.application.di

import android.content.Context

import com.dalnotec.application.SCApplication
import com.dalnotec.application.di.common.CommonModule
import com.dalnotec.application.di.common.ObserversModule
import com.dalnotec.application.di.common.ToolsModule
import com.dalnotec.application.di.home.HomeObserversModule
import com.dalnotec.application.di.module.ApiServiceModule
import com.dalnotec.application.di.module.AppCommonModule
import com.dalnotec.application.di.module.AppRepositoryModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.application.di.module.DataSourcesModule
import com.dalnotec.application.di.module.RepositoryModule
import com.dalnotec.application.di.module.SchedulerModule
import com.dalnotec.application.di.module.ViewModelModule
import com.dalnotec.application.di.navigation.AppFlowCoordinatorModule
import com.dalnotec.application.di.navigation.AppNavigationModule
import com.dalnotec.application.service.BadgeServiceHelper
import com.dalnotec.checklist.view.CheckListResponseDetailFragment
import com.dalnotec.checklist.view.CheckListResponsesFragment
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment
import com.dalnotec.features.common.translucent.TranslucentHostActivity
import com.dalnotec.features.eula.agreement.EulaAgreementFragment
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.features.searchtool.SearcherToolFragment
import com.dalnotec.presentation.adapters.audit.AuditAttachmentGridAdapter
import com.dalnotec.presentation.ui.assets.NfcScanActivity
import com.dalnotec.presentation.ui.attachments.ImageViewerActivity
import com.dalnotec.presentation.ui.badges.BadgeCropImageFragment
import com.dalnotec.presentation.ui.badges.BadgeGrantedListFragment
import com.dalnotec.presentation.ui.badges.BadgeScheduledListFragment
import com.dalnotec.presentation.ui.badges.BadgeTabListFragment
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView
import com.dalnotec.presentation.ui.custom.proposals.DecisionEngineView
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment
import com.dalnotec.presentation.ui.feedback.FeedbackTabFragment
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment
import com.dalnotec.presentation.ui.inventory.PartListFragment
import com.dalnotec.presentation.ui.notes.addwonote.AddWorkOrderNoteFragment
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog
import com.dalnotec.presentation.ui.proposal.ProposalWOListFragment
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment
import com.dalnotec.presentation.ui.tasklist.TaskListFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderDetailsConfirmFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog
import com.dalnotec.presentation.ui.workorder.editors.EditorDateFragment
import com.dalnotec.presentation.ui.workorder.editors.EditorDescriptionFragment
import com.dalnotec.presentation.ui.workorder.editors.EditorNteSubtotalFragment
import com.dalnotec.presentation.ui.workorder.editors.EditorStatusWheelFragment
import com.dalnotec.presentation.ui.workorder.editors.EditorTextBoxesFragment
import com.dalnotec.presentation.ui.workorder.editors.EditorWheelFragment
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog
import com.dalnotec.presentation.ui.workorder.editors.status.SelectStatusDialog
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModel
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment
import com.dalnotec.scmcoredata.di.CoreProvider
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.siteplanning.view.fragment.AuditNotAvailableFragment

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import okhttp3.Interceptor

/**
 * Every binding the graph can resolve comes from these modules or from the builder instances.
 * Dagger reports a type bound in two of these modules as a duplicate binding when it generates
 * code, so a new binding must not repeat one already provided here.
 */
@Component(
    modules = [
        AppNavigationModule::class,
        AppFlowCoordinatorModule::class,
        AssistedModule::class,
        AppCommonModule::class,
        AppRepositoryModule::class,
        RepositoryModule::class,
        DataSourcesModule::class,
        LocationModule::class,
        StoreLocationModule::class,
        SchedulerModule::class,
        ViewModelModule::class,
        ApiServiceModule::class,
        ObserverModule::class,
        CommonModule::class,
        ToolsModule::class,
        ObserversModule::class,
        HomeObserversModule::class,
        BadgesTutorialModule::class,
        BackgroundTaskModule::class
    ]
)
@Singleton
interface AppComponent : CoreProvider, AppTempProvider, NfcScanDialogDependencies,
    FilePickerDependency, MultiCameraDependency {

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        /**
         * The Context passed in is bound as-is. Any binding that asks for Context receives this
         * object, and the component keeps it for as long as the component lives.
         */
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun serviceChannelSdk(serviceChannelSdk: ScmSdk): Builder

        /**
         * Bound with no qualifier, so any dependency in the graph that requests an okhttp3
         * Interceptor receives this one instance.
         */
        @BindsInstance
        fun chuckerInterceptor(chuckerInterceptor: Interceptor): Builder

    }

    /** Global application class */
    fun inject(where: SCApplication)

    /** Global services */
    fun inject(where: BadgeServiceHelper)

    fun inject(where: CheckListResponseDetailFragment)

    fun inject(where: CheckListResponsesFragment)

    fun inject(where: ImageViewerFragment)

    fun inject(where: BadgesTutorialFragment)

    fun inject(where: TranslucentHostActivity)

    fun inject(where: EulaAgreementFragment)

    fun inject(where: EulaNotSignedFragment)

    fun inject(where: HomeFragment)

    fun inject(where: LoginFragment)

    fun inject(where: AppActivity)

    fun inject(where: SearcherToolFragment)

    fun inject(where: BadgeCropImageFragment)

    fun inject(where: BadgeGrantedListFragment)

    fun inject(where: BadgeScheduledListFragment)

    fun inject(where: BadgeTabListFragment)

    /**
     * Injection follows the declared type, so calling this overload with a subclass fills only the
     * members declared on SCUIBaseFragment and its supertypes. Fields added in the subclass stay
     * unset unless the subclass has its own overload.
     */
    fun inject(where: SCUIBaseFragment)

    fun inject(where: SCUIAddNoteFragment)

    fun inject(where: AttachmentCardView)

    fun inject(where: FeedbackConfirmFragment)

    fun inject(where: FeedbackQuestionsFragment)

    fun inject(where: FeedbackWoFragment)

    fun inject(where: PartDetailsFragment)

    fun inject(where: PartListFragment)

    fun inject(where: AddWorkOrderNoteFragment)

    fun inject(where: NoteListFragment)

    fun inject(where: PdfViewFragment)

    fun inject(where: ChinaPrivacyPolicyDialog)

    fun inject(where: SsoWebViewFragment)

    fun inject(where: TaskListFragment)

    fun inject(where: WorkOrderDetailsConfirmFragment)

    fun inject(where: ConfirmWorkOrderCreatedDialog)

    fun inject(where: ReassignDialog)

    fun inject(where: SelectStatusDialog)

    fun inject(where: WorkOrderFilterFragment)

    fun inject(where: WorkOrderFilterViewModel)

    fun inject(where: BaseWorkOrderDetailsViewModel)

    fun inject(where: WorkOrderDetailsArrayAdapter)

    fun inject(where: WorkOrderDetailsFragment)

    fun inject(where: WorkOrderDetailsTabFragment)

    fun inject(where: SimpleWorkOrderListFragment)

    fun inject(where: WorkOrderListFragment)

    fun inject(where: WorkOrderProposalTabFragment)

    fun inject(where: WorkOrderVisitsFragment)

    fun inject(where: EditorDateFragment)

    fun inject(where: EditorStatusWheelFragment)

    fun inject(where: EditorWheelFragment)

    fun inject(where: EditorTextBoxesFragment)

    fun inject(where: EditorDescriptionFragment)

    fun inject(where: FeedbackTabFragment)

    fun inject(where: ProposalWOListFragment)

    fun inject(where: ImageViewerActivity)

    fun inject(where: NfcScanActivity)

    fun inject(where: DecisionEngineView)

    fun inject(where: AuditAttachmentGridAdapter)

    fun inject(where: EditorNteSubtotalFragment)

    fun inject(where: AuditNotAvailableFragment)

    companion object {

        // Stays null until init runs; each call to init replaces it.
        private var _component: AppComponent? = null
        // Before init this throws NotImplementedError. That type extends Error, not Exception, so
        // a catch (e: Exception) block does not intercept it.
        val component get() = _component ?: throw NotImplementedError()

        // Each call builds a brand-new graph, so @Singleton objects are recreated. Anything that
        // cached objects from an earlier component keeps those old instances.
        fun init(context: Context, serviceChannelSdk: ScmSdk, chuckerInterceptor: Interceptor) {
            _component = DaggerAppComponent.builder()
                .context(context)
                .serviceChannelSdk(serviceChannelSdk)
                .chuckerInterceptor(chuckerInterceptor)
                .build()
        }

    }
}
