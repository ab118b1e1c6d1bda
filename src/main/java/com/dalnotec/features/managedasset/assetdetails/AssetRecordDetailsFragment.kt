/*
 * Shows one managed asset record as a two-column grid of attributes, attachments and a remove
 * action, and hands every user action to AssetRecordDetailsViewModel. The view model answers in
 * two ways: view state, which a ViewStateWatcher maps property by property onto views, and one-off
 * events, which the collector in onViewCreated turns into navigation through
 * ManagedAssetFlowCoordinator, dialogs, snackbars or fragment results. Injection in onCreate must
 * come before the first read of viewModel, because the view model is built by the injected factory
 * from the AssetRecordUiParams that newInstance stores in the arguments. Answers from choosers,
 * scanners and action sheets come back through fragment result listeners and are passed on to the
 * view model.
 */
package com.dalnotec.features.managedasset.assetdetails

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog.Companion.setActionClickListener
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment.Companion.setBarcodeScannerFragmentResultListener
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment.Companion.setBarcodeScannerUnableToScanResultListener
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment.Companion.setNfcScanDialogFragmentResultListener
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentAssetRecordDetailsBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttachmentAdapter
import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttributeAdapter
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assetdetails.model.DifferentAssetsAnswers
import com.dalnotec.features.managedasset.assetdetails.model.DifferentLocationsAnswers
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.Event
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.Event.ShowDifferentAssetsErrorDialog
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.Event.ShowDifferentLocationErrorDialog
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.Event.ShowNfcDialog
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModelFactory
import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.features.managedasset.attributelist.AttributeListFragment.Companion.onAttributeListChanged
import com.dalnotec.features.managedasset.attributelist.AttributeListFragment.Companion.onAttributeListCreated
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration
import com.dalnotec.features.managedasset.common.decorator.AssetGridItemDecoration
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.managedasset.validation.main.ScanErrorAnswersV2
import com.dalnotec.features.managedasset.validation.main.ValidateErrorAnswers
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.features.select.TextSelectFragment.Companion.onSelected
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.adapters.ActionAdapter
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import kotlinx.parcelize.Parcelize
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.dalnotec.brandbook.R as B
import com.dalnotec.localization.R as S

/**
 * Implements ImageViewerDependencies so that an ImageViewerFragment shown as a child can inject
 * itself from this feature's component. Progress indication is delegated to ProgressDelegateImpl
 * and is driven only by the isLoading flag of the view state.
 */
