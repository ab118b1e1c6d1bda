/*
 * Shows one work order as an editable list of detail rows and saves each edit through the view
 * model's repositories. A row click records the row's type name in selectedType; the view model
 * then sends side effects that open dialogs, and each dialog result listener registered in
 * initView calls presave and a repository put. The new value reaches the screen only when an
 * EventBus event arrives at one of the @Subscribe handlers, which call open hooks that write it
 * into viewModel.workOrder and the adapter, mark the row saved and reload the last note. Order
 * matters: onCreate restores saved state before the view model is first read, onViewCreated starts
 * collecting side effects, and the InitView effect wires the list, the dialogs and the observers.
 * When a change happened, onDetach and onProceed post a sticky UpdateWorkOrderEvent carrying the
 * current work order.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.databinding.FragmentWoDetailsBinding
import com.dalnotec.domain.model.editable.createworkorder.CreateWorkOrderEditorFactory
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.common.error.IError
import com.dalnotec.presentation.ui.common.error.observeError
import com.dalnotec.presentation.ui.workorder.creatorwo.IAssetToast
import com.dalnotec.presentation.ui.workorder.creatorwo.observeToast
import com.dalnotec.presentation.ui.workorder.editors.EditNteSubtotalDialog
import com.dalnotec.presentation.ui.workorder.editors.MaterialDatePickerFragment
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog
import com.dalnotec.presentation.ui.workorder.editors.status.SelectStatusDialog
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderCategoryEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderDescriptionEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderNteEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderNteSubtotalEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderPriorityEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderPurchaseNumberEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderScheduleDateEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderStatusEvent
import com.dalnotec.scsdk.application.events.SCEUpdateWoNoteEvent
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.NteSubtotal
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.badges.Technician
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero
import com.dalnotec.uikit.extensions.viewLifecycleAware
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@Suppress("LeakingThis")
abstract class BaseWorkOrderDetailsFragment :
    SCUIBaseFragment(R.layout.fragment_wo_details),
    ProgressDelegate by ProgressDelegateImpl(),
    IProceedClickHandle {

    /**
     * Each request key ties a dialog to the result listener registered under the same key in
     * initView. For example, the date picker is shown with SCHEDULED_DATE_REQUEST_KEY and its
     * result reaches the onDatetimeSelect listener registered with that key.
     */
    companion object {

        const val CATEGORY_REQUEST_KEY = "BaseWorkOrderDetailsFragment.CATEGORY_REQUEST_KEY"
        const val WEATHER_REQUEST_KEY = "BaseWorkOrderDetailsFragment.WEATHER_REQUEST_KEY"
        const val PURCHASE_NUMBER_REQUEST_KEY =
            "BaseWorkOrderDetailsFragment.PURCHASE_NUMBER_REQUEST_KEY"
        const val NTE_REQUEST_KEY = "BaseWorkOrderDetailsFragment.NTE_REQUEST_KEY"
        const val DESCRIPTION_REQUEST_KEY =
            "BaseWorkOrderDetailsFragment.DESCRIPTION_REQUEST_KEY"
        const val PRIORITY_REQUEST_KEY = "BaseWorkOrderDetailsFragment.PRIORITY_REQUEST_KEY"
        const val SCHEDULED_DATE_REQUEST_KEY =
            "BaseWorkOrderDetailsFragment.SCHEDULED_DATE_REQUEST_KEY"
        const val REASSIGN_TRADE_REQUEST_KEY =
            "BaseWorkOrderDetailsFragment.REASSIGN_TRADE_REQUEST_KEY"
        const val REASSIGN_PROVIDER_REQUEST_KEY =
            "BaseWorkOrderDetailsFragment.REASSIGN_PROVIDER_REQUEST_KEY"
        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreate.
         */
        private const val BUNDLE_KEY_WORK_ORDER = "work_order"
        private const val BUNDLE_KEY_SELECTED_TYPE = "selected_type"
        /**
         * Used as the locationId passed to the asset search when the work order has no store.
         */
        private const val DEFAULT_STORE_ID = -1
        /**
         * Milliseconds that must pass after the last accepted row click before isSingleClick
         * accepts another one.
         */
        private const val CLICK_TIMEOUT = 1000L
    }

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var scUserAccess: ScmUserAccess

    @Inject
    lateinit var viewModelFactory: BaseWorkOrderDetailsViewModelFactory.Factory

    @Inject
    lateinit var assetValidationRulesRepo: AssetValidationRulesRepo

    @Inject
    lateinit var proposalRepo: ProposalRepository

    /**
     * Set only by onProposalsLoaded. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var proposals: List<Proposal>

    @Inject
    lateinit var isFeedBackAllowUseCase: IsFeedBackAllowUseCase

    /**
     * Binds to the view that the superclass inflates from R.layout.fragment_wo_details, so it is
     * usable only while that view exists.
     */
    internal val binding: FragmentWoDetailsBinding by viewBinding(CreateMethod.BIND)
    private lateinit var detailsList: ListView
    /**
     * Built on first access from the view model's workOrder and proposalsUi at that moment. As a
     * plain lazy it is created once per fragment instance, so rebuilding the view reuses it. Later
     * changes reach it through setEditableCommand and setValueByKey.
     */
    internal val detailsAdapter: WorkOrderDetailsArrayAdapter
            by lazy { getWorkOrderDetailsArrayAdapter(viewModel.workOrder, viewModel.proposalsUi) }
    /**
     * Type name of the last clicked row. presave, onFail, showErrorMessage and most update hooks
     * use it to choose which row to mark. It starts empty and is kept across recreation.
     */
    private var selectedType: String = ""
    /**
     * Work order restored from saved state. The view model factory prefers it over the navigation
     * arguments.
     */
    private var savedWorkOrder: WorkOrder? = null
    private val relatedProposalsAdapter: WorkOrderRelatedProposalsArrayAdapter
            by viewLifecycleAware { WorkOrderRelatedProposalsArrayAdapter(requireContext(), ArrayList()) }

    /**
     * Registered from onCreate, because activity-result launchers must be registered while the
     * fragment is being set up, not later from a click.
     */
    private lateinit var updateAssetActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The factory runs once, when the view model is first created. It must not run before onCreate
     * has restored savedWorkOrder, or the arguments would be used instead of the saved copy.
     */
    open val viewModel: BaseWorkOrderDetailsViewModel by viewModels {
        viewModelFactory.create(savedWorkOrder ?: getWorkOrder())
    }

    /**
     * Computed once, on first read. It blocks the calling thread until the runBlocking closure
     * returns.
     */
    internal val enableSitePlanningAddYear: Boolean by lazy {
        runBlocking(block = BaseWorkOrderDetailsFragmentEnableSitePlanningAddYearClosure2x1(this@BaseWorkOrderDetailsFragment))
    }

    /**
     * Set when an UpdateWorkOrder effect arrives or the last note is reloaded. onDetach posts the
     * sticky update only when this is true.
     */
    private var isWoModify = false

    private val techniciansListAdapter: TechniciansListAdapter
            by viewLifecycleAware { BaseWorkOrderDetailsFragmentTechniciansListAdapterClosure2.invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a first start the bundle is null and both fields keep their defaults. A missing saved
        // type is read back as an empty string.
        savedInstanceState?.let {
            savedWorkOrder = it.getParcelable<WorkOrder>(BUNDLE_KEY_WORK_ORDER)
            selectedType = it.getString(BUNDLE_KEY_SELECTED_TYPE).orEmpty()
        }

        registerForActivityResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field. initListView reads the list again from binding rather than from this
        // field.
        detailsList = binding.detailsList

        // The list and the dialog listeners are not set up here. That happens only when the view
        // model emits the InitView side effect.
        observeEffects()
    }


    // region VIEW METHODS

    private fun initView() {

        // When proposals are enabled, the view model's proposals are shown first. The later call
        // with an empty list only stops progress and sets proposals to empty, because
        // onProposalsLoaded skips the adapter for an empty list.
        if (viewModel.isProposalFunctionslityEnabled)
            onProposalsLoaded(viewModel.proposalsUi)

        if (viewModel.isShowAssignedTechniciansEnabled)
            techniciansAssignedToWorkOrder()

        initListView()
        onProposalsLoaded(arrayListOf())

        // The new date is applied in the fragment only when an SCEPutWorkOrderScheduleDateEvent
        // reaches onScheduleDateUpdate. Until then, presave keeps the selected row in its saving
        // state.
        with(MaterialDatePickerFragment) { onDatetimeSelect(SCHEDULED_DATE_REQUEST_KEY) { _, dateTime ->

            presave()
            viewModel.workOrderRepo.putWorkOrderScheduleDate(viewModel.workOrder.id, dateTime, false)
        } }

        with(SelectStatusDialog) { onSelectStatus {

            presave()
            val statusRepo: StatusRepo = viewModel.statusRepo
            // The status put carries a localized note text, and its last argument is true, unlike
            // the other puts in this method.
            statusRepo.putWorkOrderStatus(viewModel.workOrder.id,
                it,
                getString(com.dalnotec.localization.R.string.update_status_of_WorkOrder_from_mobile_application),
                true)
        } }

        // The selected item is cast to Category, so any other item type throws ClassCastException
        // here.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(CATEGORY_REQUEST_KEY) { _, category ->

            presave()
            viewModel.categoryRepo.putWorkOrderCategory(viewModel.workOrder.id, category as Category, false)
        } }

        // The lambda parameter keeps the name category but is cast to Priority.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(PRIORITY_REQUEST_KEY) { _, category ->

            presave()
            viewModel.priorityRepo.putWorkOrderPriority(viewModel.workOrder.id, category as Priority, false)
        } }

        with(SimpleItemSelectDialog) { onSimpleItemSelect(WEATHER_REQUEST_KEY) { _, weatherType ->

            presave()
            // Weather is saved through the view model. Its result returns as the OnPutWeatherType
            // side effect, not as an EventBus event.
            viewModel.putWeatherType(weatherType as WeatherType)
        } }

        with(SimpleTextEditorDialog) { onSimpleTextEditDone(PURCHASE_NUMBER_REQUEST_KEY) { _, value ->

            presave()
            viewModel.workOrderRepo.putWorkOrderPurchaseNumber(viewModel.workOrder.id,
                value,
                false,
                BaseWorkOrderDetailsFragmentInitViewClosure6x1(this@BaseWorkOrderDetailsFragment))
        } }

        // A NumberFormatException thrown while parsing or saving is caught and dropped, and in
        // that case no NTE is sent.
        with(SimpleTextEditorDialog) { onSimpleTextEditDone(NTE_REQUEST_KEY) { _, text ->

            presave()

            try {
                val nte = text.parseLocalizedFloatOrZero()
                viewModel.workOrderRepo.putWorkOrderNte(viewModel.workOrder.id, nte, false)
            } catch (e: NumberFormatException) {
                // ignored
            }
        } }

        with(EditNteSubtotalDialog) { onSelectSubtotal {
            presave()
            // Uses the putWorkOrderNte overload that takes the whole subtotal object from the
            // dialog, not a single float.
            viewModel.workOrderRepo.putWorkOrderNte(viewModel.workOrder.id, it)
        } }

        with(SimpleTextEditorDialog) { onSimpleTextEditDone(DESCRIPTION_REQUEST_KEY) { _, value ->

            presave()
            viewModel.workOrderRepo.putWorkOrderDescription(viewModel.workOrder.id, value, false)

            // Runs the closure 350 ms after the description put has been issued.
            binding.root.postDelayed(BaseWorkOrderDetailsFragmentInitViewInvokeInlinedPostDelayedClosure9x1(this@BaseWorkOrderDetailsFragment), 350)
        } }

        // Reassign results call no presave. The view model answers with an OnReassign side effect,
        // which updates the rows.
        with(ReassignDialog) { onReceiveReassignData(REASSIGN_TRADE_REQUEST_KEY) { _, reassignRequest ->

            viewModel.reassign(reassignRequest.trade,
                reassignRequest.provider,
                reassignRequest.reassignReason)

        } }

        with(ReassignDialog) { onReceiveReassignData(REASSIGN_PROVIDER_REQUEST_KEY) { _, reassignRequest ->

            viewModel.reassign(reassignRequest.trade,
                reassignRequest.provider,
                reassignRequest.reassignReason)
        } }
    }

    /**
     * Builds a lazy with no locking and reads it at once, so the lookup runs again on every call
     * and only its workOrder is returned. The view model factory calls it only when no work order
     * was restored.
     */
    private fun getWorkOrder(): WorkOrder = lazy<WorkOrderDetailsParams>(LazyThreadSafetyMode.NONE,
        BaseWorkOrderDetailsFragmentGetWorkOrderInlinedGetValueNonNullDefaultClosure(this,
            "REQUEST_KEY_WORK_ORDER_DETAILS",
            null)).value.workOrder

    // end region

    // region CLICK HANDLE METHODS

    private var lastClickTime = 0L

    /**
     * Runs onClick only when more than CLICK_TIMEOUT ms have passed since the last accepted click.
     * Example: accepted at 10000, a click at 10800 is dropped (800 ≤ 1000) and lastClickTime stays
     * 10000, while a click at 11001 runs. The first click always runs because lastClickTime starts
     * at 0.
     */
    private fun isSingleClick(onClick: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > CLICK_TIMEOUT) {
            onClick()
            lastClickTime = currentTime
        }
    }

    // end region

    // region LISTVIEW

    private fun initListView() {

        // selectedType is set before anything else, so presave and the update hooks target the
        // clicked row. Rows whose value is non-null and not editable go to proceedNotEditable
        // without throttling. All other rows, including those with a null value, pass through
        // isSingleClick.
        val detailsList = binding.detailsList
        detailsList.adapter = detailsAdapter
        detailsList.setOnItemClickListener { _, _, i, _ ->

            selectedType = detailsAdapter.getItemTypeName(i)
            val editableObject = detailsAdapter.getItemValue(i)

            if (editableObject != null && !editableObject.isAllowEdit) {
                proceedNotEditable(i)
            } else {
                isSingleClick(BaseWorkOrderDetailsFragmentInitListViewClosure1x1x1(this, i))
            }
        }
    }

    /**
     * The editable command is built from the user access, the proposals and the feedback use case.
     * The two feature flags are read once here and fixed for the adapter's life.
     */
    private fun getWorkOrderDetailsArrayAdapter(
        workOrder: WorkOrder, proposals: List<Proposal>
    ): WorkOrderDetailsArrayAdapter {

        val command = CreateWorkOrderEditorFactory().createDetailsForBaseWorkOrder(
            workOrder, scUserAccess, proposals, isFeedBackAllowUseCase)
        val featureParsecEnabled = userInfoRepo.isFeatureParsecEnabled
        val dateFormatMobileEnabled = userInfoRepo.isDateFormatMobileEnabled

        val adapter = WorkOrderDetailsArrayAdapter(scAnalytics,
            requireActivity(),
            workOrder,
            command,
            featureParsecEnabled,
            dateFormatMobileEnabled)
        // The adapter's callbacks send proposal, asset-edit and budget clicks back to this
        // fragment and its view model.
        adapter.onProposalClick = { showProposalDetails(it) }
        adapter.onAssetEditClick = { goToLegacyUpdateAsset() }
        adapter.onBudgetClick = { viewModel.onBudgetInsideClicked() }
        return adapter
    }

    private fun observeAsset() {

        // getContentIfNotHandled hands each state to bindAsset at most once, even when the
        // observer is attached again.
        viewModel.viewStateLegacy.observe(viewLifecycleOwner) { viewState ->

            viewState.getContentIfNotHandled()?.let { bindAsset(it) }
        }

        // The asset is loaded only when the work order has an asset with an id, and its result
        // comes back through viewStateLegacy.
        viewModel.workOrder.asset?.id?.let {

            viewModel.loadAssetById(it)
        }
    }

    private fun bindAsset(state: BaseWorkOrderDetailsViewModel.ViewState) {
        // A state without an asset leaves the row unchanged.
        val asset = state.asset ?: return

        updateAsset(asset)
    }

    private fun updateAsset(updatedAsset: Asset?) {

        // "AssetDetail" is the same row key that proceedNotEditable checks. The row is marked
        // saved before its value is replaced.
        detailsAdapter.setSaved("AssetDetail", true)
        detailsAdapter.setValueByKey("AssetDetail", updatedAsset)
    }

    // end region

    // region OBSERVE EVENTS

    private fun observeEffects() {

        // Collection is tied to viewLifecycleOwner. Every branch below turns one view model side
        // effect into a UI action.
        viewModel.collectEvent(viewLifecycleOwner) { sideEffect ->

            when (sideEffect) {

                is BaseWorkOrderDetailsViewModel.SideEffect.ShowError -> {

                    showError(sideEffect.error)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.ShowDialogMessage -> {

                    showDialogMessage(sideEffect.title, sideEffect.message)
                }

                BaseWorkOrderDetailsViewModel.SideEffect.InitView -> {

                    // The casts require the view model, including any override from a subclass, to
                    // implement both IAssetToast and IError. Otherwise a ClassCastException is
                    // thrown when InitView arrives.
                    initView()

                    (viewModel as IAssetToast).observeToast(viewLifecycleOwner, requireActivity())
                    (viewModel as IError).observeError(scAnalytics,
                        viewLifecycleOwner,
                        requireActivity())
                    observeAsset()
                }

                BaseWorkOrderDetailsViewModel.SideEffect.HideProgress -> {

                    // launchWhenResumed holds the closure until the fragment is at least RESUMED.
                    lifecycleScope.launchWhenResumed(
                        BaseWorkOrderDetailsFragmentObserveEffectsClosure1x1(this@BaseWorkOrderDetailsFragment))
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.ShowProgress -> {
                    startProgress(getString(sideEffect.res))
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.ShowErrorMessage -> {

                    showErrorMessage(sideEffect.message)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.UpdateAsset -> {

                    updateAsset(sideEffect.asset)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.GoToParsec -> {

                    startParsecFeature(sideEffect.workOrder)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.GoToBudget -> {

                    startBudgetFeature(sideEffect.nte, sideEffect.budget)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.UpdateWorkOrder -> {

                    // Marks the work order as changed, so that onDetach posts the sticky update.
                    isWoModify = true
                    updateWorkOrder(sideEffect.workOrder)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.GoToSelectScheduledDate -> {

                    MaterialDatePickerFragment.show(parentFragmentManager,
                        SCHEDULED_DATE_REQUEST_KEY)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.SelectCategory -> {

                    SimpleItemSelectDialog.show(parentFragmentManager, sideEffect.params)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.SelectPriority -> {

                    SimpleItemSelectDialog.show(parentFragmentManager, sideEffect.params)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.SelectWeatherType -> {

                    SimpleItemSelectDialog.show(parentFragmentManager, sideEffect.params)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.OnPutWeatherType -> {

                    // Marks the row named by selectedType as saved, but writes the value under the
                    // fixed key "Weather".
                    detailsAdapter.setSaved(selectedType, true)
                    detailsAdapter.setValueByKey("Weather", sideEffect.weatherType)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.SelectStatus -> {

                    SelectStatusDialog.newInstance(sideEffect.statusList,
                        sideEffect.initPrimaryStatus,
                        sideEffect.initExtendedStatus)
                        .show(parentFragmentManager, null)
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.OnReassign -> {

                    // Changes the view model's work order in place before onReassing, so the Trade
                    // and Provider rows read the new values. The technician list is then replaced
                    // by a placeholder.
                    val workOrder = viewModel.workOrder
                    workOrder.scheduledDate = sideEffect.newScheduledDate
                    workOrder.trade = sideEffect.data.trade.name
                    workOrder.provider = sideEffect.data.provider

                    onReassing(sideEffect.data.reassignReason)

                    showCheckBackLaterForTechnicians()
                }

                is BaseWorkOrderDetailsViewModel.SideEffect.UpdateLastNote -> {

                    onLastNoteLoaded(sideEffect.note)
                }
            }
        }
    }

    private fun techniciansAssignedToWorkOrder() {

        // The assigned technicians arrive in a callback, which fills the technicians adapter.
        viewModel.workOrderRepo.getTechniciansAssigned(viewModel.workOrder.id) { techniciansList ->

            onLoadTechnicianList(techniciansList)
        }
    }

    private fun showCheckBackLaterForTechnicians() {
        // A single placeholder technician with two empty fields and a localized message that shows
        // as the only list entry.
        onLoadTechnicianList(listOf(Technician("",
            "",
            requireContext().getString(com.dalnotec.localization.R.string.Please_check_back_in_a_few_minutes))))
    }

    /**
     * On receive technicians list.
     *
     * @param technicians the technicians to show
     */
    private fun onLoadTechnicianList(technicians: List<Technician>) {

        // The list is replaced first, and then the adapter is attached to the details rows.
        techniciansListAdapter.replaceAll(technicians)
        detailsAdapter.setTechniciansAdapter(techniciansListAdapter)
    }

    // end region

    // region LIFECYCLE METHODS

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The work order and selected row survive process death. The view model is created from
        // the saved work order when one is present.
        outState.putParcelable(BUNDLE_KEY_WORK_ORDER, viewModel.workOrder)
        outState.putString(BUNDLE_KEY_SELECTED_TYPE, selectedType)
    }

    /**
     * Runs in lifecycleScope. Any Exception from the repository becomes null, and progress is
     * stopped either way. With a null proposal nothing is opened.
     */
    private fun showProposalDetails(proposalId: Int) = lifecycleScope.launch {

        startProgress(
            resources.getString(com.dalnotec.localization.R.string.Get_Proposal)
        )
        val proposal = try {
            proposalRepo.getProposalById(proposalId)
        } catch (e: Exception) {
            null
        }
        stopProgress()

        proposal?.let { pr ->
            val params = NavigationEventParams.ProposalDetails(pr)
            startActivity(FlowContainerActivity.newIntent(requireContext(), params))
        }
    }

    private fun proceedNotEditable(position: Int) {
        // Only the "AssetDetail" row reacts to a click while not editable. Other rows do nothing.
        val typeName = detailsAdapter.getItemTypeName(position)
        if (typeName == "AssetDetail") {
            viewModel.onAssetClick()
        }
    }

    private fun startParsecFeature(workOrder: WorkOrder) {

        // Opens the managed-assets flow for this work order's id.
        val params = NavigationEventParams.ManagedAssets(ManagedAssetType.WorkOrder(workOrder.id))
        startActivity(FlowContainerActivity.newIntent(requireContext(), params))
    }

    private fun startBudgetFeature(nte: Float, budget: WorkOrderBudget) {
        // Opens budget insights for this work order with the budget and NTE from the side effect.
        val params = NavigationEventParams.BudgetInsights(
            BudgetInsightsFlowType.WorkOrderType(budget, nte)
        )
        startActivity(FlowContainerActivity.newIntent(requireContext(), params))
    }

    private fun registerForActivityResultListeners() {

        updateAssetActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { activityResult ->

            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK with non-null data is handled. If the asset extra is missing,
                // requireNotNull throws IllegalArgumentException.
                activityResult.data?.let {

                    val asset = requireNotNull(it.getParcelableArg(
                        "SEARCH_ASSET_ACTIVITY_EXTRA_RESULT_ARGS", Asset::class.java))

                    viewModel.onChooseAsset(asset)
                }
            }
        }
    }

    private fun goToLegacyUpdateAsset() {

        with(viewModel.workOrder) {

            // With no store, locationId becomes DEFAULT_STORE_ID and subscriberId becomes 0
            // through orZero. A null trade becomes an empty string.
            val workOrderIntent = NavigationEventParams.CreateWorkOrder(
                CreateWorkOrderParams(
                    CreateWorkOrderTypeScreen.SearchAssetType,
                    trade = trade.orEmpty(),
                    locationId = store?.id ?: DEFAULT_STORE_ID,
                    workOrderId = id,
                    subscriberId = store?.subscriberId.orZero()))

            updateAssetActivityResultLauncher.launch(
                FlowContainerActivity.newIntent(requireContext(), workOrderIntent))
        }
    }

    /**
     * Public entry that stops progress and applies a status only when it differs from the current
     * one. Statuses are compared by toString, so two null statuses both give "null" and count as
     * equal.
     */
    fun onGetWorkOrder(wo: WorkOrder) {

        stopProgress()

        if (viewModel.workOrder.status.toString() != wo.status.toString()) {

            // This call resolves to the open WoStatus hook, not to the event handler, so it also
            // marks the row saved and reloads the last note.
            onStatusUpdated(wo.status)
        }
    }

    /**
     * Marks the selected row as saving and not yet saved. An update hook sets it back to saved,
     * while onFail or showErrorMessage clear the saving state.
     */
    private fun presave() {
        detailsAdapter.setSavingProcess(selectedType, true)
        detailsAdapter.setSaved(selectedType, false)
    }

    override fun onDetach() {

        if (isWoModify) {
            // Posted as sticky, so a subscriber that registers after this fragment is gone still
            // receives the latest work order.
            EventBus.getDefault().postSticky(UpdateWorkOrderEvent(viewModel.workOrder))
        }

        // Disposed only when it is set and not already disposed.
        reassignWorkOrderUseCaseDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        super.onDetach()
    }

    // end region

    // region SCEVENTS

    private fun updateLastNote() {

        // Asks the view model to refresh the last note and flags the work order as changed.
        viewModel.onUpdateLastNote(viewModel.workOrder.id)
        isWoModify = true
    }

    private fun onProposalsLoaded(proposalList: List<Proposal>) {
        stopProgress()
        proposals = proposalList

        // With an empty list the related-proposals adapter is neither filled nor attached.
        if (!proposalList.isNullOrEmpty()) {
            updateProposalAdapter(proposalList)
            detailsAdapter.setRelatedProposalsArrayAdapter(relatedProposalsAdapter)
        }
    }

    private fun updateProposalAdapter(proposalList: List<Proposal>) {

        // Replaces the whole content and then notifies the list, so stale proposals do not remain.
        relatedProposalsAdapter.clear()
        relatedProposalsAdapter.addAll(proposalList)
        relatedProposalsAdapter.notifyDataSetChanged()
    }

    /**
     * On failure the selected row leaves its saving state and stays not saved.
     */
    @Subscribe
    override fun onFail(event: SCEFailedEvent) {
        super.onFail(event)

        detailsAdapter.setSavingProcess(selectedType, false)
        detailsAdapter.setSaved(selectedType, false)
    }

    private fun onLastNoteLoaded(note: SdkNote?) {

        stopProgress()
        // Only a non-null note updates the row and posts the sticky work order.
        // SCEUpdateWoNoteEvent is posted in both cases, and not as sticky.
        note?.let {
            viewModel.workOrder.lastNote = it
            detailsAdapter.setValueByKey("Last Note", viewModel.workOrder.lastNote)
            detailsAdapter.setSaved(selectedType, true)
            EventBus.getDefault().postSticky(UpdateWorkOrderEvent(viewModel.workOrder))
        }
        EventBus.getDefault().post(SCEUpdateWoNoteEvent())
    }

    /**
     * Stops progress and passes the status to the open hook. The other event handlers below follow
     * the same pattern.
     */
    @Subscribe
    fun onStatusUpdated(event: SCEPutWorkOrderStatusEvent) {

        stopProgress()

        onStatusUpdated(event.status)
    }

    /**
     * On status updated.
     *
     * @param status the new status
     */
    @CallSuper
    open fun onStatusUpdated(status: WoStatus?) {

        // Besides writing the status, the hook refreshes the global review count and reloads the
        // last note.
        detailsAdapter.setSaved(selectedType, true)
        viewModel.workOrder.status = status
        detailsAdapter.setValueByKey("Status", status)

        viewModel.updateGlobalReviewCount()

        updateLastNote()
    }

    @Subscribe
    fun onNteUpdated(event: SCEPutWorkOrderNteEvent) {

        stopProgress()

        onNteUpdated(event.nte)
    }

    /**
     * On NTE updated.
     *
     * @param nte the new NTE
     */
    @CallSuper
    open fun onNteUpdated(nte: Float) {

        // The NTE row takes a pair whose second value here is always an empty string.
        detailsAdapter.setSaved(selectedType, true)
        viewModel.workOrder.nte = nte
        detailsAdapter.setValueByKey("NTE", Pair(nte, ""))

        updateLastNote()
    }

    @Subscribe
    fun onNteSubtotalUpdated(event: SCEPutWorkOrderNteSubtotalEvent) {

        stopProgress()

        onNteSubtotalUpdated(event.nteSubtotal)
    }

    @CallSuper
    open fun onNteSubtotalUpdated(nteSubtotal: NteSubtotal?) {

        // A null subtotal only marks the row saved and reloads the note. Otherwise nte, tax, tax2
        // and subtotal are all overwritten, and the three from details become null when details is
        // null.
        detailsAdapter.setSaved(selectedType, true)

        nteSubtotal?.let {

            viewModel.workOrder.nte = it.value
            viewModel.workOrder.tax = it.details?.tax
            viewModel.workOrder.tax2 = it.details?.tax2
            viewModel.workOrder.subtotal = it.details?.subtotal

            detailsAdapter.setValueByKey("NTE", Pair(it.value, ""))
        }

        updateLastNote()
    }

    @Subscribe
    fun onDescriptionUpdated(event: SCEPutWorkOrderDescriptionEvent) {

        stopProgress()

        onDescriptionUpdated(event.description)
    }

    @CallSuper
    open fun onDescriptionUpdated(description: String) {

        detailsAdapter.setSaved(selectedType, true)

        viewModel.workOrder.description = description
        detailsAdapter.setValueByKey("Description", description)

        updateLastNote()
    }

    @Subscribe
    fun onPriorityUpdated(event: SCEPutWorkOrderPriorityEvent) {

        stopProgress()

        onPriorityUpdated(event.priority)
    }

    @CallSuper
    open fun onPriorityUpdated(priority: Priority) {

        detailsAdapter.setSaved(selectedType, true)
        // The work order and the row store the priority's name, not the Priority object.
        viewModel.workOrder.priority = priority.name
        detailsAdapter.setValueByKey("Priority", priority.name)

        updateLastNote()
    }

    @Subscribe
    fun onCategoryUpdated(event: SCEPutWorkOrderCategoryEvent) {

        stopProgress()
        onCategoryUpdated(event.category)
    }

    @CallSuper
    open fun onCategoryUpdated(category: Category) {

        // The work order stores the category's name, while the row receives the Category object.
        detailsAdapter.setSaved(selectedType, true)
        viewModel.workOrder.category = category.name

        detailsAdapter.setValueByKey("Category", category)

        updateLastNote()
    }

    /**
     * With a reason present, the hook updates the Trade and Provider rows, adds a "Reassign
     * Reason" row at position 7 and rebuilds the editable command from the changed work order.
     * With no reason it only marks the row saved. In both cases the work order is reloaded, and
     * onGetWorkOrder applies the status only if it changed.
     */
    @CallSuper
    open fun onReassing(reason: ReassignReason?) {

        detailsAdapter.setSaved(selectedType, true)

        reason?.let {

            viewModel.workOrder.reassignReason = it.name

            detailsAdapter.apply {
                setValueByKey("Trade", viewModel.workOrder.trade)
                setValueByKey("Provider", viewModel.workOrder.provider)

                addObjectToCollection(7, "Reassign Reason", it.name, false)

                val command = CreateWorkOrderEditorFactory().createDetailsForBaseWorkOrder(
                    viewModel.workOrder, scUserAccess, viewModel.proposalsUi, isFeedBackAllowUseCase)
                setEditableCommand(command)
            }

            updateLastNote()
        }
        viewModel.workOrderRepo.loadWorkOrderById(viewModel.workOrder.id) {

            onGetWorkOrder(it)
        }
    }

    @Subscribe
    fun onScheduleDateUpdate(event: SCEPutWorkOrderScheduleDateEvent) {

        stopProgress()
        onScheduleDateUpdate(event.scheduleDate)
    }

    @CallSuper
    open fun onScheduleDateUpdate(date: Date?) {

        // Uses the fixed "Scheduled Date" key instead of selectedType, so the date row is marked
        // saved whatever row was selected last.
        detailsAdapter.setSaved("Scheduled Date", true)
        viewModel.workOrder.scheduledDate = date
        detailsAdapter.setValueByKey("Scheduled Date", date)


        updateLastNote()
    }

    /**
     * Passes the number straight to the hook.
     */
    @Subscribe
    fun onPurchaseOrderNumberUpdate(
        event: SCEPutWorkOrderPurchaseNumberEvent,
    ) = onPurchaseOrderNumberUpdate(event.purchaseNumber)

    @CallSuper
    open fun onPurchaseOrderNumberUpdate(purchaseNumber: String) {

        detailsAdapter.setSaved(selectedType, true)
        viewModel.workOrder.purchaseNumber = purchaseNumber
        detailsAdapter.setValueByKey("Purchase Order Number", purchaseNumber)

        updateLastNote()
    }

    /**
     * Handles the non-sticky event by applying the new work order.
     */
    @Subscribe
    fun onUpdateWorkOrder(event: UpdateWorkOrderEvent) {
        updateWorkOrder(event.data)
    }

    /**
     * Removes the sticky event first, so it is handled once. It then also refreshes the asset from
     * the event's work order.
     */
    @Subscribe(sticky = true)
    fun onUpdateWorkOrderSticky(event: UpdateWorkOrderEvent) {

        EventBus.getDefault().removeStickyEvent(event)

        updateWorkOrder(event.data).also {
            viewModel.updateAssetById(event.data)
        }
    }

    /**
     * The view model receives the work order first. The adapter's command is then rebuilt from it,
     * so the editable rules match the new data.
     */
    private fun updateWorkOrder(workOrder: WorkOrder) = with(workOrder) {

        viewModel.onUpdateWorkOrder(workOrder)

        val command = CreateWorkOrderEditorFactory().createDetailsForBaseWorkOrder(
            workOrder, scUserAccess, viewModel.proposalsUi, isFeedBackAllowUseCase
        )
        detailsAdapter.setEditableCommand(command, workOrder)
    }

    // end region

    // IPROCEEDCLICKHANDLE METHODS

    override fun onProceed() {

        // The updated work order is posted as sticky before the activity finishes, so a screen
        // that registers later can still read it.
        EventBus.getDefault().postSticky(UpdateWorkOrderEvent(viewModel.workOrder))

        activity?.apply {

            // The OK result is set only when running under the "com.dalnotec" package. The
            // activity is finished either way.
            if (packageName == "com.dalnotec") {
                setResult(Activity.RESULT_OK)
            }

            finish()
        }
    }

    // end region

    // IERROR METHODS

    override fun showErrorMessage(message: String?) {

        // Clears the selected row's saving state before the superclass shows the message.
        stopProgress()

        detailsAdapter.setSavingProcess(selectedType, false)
        detailsAdapter.setSaved(selectedType, false)

        super.showErrorMessage(message)
    }

    /**
     * Disposed in onDetach if it has been set.
     */
    private var reassignWorkOrderUseCaseDisposable: Disposable? = null


}
