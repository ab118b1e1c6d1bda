/*
 * Shows the confirmation step for a work order being created: a list of its fields, a toolbar
 * subtitle, an attachment row and Done and Cancel buttons. State flows one way, from the view
 * model's ViewState through a ViewStateWatcher that maps each property onto one view. One-shot
 * events are collected and turned into dialogs, pickers, fragment results or calls on the flow
 * coordinators. User input goes back the other way, from buttons, adapter callbacks and result
 * listeners registered in onViewCreated, into view-model methods. Injection in onCreate must come
 * before the view model, built lazily from the fragment arguments, is first read.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.databinding.FragmentConfirmWoInformationBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ActionCallback
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.locationnotes.LocationNotesDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.adapter.WorkOrderConfirmationAdapter
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.Back
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.FinishFlow
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.HideProgressDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.NavigateToEditPicker
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.NavigateToWheelPicker
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.OnBackPressed
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ShowClearProviderEmailsDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ShowConfirmationDeleteWorkOrderDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ShowError
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ShowNetworkErrorDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ShowProgressDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToAssetDetailsScreen
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToConfirmWorkOrder
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToDatePicker
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToLocationNotes
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToNteWarningDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToProviderEmails
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.ToSupplyCreateWorkOrderScreen
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.Event.WorkOrderWasCreatedWithError
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scui.ui.utils.coloredText
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.uikit.extensions.displayTimePicker
import com.dalnotec.uikit.extensions.getDaysFromNowValidator
import com.dalnotec.uikit.extensions.getDeviceTimeFormat
import com.dalnotec.uikit.extensions.getYearsValidatorFromNow
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * Progress display comes from ProgressDelegateImpl by delegation, so startProgress and
 * stopProgress below act on that delegate, and the BackPressedListener answer is fixed to false.
 */