class AssetRecordDetailsFragment :
    Fragment(R.layout.fragment_asset_record_details),
    ImageViewerDependencies,
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Launch parameters, stored by newInstance under ARGS_ASSET_RECORD_PARAMS and read once when
     * the view model is first created. Callers may omit the status, which then defaults to
     * UNKNOWN, and validationWithoutScanning, which defaults to false.
     */
    @Parcelize
    data class AssetRecordUiParams(
        val assetId: Int,
        val mode: AssetDetailsMode,
        val managedAssetType: ManagedAssetType,
        val assetStatusUiParams: AssetStatusView.AssetStatusUi = AssetStatusView.AssetStatusUi.UNKNOWN,
        val validationWithoutScanning: Boolean = false
    ) : Parcelable

    /**
     * Filled by inject in onCreate. Touching it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * Also injected in onCreate. The viewModels factory lambda reads it, so the view model cannot
     * be created before injection.
     */
    @Inject
    lateinit var factory: AssetRecordDetailsViewModelFactory.Factory

    /**
     * Created by binding the view already inflated from the layout passed to the Fragment
     * constructor. It is usable only while that view exists, from onViewCreated until the view is
     * destroyed.
     */
    private val binding by viewBinding<FragmentAssetRecordDetailsBinding>(CreateMethod.BIND)

    /**
     * viewModels scopes the instance to this fragment, so it survives configuration changes. The
     * factory lambda runs only when no stored instance exists yet.
     */
    internal val viewModel: AssetRecordDetailsViewModel by viewModels {
        // The cast requires the arguments to hold an AssetRecordUiParams, which only newInstance
        // puts there.
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                AssetRecordDetailsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_ASSET_RECORD_PARAMS,
                    null
                )
            ).value as AssetRecordUiParams
        )
    }

    /**
     * Built through viewLifecycleAware. Its three callbacks are all bound to viewModel, and the
     * watcher feeds it the attributesForUi list.
     */
    private val attributeAdapter by viewLifecycleAware {
        AssetAttributeAdapter(
            AssetRecordDetailsFragmentAttributeAdapterClosure2x1(viewModel),
            AssetRecordDetailsFragmentAttributeAdapterClosure2x2(viewModel),
            AssetRecordDetailsFragmentAttributeAdapterClosure2x3(viewModel)
        )
    }

    /**
     * Receives the assetAttachmentsUi list. Both click and remove callbacks are bound to
     * viewModel.
     */
    private val assetAttachmentAdapter by viewLifecycleAware {
        AssetAttachmentAdapter(
            onClick = AssetRecordDetailsFragmentAssetAttachmentAdapterClosure2x1(viewModel),
            onRemoveClick = AssetRecordDetailsFragmentAssetAttachmentAdapterClosure2x2(viewModel)
        )
    }

    /**
     * Receives the removeAssetAction items. Unlike the other two adapters, its callback is bound
     * to the fragment rather than to the view model.
     */
    private val removeAssetAdapter by viewLifecycleAware {
        ActionAdapter(AssetRecordDetailsFragmentRemoveAssetAdapterClosure2x1(this@AssetRecordDetailsFragment))
    }

    /**
     * Built while the fragment is constructed, before any view exists. Its handlers touch binding
     * and the adapters only when render delivers state, which is registered at the end of
     * onViewCreated. The observer is added before build and is given the empty reference, which is
     * filled by the also call.
     */
    private val watcher: ViewStateWatcher<ViewState> = run {
        // The lifecycle observer receives the watcher once it has been built.
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(AssetRecordDetailsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<ViewState>().apply {
            (AssetRecordDetailsViewModel.ViewState::isLoading) { show ->
                if (show)
                    // Each change of isLoading either starts or stops the delegate's progress.
                    startProgress(null)
                else
                    stopProgress()
            }
            (AssetRecordDetailsViewModel.ViewState::attributesForUi) { items ->
                attributeAdapter.submitList(items)
            }
            (AssetRecordDetailsViewModel.ViewState::assetAttachmentsUi) { items ->
                assetAttachmentAdapter.submitList(items)
            }
            (AssetRecordDetailsViewModel.ViewState::removeAssetAction) { items ->
                removeAssetAdapter.submitList(items)
            }
            (AssetRecordDetailsViewModel.ViewState::isValidateAssetVisible) {
                // The visibility flags each control one action button. isVisible = false sets
                // GONE, so a hidden button takes no layout space.
                binding.validateAsset.isVisible = it
            }
            (AssetRecordDetailsViewModel.ViewState::isAddAssetActionVisible) {
                binding.addAssetAction.isVisible = it
            }
            (AssetRecordDetailsViewModel.ViewState::isCreateWorkOrderActionVisible) {
                binding.createWorkOrderAction.isVisible = it
            }
            (AssetRecordDetailsViewModel.ViewState::isAssociateActionVisible) {
                binding.associateAction.isVisible = it
            }
            (AssetRecordDetailsViewModel.ViewState::isStartAssetValidationActionVisible) {
                binding.startAssetValidationAction.isVisible = it
            }
            (AssetRecordDetailsViewModel.ViewState::startAssetValidationTitle) {
                // An empty title keeps the button's current text, for example the text set in the
                // layout, instead of blanking it.
                if (it.isNotEmpty()) {
                    binding.startAssetValidationAction.text = it
                }
            }

            (AssetRecordDetailsViewModel.ViewState::screenTitle) {
                // Toolbar title follows screenTitle on every change.
                binding.toolbar.title = it
            }

            (AssetRecordDetailsViewModel.ViewState::isViewValidationStatusEnabled) {
                // Controls only the visibility of the label. Its content is updated separately by
                // assetStatusUi, so the label can be filled while it is hidden.
                binding.assetStatusLabel.isVisible = it
            }

            (AssetRecordDetailsViewModel.ViewState::assetStatusUi) {
                binding.assetStatusLabel.updateStatusViewUi(it)
            }

            (AssetRecordDetailsViewModel.ViewState::errorStatusViewUi) {
                binding.errorStatusView.apply {
                    updateStatusViewUi(it)
                    // The retry action is shown every time the error UI changes. Tapping it calls
                    // onRetryInitialLoad, which is wired in onViewCreated.
                    setRetryActionVisible(true)
                }
            }

            (AssetRecordDetailsViewModel.ViewState::isErrorVisible) { show ->
                binding.apply {
                    // The error view and the list never show together: true shows the error and
                    // hides assetItems, and false does the opposite.
                    errorStatusView.isVisible = show
                    assetItems.isVisible = !show
                }
            }
        }.build().also { watcherRef.set(it) }
    }

    /**
     * Called by ImageViewerFragment to inject itself. It resolves the same component by
     * provideComponentId as this fragment does.
     */
    override fun inject(fragment: ImageViewerFragment) {
        FeatureManagedAssetComponent.get(provideComponentId()).inject(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onViewCreated, so flowCoordinator and factory exist
        // before any listener or watcher can read viewModel.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Button clicks carry no data. Each only tells the view model which action was chosen,
            // and the view model answers through events.
            validateAsset.setOnClickListener {
                viewModel.onValidateClick()
            }
            addAssetAction.setOnClickListener { viewModel.onAddAssetClick() }
            associateAction.setOnClickListener { viewModel.onAssociateClick() }
            // This is the only button wired with setOnSingleClickListener. The others use plain
            // listeners.
            createWorkOrderAction.setOnSingleClickListener { viewModel.onCreateWorkOrderClick() }
            startAssetValidationAction.setOnClickListener { viewModel.onStartAssetValidationClick() }

            // Back navigation is left to the coordinator instead of being handled by this
            // fragment.
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }

            assetItems.apply {
                // With view type isolation off, the three adapters share view type ids and one
                // view pool. A view type id used by more than one adapter must therefore mean
                // compatible view holders.
                val concatAdapter = ConcatAdapter(
                    ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                    attributeAdapter,
                    assetAttachmentAdapter,
                    removeAssetAdapter
                )
                // The grid has DEFAULT_SPAN_COUNT (2) columns. For each position the lookup built
                // on concatAdapter decides whether the item takes one column or both.
                layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT).apply {
                    spanSizeLookup =
                        AssetRecordDetailsFragmentOnViewCreatedClosure1x7x1x1(concatAdapter)
                }
                // Adds margin_medium spacing for the two-column grid. The predicate it is given
                // comes from AssetAttachmentAdapter.Companion.
                addItemDecoration(
                    AssetGridItemDecoration(
                        resources.getDimensionPixelSize(B.dimen.margin_medium),
                        DEFAULT_SPAN_COUNT,
                        AssetRecordDetailsFragmentOnViewCreatedClosure1x7x2(AssetAttachmentAdapter.Companion)
                    )
                )

                // Adds dividers in the outline colour, inset by margin_default. Whether a row gets
                // one is decided by a predicate taken from AssetAttachmentAdapter.Companion.
                addItemDecoration(
                    DividerItemDecoration(
                        context = requireContext(),
                        dividerColorId = B.color.outline,
                        dividerHeight = B.dimen.margin_xivsmall,
                        marginLeftId = B.dimen.margin_default,
                        isDividerApplicable = AssetRecordDetailsFragmentOnViewCreatedClosure1x7x3(AssetAttachmentAdapter.Companion)
                    )
                )

                // The adapter is attached last, after the layout manager and decorations are set,
                // so the first layout already uses them.
                adapter = concatAdapter
            }
            errorStatusView.apply {
                setOnRetryClick { viewModel.onRetryInitialLoad() }
            }
        }

        // Picks up the single-line chooser's result by its request key and passes only the chosen
        // value on.
        setFragmentResultListener("SINGLE_LINE_CHOOSE_FRAGMENT_REQUEST_KEY") { _, data ->
            val item = SingleLineChooseFragment.parseResult(data)
            viewModel.onItemChanged(item.value)
        }

        // Results from the attribute list screen, opened by GoToAttributeListScreen, go back to
        // the view model as either a changed list or a created list.
        onAttributeListChanged { viewModel.onSubListChanged(it) }
        onAttributeListCreated { viewModel.onSubListCreated(it) }

        // Text picked on the selector screen, opened by GoToSelectorScreen, is forwarded
        // unchanged.
        onSelected(this) { viewModel.onTextSelect(it) }

        // Answer ids are checked in this order; the first matching branch wins.
        setActionClickListener { actionId ->
            when (actionId) {
                // Ids from two answer sets, ScanAction, ScanErrorAnswersV2 and
                // ValidateErrorAnswers all arrive at this one listener. An id that matches no
                // branch is ignored, because the when has no else.
                DifferentLocationsAnswers.UPDATE_ASSET_LOCATION.id -> {
                    viewModel.onUpdateAssetLocationClick()
                }
                // Different answer sets can share one handler. Both NOT_NOW answers call the same
                // method.
                DifferentAssetsAnswers.NOT_NOW.id,
                DifferentLocationsAnswers.NOT_NOW.id,
                -> {
                    viewModel.onNotNowClick()
                }
                DifferentAssetsAnswers.UPDATE_WORK_ORDER.id -> {
                    viewModel.onUpdateWorkOrderClick()
                }
                // Scan method choices from the action sheet start either the barcode flow or the
                // NFC flow in the view model.
                ScanAction.QR_CODE.id -> {
                    viewModel.onBarcodeScanClick()
                }
                ScanAction.NFC.id -> {
                    viewModel.onNfcScanClick()
                }
                // Both RE_SCAN answers lead back to the scan screen.
                ScanErrorAnswersV2.RE_SCAN.id,
                ValidateErrorAnswers.RE_SCAN.id,
                -> {
                    viewModel.goToScanScreen()
                }
                // Handled the same way as the barcode scanner's unable-to-scan result registered
                // below.
                ValidateErrorAnswers.EXPLAIN_REASON.id -> {
                    viewModel.onUnableToScanClick()
                }
                // This answer passes true. The four CANCEL answers below call the same method with
                // its default argument.
                ScanErrorAnswersV2.BACK_TO_TYPE_SEARCH.id -> {
                    viewModel.onValidationCancelClick(true)
                }
                DifferentAssetsAnswers.CANCEL.id,
                DifferentLocationsAnswers.CANCEL.id,
                ValidateErrorAnswers.CANCEL.id,
                ScanErrorAnswersV2.CANCEL.id,
                -> {
                    viewModel.onValidationCancelClick()
                }
            }
        }

        // Scan results from the NFC dialog and the barcode scanner go straight to the view model,
        // which decides what follows.
        setNfcScanDialogFragmentResultListener { data ->
            viewModel.onNfcCodeScanResult(data)
        }

        setBarcodeScannerFragmentResultListener { data ->
            viewModel.onBarCodeScanResult(data)
        }

        // Gives the unable-to-scan result from the scanner the same handling as the EXPLAIN_REASON
        // answer.
        setBarcodeScannerUnableToScanResultListener {
            viewModel.onUnableToScanClick()
        }

        // Registered after all adapters, decorations and listeners are set up, so the first
        // delivered state finds every view ready.
        viewModel.render(
            lifecycleOwner = viewLifecycleOwner,
            watcher = watcher
        )

        // Events are collected with the view lifecycle owner, so they are tied to the current view
        // rather than to the fragment's whole life.
        viewModel.collectEvent(lifecycleOwner = viewLifecycleOwner) { event ->
            when (event) {
                is Event.GotoBarcodeScannerScreen -> {
                    flowCoordinator.goToBarcodeScanner(event.isAssetInventory2Enabled)
                }
                is Event.GoToAssetValidation -> {
                    flowCoordinator.goToAssetValidation(event.assetId, event.managedAssetType)
                }
                is Event.GoToAttributeListScreen -> {
                    flowCoordinator.goToAttributeList(event.attributeListUiParams)
                }
                is Event.OpenDateDialog -> {
                    // The date picker opens on the event's time. If the event has no constraints,
                    // a default CalendarConstraints is used, and the picked date goes to a
                    // callback bound to viewModel.
                    displayDatePicker(
                        preselectedDate = event.currentTime.timeInMillis,
                        calendarConstraints = event.constraints ?: com.google.android.material.datepicker.CalendarConstraints.Builder().build(),
                        onSelected = AssetRecordDetailsFragmentOnViewCreatedClosure10x1(viewModel)
                    )
                }
                is Event.GoToSelectorScreen -> {
                    flowCoordinator.goToSelect(event.selectParams)
                }
                is Event.GoToSingleLineChoose -> {
                    flowCoordinator.goToSingleLineChoose(event.singleLineChooseUiData)
                }
                is Event.ShowToastMessage -> {
                    // The message is shown for LENGTH_LONG, anchored to the root view.
                    Snackbar.make(
                        binding.root,
                        event.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                is Event.OpenVideoPlayer -> {
                    // An event without a uri opens nothing. The player is a child of this
                    // fragment.
                    event.uri?.let {
                        VideoPlayerFragment.show(childFragmentManager, it)
                    }
                }
                is Event.ShowErrorDialog -> {
                    requireContext().showErrorDialog(message = event.message)
                }
                // Objects such as this one are matched by equality rather than by is. The Cancel
                // action is bound to the fragment.
                ShowDifferentAssetsErrorDialog -> {
                    requireContext().showErrorDialog(
                        message = getString(S.string.asset__asset_validation_different_assets_error),
                        positiveActionTitle = "",
                        negativeActionTitle = getString(S.string.Cancel),
                        negativeAction = AssetRecordDetailsFragmentOnViewCreatedClosure10x3(this@AssetRecordDetailsFragment)
                    )
                }
                is Event.AssociationPassedSuccessfully -> {
                    // Delivered through parentFragmentManager. Only a fragment that called
                    // setAssociationPassedResultListener on the same FragmentManager receives it.
                    setFragmentResult(
                        REQUEST_CODE_ASSOCIATION_PASSED,
                        bundleOf(ARGS_ASSOCIATION_PASSED to event.code)
                    )
                }
                is Event.ShowActionsBottomSheetDialog -> {
                    // The sheet is shown in parentFragmentManager. The chosen answer's id comes
                    // back through setActionClickListener above.
                    flowCoordinator.showActionChooseDialog(parentFragmentManager, event.params)
                }
                is Event.SendAssetDataParams -> {
                    // Sends the updated asset's AssetDataParams to whoever registered
                    // setAssetUpdatedResultListener on the shared FragmentManager.
                    setFragmentResult(
                        REQUEST_CODE_ASSET_UPDATED,
                        bundleOf(ARGS_ASSET_UPDATED to event.params)
                    )
                }
                is Event.GoToWorkOrderAssets -> {
                    flowCoordinator.startWorkOrderAssets(
                        event.assetUpdatesUi,
                        event.managedAssetType
                    )
                }
                is Event.GoToWorkOrderAssetsWithStatuses -> {
                    flowCoordinator.startWorkOrderAssetsWithValidationStatuses(validationStatusesParams = event.params)
                }
                is Event.ShowAttachment -> {
                    // The image list must be an ArrayList, as openImageGallery requires.
                    openImageGallery(
                        selectedImage = event.selectedAttachment,
                        imageList = event.attachmentList
                    )
                }
                is Event.GoToWorkOrderDetails -> {
                    flowCoordinator.goToWorkOrderDetailsScreen(params = event.params)
                }
                is Event.GoToScanAsset -> {
                    // Scanning an asset again means going back to the validation screen with the
                    // same asset id and type.
                    flowCoordinator.backToValidation(
                        event.assetId,
                        event.managedAssetType
                    )
                }
                is Event.DisplayMessageDialog -> {
                    // A plain information dialog. Its only button is OK, which just dismisses it,
                    // and back also cancels it.
                    MaterialAlertDialogBuilder(requireContext(), 0).apply {
                        setTitle(event.title)
                        setMessage(event.message)
                        setIcon(null)
                        setCancelable(true)
                        setIcon(0)
                        setPositiveButton(android.R.string.ok, null)
                    }.create().show()
                }
                is Event.GoToCreatorWorkOrder -> {
                    flowCoordinator.goToCreateWorkOrder(
                        subscriberId = event.subscriberId,
                        asset = event.asset,
                        assetIssues = event.assetIssues
                    )
                }
                is Event.GoToExplainReasonScreen -> {
                    flowCoordinator.goToExplainReason(event.params)
                }
                ShowNfcDialog -> {
                    // The NFC dialog is shown in parentFragmentManager, and its result returns
                    // through setNfcScanDialogFragmentResultListener.
                    flowCoordinator.showNfcScanDialog(fragmentManager = parentFragmentManager)
                }
                ShowDifferentLocationErrorDialog -> {
                    // Offers a re-scan as the positive action and Cancel as the negative action.
                    // Both callbacks are bound to the fragment.
                    requireContext().showErrorDialog(
                        message = getString(S.string.asset__asset_validation_different_asset_location_error),
                        positiveActionTitle = getString(S.string.asset__asset_validation_re_scan),
                        positiveAction = AssetRecordDetailsFragmentOnViewCreatedClosure10x4(this@AssetRecordDetailsFragment),
                        negativeActionTitle = getString(S.string.Cancel),
                        negativeAction = AssetRecordDetailsFragmentOnViewCreatedClosure10x5(this@AssetRecordDetailsFragment)
                    )
                }
            }
        }
    }

    /**
     * The viewer is shown as a child dialog with no tag. The inject override above serves its
     * dependencies.
     */
    private fun openImageGallery(selectedImage: ImageUi, imageList: ArrayList<ImageUi>) {
        ImageViewerFragment.newInstance(
            currentImage = selectedImage,
            imageList = imageList
        ).show(childFragmentManager, null)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the status bar is styled again after returning from screens
        // that changed it.
        requireActivity().setSystemUI(
            SystemUiParams(
                statusBarColorAttr = com.dalnotec.uikit.R.attr.colorSecondary,
                isLight = true
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the fragment stops, so it does not stay open over the next
        // screen.
        binding.root.hideSoftKeyboard()
    }

    companion object {
        /**
         * Request and argument keys are prefixed with the class name to avoid clashes with other
         * results or arguments that share a FragmentManager or Bundle.
         */
        private const val REQUEST_CODE_ASSOCIATION_PASSED =
            "AssetRecordDetailsFragment.REQUEST_CODE_ASSOCIATION_PASSED"
        private const val REQUEST_CODE_ASSET_UPDATED =
            "AssetRecordDetailsFragment.REQUEST_CODE_ASSET_UPDATED"

        private const val ARGS_ASSET_RECORD_PARAMS =
            "AssetRecordDetailsFragment.ARGS_ASSET_RECORD_PARAMS"
        private const val ARGS_ASSOCIATION_PASSED =
            "AssetRecordDetailsFragment.ARGS_ASSOCIATION_PASSED"
        private const val ARGS_ASSET_UPDATED =
            "AssetRecordDetailsFragment.ARGS_ASSET_UPDATED"

        private const val ATTACHMENT_SPAN_COUNT = 1
        /**
         * Used by both the GridLayoutManager and AssetGridItemDecoration. The two must stay equal,
         * or the spacing will not match the columns.
         */
        private const val DEFAULT_SPAN_COUNT = 2

        /**
         * The only code here that fills ARGS_ASSET_RECORD_PARAMS. Creating the fragment any other
         * way leaves the view model without its parameters.
         */
        fun newInstance(assetRecordUiParams: AssetRecordUiParams) =
            AssetRecordDetailsFragment().apply {
                arguments = bundleOf(ARGS_ASSET_RECORD_PARAMS to assetRecordUiParams)
            }

        /**
         * Registers on the calling fragment's parentFragmentManager, so the caller must share that
         * manager with this fragment. The event's code is the value sent under
         * ARGS_ASSOCIATION_PASSED.
         */
        fun Fragment.setAssociationPassedResultListener(action: (assetId: String) -> Unit) {
            setFragmentResultListener(
                REQUEST_CODE_ASSOCIATION_PASSED,
                AssetRecordDetailsFragmentCompanionSetAssociationPassedResultListenerClosure(action)
            )
        }

        /**
         * Also keyed on the caller's parentFragmentManager. It receives the AssetDataParams that
         * SendAssetDataParams placed under ARGS_ASSET_UPDATED.
         */
        fun Fragment.setAssetUpdatedResultListener(action: (assetDataParams: AssetDataParams) -> Unit) {
            setFragmentResultListener(
                REQUEST_CODE_ASSET_UPDATED,
                AssetRecordDetailsFragmentCompanionSetAssetUpdatedResultListenerClosure(action)
            )
        }
    }
}