class WorkOrderInformationConfirmFragment :
    Fragment(R.layout.fragment_confirm_wo_information),
    ProgressDelegate by ProgressDelegateImpl(),
    BackPressedListener {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the Fragment
     * constructor, so binding is only usable while that view exists.
     */
    private val binding by viewBinding<FragmentConfirmWoInformationBinding>(CreateMethod.BIND)

    /**
     * Set by CreateWorkOrderComponent in onCreate; being lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: WorkOrderInformationConfirmFactory.Factory

    /**
     * Drives navigation inside the create flow: back, finishing the feature, asset details, supply
     * creation and provider emails.
     */
    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * Used only once, to open work order details after the user picks that action in the
     * created-work-order dialog.
     */
    @Inject
    lateinit var appFlowCoordinator: AppFlowCoordinator

    /**
     * Read when the adapter is built, to pass shouldShowProviderPhoneNumber into it.
     */
    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    /**
     * Created on first access by viewModels; the factory receives the
     * WorkOrderInformationConfirmParams produced by a closure built from this fragment, the
     * arguments key and null. The lazy uses LazyThreadSafetyMode.NONE and its value is read at
     * once, so it serves only as a one-shot getter on the calling thread.
     */
    internal val viewModel: WorkOrderInformationConfirmViewModel by viewModels {
        factory.create(
            lazy<WorkOrderInformationConfirmParams>(
                LazyThreadSafetyMode.NONE,
                WorkOrderInformationConfirmFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_WORK_ORDER_INFORMATION_CONFIRM_PARAMS,
                    null
                )
            ).value
        )
    }

    /**
     * Built while the fragment is constructed, before any view exists; its lambdas touch binding
     * and the adapter, so they may run only while a view is present, which render in onViewCreated
     * arranges by passing viewLifecycleOwner.
     */
    private val watcher: ViewStateWatcher<WorkOrderInformationConfirmViewModel.ViewState> = run {
        // Filled once the watcher is built; the lifecycle observer is registered before that
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The observer closure holds watcherRef and this fragment; because addObserver runs in the
        // constructor, it follows the fragment's lifecycle, not the view's.
        lifecycle.addObserver(
            WorkOrderInformationConfirmFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this)
        )
        // Each block below pairs a ViewState property reference with the setter for one view; for
        // example workOrderConfirmations goes to the adapter's submitList and isButtonDoneEnabled
        // to btnDone.isEnabled.
        val builder = ViewStateWatcher.Builder<WorkOrderInformationConfirmViewModel.ViewState>()
        with(builder) {
            (WorkOrderInformationConfirmViewModel.ViewState::title) { subtitle: String ->
                binding.toolbar.subtitle = subtitle
            }
            (WorkOrderInformationConfirmViewModel.ViewState::workOrderConfirmations) { items: List<WorkOrderItemTypeUi> ->
                workOrderConfirmationAdapter.submitList(items)
            }
            (WorkOrderInformationConfirmViewModel.ViewState::buttonDoneTitle) { text: String ->
                binding.layButtonsPanel.btnDone.text = text
            }
            (WorkOrderInformationConfirmViewModel.ViewState::buttonCancelTitle) { text: String ->
                binding.layButtonsPanel.btnCancel.text = text
            }
            (WorkOrderInformationConfirmViewModel.ViewState::isButtonCancelVisible) { isVisible: Boolean ->
                binding.layButtonsPanel.btnCancel.isVisible = isVisible
            }
            (WorkOrderInformationConfirmViewModel.ViewState::isAttachmentContentVisible) { isVisible: Boolean ->
                binding.attachmentContent.isVisible = isVisible
            }
            (WorkOrderInformationConfirmViewModel.ViewState::attachmentContentTitle) { text: String ->
                binding.attachmentContent.text = text
            }
            (WorkOrderInformationConfirmViewModel.ViewState::isButtonDoneEnabled) { isEnabled: Boolean ->
                binding.layButtonsPanel.btnDone.isEnabled = isEnabled
            }
        }
        // Storing the built watcher completes the handoff to the observer above; also returns that
        // same instance, so the property and the reference hold one watcher.
        builder.build().also { watcherRef.set(it) }
    }

    /**
     * Reached from both the watcher and onViewCreated, so it must not be read before a view
     * exists. The first callback closure is built from viewModel, the other three from this
     * fragment.
     */
    private val workOrderConfirmationAdapter by viewLifecycleAware {
        WorkOrderConfirmationAdapter(
            userInfoRepo.shouldShowProviderPhoneNumber,
            WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x1(viewModel),
            WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x2(this),
            WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x3(this),
            WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x4(this)
        )
    }

    /**
     * inject runs before super.onCreate, so the factory and coordinators are set before restored
     * child fragments or the view model can need them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Wires view listeners first, then rendering and event collection, then the dialog and
     * fragment result listeners; render and collectEvent are given viewLifecycleOwner, so they
     * follow the view and not the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.apply {
                // The view model emits OnBackPressed, whose handler sets the back result and
                // then calls flowCoordinator.back(), as the supply screen does.
                setNavigationOnClickListener {
                    viewModel.onBackPressed()
                }

                setOnMenuItemClickListener {
                    // Only close_action is consumed; returning false for any other id leaves the
                    // item unhandled here.
                    if (it.itemId == R.id.close_action) {
                        // Finishing happens only if the cancel dialog calls back; the view model
                        // is not told about this exit.
                        openCancelCreateWorkOrderDialog()
                        true
                    } else {
                        false
                    }
                }
            }

            attachmentContent.setOnClickListener {
                viewModel.onAttachmentItemClicked()
            }

            // Assigning the adapter here makes the first read of workOrderConfirmationAdapter
            // happen with a view present, before render can push items to it.
            workOrders.adapter = workOrderConfirmationAdapter
            workOrders.addItemDecoration(
                MaterialDividerItemDecoration(
                    requireContext(),
                    MaterialDividerItemDecoration.VERTICAL
                )
            )

            with(layButtonsPanel) {
                // Done asks the view model to create the work order and Cancel asks it to delete;
                // the delete confirmation comes back as ShowConfirmationDeleteWorkOrderDialog.
                btnDone.setOnSingleClickListener {
                    viewModel.onCreateWorkOrderClicked()
                }
                btnCancel.setOnSingleClickListener {
                    viewModel.onDeleteWorkOrderClicked()
                }
            }

            // Feeds each ViewState to the watcher built in the constructor; called after the
            // adapter is attached so submitList has a list to fill.
            viewModel.render(viewLifecycleOwner, watcher = watcher)

            // Each branch turns one event into navigation, a dialog or a progress change; objects
            // such as Back or FinishFlow are matched by equality, the data-carrying events by
            // type.
            viewModel.collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is NavigateToWheelPicker -> {
                        // Shown on parentFragmentManager; the chosen value returns through
                        // onSimpleItemSelect registered below, into onWheelPickerSelected.
                        SimpleItemSelectDialog.show(
                            parentFragmentManager,
                            event.params
                        )
                    }
                    is NavigateToEditPicker -> SimpleTextEditorDialog.show(
                        parentFragmentManager,
                        event.params
                    )
                    is ToDatePicker -> {
                        // The flag picks which range validator the date picker uses; see
                        // openDatePicker.
                        openDatePicker(event.isFeatureSitePlanningAddYearEnable)
                    }
                    is ToAssetDetailsScreen -> flowCoordinator.goToAssetDetailsScreen(
                        event.asset,
                        event.locationId,
                        null,
                        AssetDetailFragment.Reason.SHOW_DETAILS,
                        AssetDetailFragment.SourceScreen.FRAGMENT
                    )
                    is ToSupplyCreateWorkOrderScreen -> flowCoordinator.goToSupplyCreateWorkOrder(
                        event.params
                    )
                    is ToNteWarningDialog -> {
                        // OK has no listener, so tapping it only closes the dialog and the view
                        // model is not notified.
                        MaterialAlertDialogBuilder(requireContext(), 0).apply {
                            setTitle(event.title)
                            setMessage(event.message)
                            setIcon(null)
                            setCancelable(true)
                            setIcon(0)
                            setPositiveButton(android.R.string.ok, null)
                        }.create().show()
                    }
                    is ToLocationNotes -> showLocationNotes(event.locationNotes)
                    is ShowError -> showErrorMessage(event.errorMessage)
                    ShowNetworkErrorDialog -> showNetworkErrorDialog()
                    is ToProviderEmails -> flowCoordinator.goToProviderEmails(
                        event.isEditMode,
                        event.isDeleteMode,
                        event.providerEmails
                    )
                    // Progress stays on screen until a later HideProgressDialog event reaches
                    // stopProgress.
                    ShowProgressDialog -> startProgress(getString(LocalizationR.string.Loading))
                    HideProgressDialog -> stopProgress()
                    ShowClearProviderEmailsDialog -> {
                        showClearProviderEmailsConfirmDialog()
                    }
                    is ToConfirmWorkOrder -> {
                        // Made non-cancelable so the user must choose an action; the choice
                        // returns through onItemSelected registered below.
                        ConfirmWorkOrderCreatedDialog.newInstance(event.confirmWorkOrderParams)
                            .apply { isCancelable = false }
                            .show(parentFragmentManager, "ConfirmWorkOrderCreatedDialog.TAG")
                    }
                    FinishFlow -> flowCoordinator.finishFeature()
                    is ShowConfirmationDeleteWorkOrderDialog -> {
                        MaterialAlertDialogBuilder(requireActivity(), 0).apply {
                            setTitle(getString(LocalizationR.string.WARNING))
                            setMessage(getString(LocalizationR.string.delete_work_order_confirm_message))
                            setIcon(null)
                            setCancelable(true)
                            setIcon(0)
                            setPositiveButton(
                                LocalizationR.string.YES
                            ) { dialog, _ ->
                                viewModel.onConfirmDeleteClicked(event.workOrderCreator)
                                dialog.dismiss()
                            }

                            setNegativeButton(LocalizationR.string.NO) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }.create().show()
                    }
                    is OnBackPressed -> {
                        // The result is set before flowCoordinator.back(), so the screen behind
                        // receives woRequest under WO_REQUEST_EXTRA when it resumes; the plain
                        // Back event below leaves without any result.
                        setFragmentResult(
                            "SUPPLY_CREATE_WO_REQUEST_KEY",
                            bundleOf("WO_REQUEST_EXTRA" to event.woRequest)
                        )

                        flowCoordinator.back()
                    }
                    Back -> flowCoordinator.back()
                    is WorkOrderWasCreatedWithError -> {
                        // Not cancelable, so the dialog closes only through OK, whose listener is
                        // the closure built from this fragment.
                        MaterialAlertDialogBuilder(requireContext(), 0).apply {
                            setTitle(null)
                            setMessage(event.message)
                            setIcon(null)
                            setCancelable(false)
                            setIcon(0)
                            setPositiveButton(
                                LocalizationR.string.OK,
                                WorkOrderInformationConfirmFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x6x1(
                                    this@WorkOrderInformationConfirmFragment
                                )
                            )
                        }.create().show()
                    }
                }
            }

            // Any ActionCallback other than the two checked here is ignored. For ActionToDetails
            // the details screen is requested through the app coordinator first and the create
            // flow is finished after it.
            ConfirmWorkOrderCreatedDialog.onItemSelected(this@WorkOrderInformationConfirmFragment) {
                if (it == ActionCallback.ActionFinishFlow) {
                    flowCoordinator.finishFeature()
                } else if (it is ActionCallback.ActionToDetails) {
                    appFlowCoordinator.goToWorkOrderDetails(
                        WorkOrderDetailsParams(
                            false,
                            it.workOrder
                        )
                    )

                    flowCoordinator.finishFeature()
                }
            }

            // onSimpleItemSelect is reached through the SimpleItemSelectDialog companion, hence
            // the with block; the first lambda argument is ignored and only the value is
            // forwarded.
            with(SimpleItemSelectDialog) {
                this@WorkOrderInformationConfirmFragment.onSimpleItemSelect { _, value ->
                    viewModel.onWheelPickerSelected(value)
                }
            }

            // Each text editor result is routed by its request key, so a dialog opened with
            // DESCRIPTION updates only the description; a result under a key without a listener
            // here reaches no view-model method. The seven keys below map one to one onto seven
            // change handlers.
            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("DESCRIPTION") { _, value ->
                viewModel.onDescriptionChanged(value)
            } }

            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("NTE") { _, value ->
                viewModel.onNteChanged(value)
            } }

            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("APPROVAL_CODES") { _, value ->
                viewModel.onApprovalCodesChanged(value)
            } }

            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("PURCHASE_ORDER_NUMBER") { _, value ->
                viewModel.onPurchaseNumberChanged(value)
            } }

            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("WORK_ORDER_NUMBER") { _, value ->
                viewModel.onWorkOrderNumberChanged(value)
            } }

            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("GL_CODE") { _, value ->
                viewModel.onGlCodeChanged(value)
            } }

            with(SimpleTextEditorDialog) { this@WorkOrderInformationConfirmFragment.onSimpleTextEditDone("GLOBAL_FIELDS") { _, value ->
                viewModel.onGlobalCodesChanged(value)
            } }

            // Results from the provider emails screen; a missing list is turned into an empty one,
            // so onProviderEmailsUpdated always receives a list.
            setFragmentResultListener(
                "PROVIDER_EMAILS_REQUEST_KEY"
            ) { _, bundle ->
                viewModel.onProviderEmailsUpdated(
                    bundle.getParcelableArrayList("ARGS_PROVIDER_EMAILS") ?: emptyList()
                )
            }
        }
    }

    private fun showLocationNotes(locationNotes: List<String>) {
        // Shown on parentFragmentManager under a fixed tag, with the notes carried by the
        // ToLocationNotes event.
        LocationNotesDialog.getInstance(locationNotes).show(parentFragmentManager, "LocationNotesDialog")
    }

    /**
     * Date first, then time: the time picker opens only after a date is picked, starting at the
     * hour and minute read into calendar when this method ran, in the format from
     * getDeviceTimeFormat. For example, called at 14:05 it starts at hour 14, minute 5.
     */
    private fun openDatePicker(isFeatureSitePlanningAddYearEnable: Boolean) {
        val calendar = Calendar.getInstance()
        // With the flag on, the date picker's constraints come from getYearsValidatorFromNow;
        // otherwise from getDaysFromNowValidator.
        val constraints = if (isFeatureSitePlanningAddYearEnable) {
            getYearsValidatorFromNow()
        } else {
            getDaysFromNowValidator()
        }

        displayDatePicker(calendarConstraints = constraints) {
            // it is the picked date; the closure is built from it and this fragment and then
            // receives the chosen hours and minutes, so date and time reach it together.
            val onTimeSelected = WorkOrderInformationConfirmFragmentOpenDatePickerClosure1x1(it, this)
            displayTimePicker(
                getDeviceTimeFormat(requireActivity()),
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            ) { hours, minutes ->
                onTimeSelected(hours, minutes)
            }
        }
    }

    private fun openCancelCreateWorkOrderDialog() {
        // Ends the whole flow from the toolbar close action without going through the view model,
        // unlike btnCancel, which asks the view model to delete.
        CreateWorkOrderExt.openCancelWorkOrderDialog(requireContext()) {
            flowCoordinator.finishFeature()
        }
    }

    /**
     * The title is the ERROR string tinted with the brand error color; OK gets a listener closure
     * built with no arguments, and the dialog can also be cancelled.
     */
    fun showErrorMessage(message: String) {
        val coloredTitle = requireActivity().coloredText(
            getString(LocalizationR.string.ERROR),
            BrandbookR.color.error
        )
        MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(coloredTitle)
            setMessage(message)
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            setPositiveButton(
                LocalizationR.string.OK,
                WorkOrderInformationConfirmFragmentShowErrorMessageLambdaInlinedPositiveButtonClosure10x1()
            )
        }.create().show()
    }

    /**
     * Not cancelable, so the user must choose Cancel or retry; both buttons get listener closures
     * built with no arguments from this fragment or its view model.
     */
    private fun showNetworkErrorDialog() {
        MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(getString(LocalizationR.string.Network_error))
            setMessage(getString(LocalizationR.string.No_active_internet_connection))
            setIcon(null)
            setCancelable(false)
            setIcon(0)
            setNegativeButton(
                LocalizationR.string.Cancel,
                WorkOrderInformationConfirmFragmentShowNetworkErrorDialogLambdaInlinedNegativeButtonClosure13x1()
            )
            setPositiveButton(
                LocalizationR.string.retry,
                WorkOrderInformationConfirmFragmentShowNetworkErrorDialogLambdaInlinedPositiveButtonClosure13x1()
            )
        }.create().show()
    }

    private fun showClearProviderEmailsConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(getString(LocalizationR.string.PLEASE_CONFIRM))
            setMessage(getString(LocalizationR.string.clear_provider_emails_confirm))
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            // Only PROCEED reaches the view model from this dialog; the dialog is cancelable, so
            // it can also close without any choice.
            setPositiveButton(
                getString(LocalizationR.string.PROCEED)
            ) { _, _ ->
                viewModel.onClearProviderEmails()
            }

            setNegativeButton(
                getString(LocalizationR.string.CANCEL),
                WorkOrderInformationConfirmFragmentShowClearProviderEmailsConfirmDialogLambdaInlinedNegativeButtonClosure16x1()
            )
        }.create().show()
    }

    /**
     * Always false, for every back press; the toolbar arrow instead goes through
     * viewModel.onBackPressed.
     */
    override fun onBackPressed(): Boolean = false

    companion object {
        private const val ARGS_WORK_ORDER_INFORMATION_CONFIRM_PARAMS =
            "ARGS_WORK_ORDER_INFORMATION_CONFIRM_PARAMS"

        /**
         * Stores params under the same key the view model's closure is given, so a fragment built
         * this way has arguments to read when the view model is first created.
         */
        fun newInstance(params: WorkOrderInformationConfirmParams) =
            WorkOrderInformationConfirmFragment().apply {
                arguments = bundleOf(
                    ARGS_WORK_ORDER_INFORMATION_CONFIRM_PARAMS to params
                )
            }
    }
}
