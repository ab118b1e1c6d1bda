/*
 * Shows the review step of a work-order creation flow: asset details, an editable list of
 * work-order fields, a description and attachments, with a submit action. A view model built from
 * the arguments that newInstance stores owns all screen state. A watcher pushes view-state
 * properties into the views, and one-shot events from the view model become dialogs, pickers,
 * viewers or coordinator navigation. User input goes the other way, from click listeners or from
 * dialog result listeners registered in onViewCreated, and each ends in a view model call;
 * injection in onCreate must run before anything touches the view model or the coordinator.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentAssetFirstReviewWorkOrderBinding
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt.openExitFeatureDialog
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.reviewworkorder.adapter.ReviewWorkOrderAdapter
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel.Event
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel.ViewState
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModelFactory
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.uikit.extensions.displayTimePicker
import com.dalnotec.uikit.extensions.getDeviceTimeFormat
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Also acts as the ImageViewerDependencies provider for the image viewers it opens. Its progress
 * handling, including the stopProgress calls below, comes from a ProgressDelegateImpl created
 * together with the fragment.
 */
class ReviewWorkOrderFragment :
    Fragment(R.layout.fragment_asset_first_review_work_order),
    ImageViewerDependencies,
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: ReviewWorkOrderViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    /**
     * Created lazily on first access, so factory must already be injected; reading it before the
     * inject call in onCreate fails on the uninitialized lateinit. The factory receives the params
     * that newInstance stored under ARGS_REVIEW_WORK_ORDER.
     */
    internal val viewModel by viewModels<ReviewWorkOrderViewModel> {
        factory.create(getValueNonNull<CreateWorkOrderParams>(ARGS_REVIEW_WORK_ORDER).value)
    }

    private val binding: FragmentAssetFirstReviewWorkOrderBinding by viewBinding()

    /**
     * Row clicks go straight to the view model, while the add-attachment action reuses
     * onAddMediaActionClicked, so it behaves exactly like the addMediaAction button.
     */
    private val reviewWorkOrderAdapter by viewLifecycleAware {
        ReviewWorkOrderAdapter(
            itemClickListener = viewModel::onWorkOrderItemClicked,
            addAttachmentListener = { onAddMediaActionClicked() }
        )
    }

    /**
     * The image, video, remove, edit and rename callbacks are built around the view model; only
     * the add callback is built around the fragment itself.
     */
    private val attachmentsAdapter by viewLifecycleAware {
        AttachmentsAdapter(
            onImageItemClicked = ReviewWorkOrderFragmentAttachmentsAdapterClosure2x1(viewModel),
            onVideoItemClicked = ReviewWorkOrderFragmentAttachmentsAdapterClosure2x2(viewModel),
            onRemoveItemClicked = ReviewWorkOrderFragmentAttachmentsAdapterClosure2x3(viewModel),
            onAddItemClicked = ReviewWorkOrderFragmentAttachmentsAdapterClosure2x4(this),
            onEditImageClicked = ReviewWorkOrderFragmentAttachmentsAdapterClosure2x5(viewModel),
            onRenameAttachmentClicked = ReviewWorkOrderFragmentAttachmentsAdapterClosure2x6(viewModel)
        )
    }

    /**
     * Each block binds one ViewState property to its views. The two adapters receive whole lists
     * through submitList rather than single-item updates.
     */
    private val watcher = viewStateWatcher<ViewState> {
        (ViewState::pageTitle) { (screenName, stepNumber) ->
            binding.stepView.screenNameLabel.text = screenName
            binding.stepView.stepNumberLabel.text = stepNumber
        }
        (ViewState::description) { description ->
            binding.descriptionLabel.text = description
        }
        (ViewState::addMediaActionTitle) { actionLabel ->
            binding.addMediaAction.text = actionLabel
        }
        (ViewState::storeName) { storeName ->
            binding.assetDetailsView.storeName = storeName
        }
        (ViewState::asset) { asset ->
            binding.assetDetailsView.apply {
                tagId = asset.tag
                assetType = asset.type
                assetTag = asset.assetTag
                // Falls back to an empty string when either warranty or its nte is null, so the
                // view never shows the text "null".
                nte = asset.warranty?.nte?.toString().orEmpty()
            }
        }
        (ViewState::workOrderFields) { items ->
            reviewWorkOrderAdapter.submitList(items)
        }
        (ViewState::isSubmitButtonEnabled) { isEnabled ->
            binding.submitWorkOrderAction.isEnabled = isEnabled
        }
        (ViewState::attachmentsUi) { attachmentItems ->
            attachmentsAdapter.submitList(attachmentItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, where the lateinit factory (through viewModel) and
        // flowCoordinator are first used.
        FeatureAssetFirstComponent.get(provideComponentId()).inject(this)
    }

    /**
     * Image viewers opened from this screen are injected from the same component, looked up by the
     * same component id as this fragment.
     */
    override fun inject(fragment: ImageViewerFragment) {
        FeatureAssetFirstComponent.get(provideComponentId()).inject(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.apply {
                // The navigation icon steps back through the coordinator.
                setNavigationOnClickListener { flowCoordinator.back() }
                // Only the close item is consumed by returning true, and it asks for confirmation
                // before finishing the feature; any other item returns false and is left
                // unhandled.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.close_action -> {
                            showExitFeatureDialog()
                            true
                        }
                        else -> false
                    }
                }
            }
            workOrderFieldsList.apply {
                adapter = reviewWorkOrderAdapter
                // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between
                // stacked rows.
                addItemDecoration(DividerItemDecoration(requireContext(), 1))
            }
            attachmentsList.adapter = attachmentsAdapter
            assetDetailsView.setDetailsOnclickListener { viewModel.onAssetDetailsClicked() }
            addMediaAction.setOnSingleClickListener { onAddMediaActionClicked() }
            editDescriptionAction.setOnSingleClickListener { viewModel.onEditDescriptionClicked() }
            submitWorkOrderAction.setOnSingleClickListener { viewModel.onSubmitButtonClicked() }
        }

        // Both rendering and event collection are tied to viewLifecycleOwner, so they follow the
        // lifetime of the view rather than of the fragment instance.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Each branch maps one view model event to one UI action. The error and NTE warning
        // dialogs are cancelable and only dismiss themselves when OK is pressed.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowErrorMessage -> {
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(getString(LocalizationR.string.ERROR))
                        .setMessage(event.errorMessage)
                        .setIcon(null)
                        .setCancelable(true)
                        .setIcon(0)
                        .setPositiveButton(android.R.string.ok, null)
                        .create()
                        .show()
                }
                is Event.OpenAssetDetailsScreen -> {
                    flowCoordinator.toAssetDetails(event.assetDetailsParams)
                }
                is Event.NavigateToWheelPicker -> {
                    // Selectors and text editors are shown on the parent fragment manager. Their
                    // results come back through the listeners registered further down in this
                    // method.
                    SimpleItemSelectDialog.show(
                        parentFragmentManager,
                        event.params
                    )
                }
                is Event.NavigateToEditPicker -> {
                    SimpleTextEditorDialog.show(
                        parentFragmentManager,
                        event.params
                    )
                }
                is Event.OpenDatePicker -> {
                    openDatePicker(event.calendarConstraints)
                }
                is Event.ShowNteWarningDialog -> {
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(event.title)
                        .setMessage(event.message)
                        .setIcon(null)
                        .setCancelable(true)
                        .setIcon(0)
                        .setPositiveButton(android.R.string.ok, null)
                        .create()
                        .show()
                }
                is Event.ShowProgressDialog -> {
                    startProgress(event.text)
                }
                Event.HideProgressDialog -> {
                    stopProgress()
                }
                is Event.ShowFileChooser -> {
                    showFileChooser(event.params)
                }
                is Event.ShowAttachment -> {
                    openImageGallery(event.selectedAttachment, event.attachmentList)
                }
                is Event.ShowVideoAttachment -> {
                    // The video player and the image viewer are shown on the child fragment
                    // manager, unlike the pickers and editors.
                    VideoPlayerFragment.show(childFragmentManager, event.uri)
                }
                is Event.ShowRemoveAttachmentDialog -> {
                    showRemoveAttachment(event.item)
                }
                Event.FinishFeature -> {
                    flowCoordinator.finishFeature()
                }
                is Event.EditAttachment -> {
                    ImageEditorFragment.show(
                        fragmentManager = parentFragmentManager,
                        name = event.name,
                        uri = event.uri
                    )
                }
                is Event.WorkOrderWasCreatedWithError -> {
                    // This dialog is not cancelable, so the progress indicator stays up until the
                    // user presses OK, which is the step that calls stopProgress.
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(null)
                        .setMessage(event.message)
                        .setIcon(null)
                        .setCancelable(false)
                        .setIcon(0)
                        .setPositiveButton(LocalizationR.string.OK) { _, _ -> stopProgress() }
                        .create()
                        .show()
                }
            }
        }

        // Result listeners are registered on each view creation, and the request key picks the
        // handler. For example, a text edit returned under "NTE" reaches onNteChanged, and one
        // returned under ATTACHMENT_NAME_REQUEST_KEY reaches onAttachmentNameChanged.
        with(SimpleTextEditorDialog) {
            onSimpleTextEditDone(ATTACHMENT_NAME_REQUEST_KEY) { _, attachmentName ->
                viewModel.onAttachmentNameChanged(attachmentName)
            }
        }
        with(SimpleItemSelectDialog) {
            onSimpleItemSelect { _, value ->
                viewModel.onWheelPickerSelected(value)
            }
        }
        with(FilePickerDialog) {
            // The file picker result is passed to the view model unchanged.
            setOnFilePickerResultListener { result ->
                viewModel.onFilePickerResultReceived(result)
            }
        }
        with(SimpleTextEditorDialog) {
            onSimpleTextEditDone("DESCRIPTION") { _, value ->
                viewModel.onDescriptionChanged(value)
            }
            onSimpleTextEditDone("CONTACT") { _, value ->
                viewModel.onContactChanged(value)
            }
            onSimpleTextEditDone("NTE") { _, value ->
                viewModel.onNteChanged(value)
            }
            onSimpleTextEditDone("PURCHASE_ORDER_NUMBER") { _, value ->
                viewModel.onPurchaseNumberChanged(value)
            }
            onSimpleTextEditDone("GLOBAL_FIELDS") { _, value ->
                viewModel.onGlobalFieldsChanged(value)
            }
        }
        with(ImageEditorFragment) {
            // The saved image's name and file uri are handed to handleEditedUri.
            onImageSave { _, name, fileUri ->
                viewModel.handleEditedUri(name, fileUri)
            }
        }
    }

    private fun showFileChooser(params: FilePickerParams) {
        // The keyboard is hidden and focus is cleared before the picker opens, so a field being
        // typed into does not keep the keyboard up behind it.
        hideKeyboard()
        FilePickerDialog.show(parentFragmentManager, params)
    }

    /**
     * The tapped image is passed as currentImage alongside the full list, which the viewer
     * receives as imageList.
     */
    private fun openImageGallery(selectedImage: ImageUi, imageList: ArrayList<ImageUi>) {
        val imageViewerFragment = ImageViewerFragment.newInstance(
            currentImage = selectedImage,
            imageList = imageList
        )
        imageViewerFragment.show(childFragmentManager, null)
    }

    /**
     * Shared by the addMediaAction button and the field list's add-attachment action, so both
     * paths reach onAddAttachmentClick.
     */
    internal fun onAddMediaActionClicked() {
        viewModel.onAddAttachmentClick()
    }

    private fun hideKeyboard() {
        with(binding.root) {
            hideSoftKeyboard()
            clearFocus()
        }
    }

    /**
     * The time picker is pre-filled with the hour and minute current at the moment this method
     * runs. The chosen date millis are then merged with the chosen time, and only hour and minute
     * are overwritten. Picking 14:30, for example, sets HOUR_OF_DAY to 14 and MINUTE to 30, while
     * the day, seconds and milliseconds stay as millis gave them. All of this is read in the
     * device's default time zone.
     */
    private fun openDatePicker(calendarConstraints: CalendarConstraints) {
        val calendar = Calendar.getInstance()
        displayDatePicker(
            calendarConstraints = calendarConstraints
        ) { millis ->
            displayTimePicker(
                timeFormat = getDeviceTimeFormat(requireActivity()),
                hours = calendar.get(Calendar.HOUR_OF_DAY),
                minutes = calendar.get(Calendar.MINUTE)
            ) { hour, minute ->
                val selected = Calendar.getInstance().apply {
                    timeInMillis = millis
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
                viewModel.onDateChangeClicked(selected.time)
            }
        }
    }

    private fun showExitFeatureDialog() {
        // Confirming the exit dialog finishes the whole feature through the coordinator.
        requireContext().openExitFeatureDialog(flowCoordinator::finishFeature)
    }

    /**
     * Removal happens only when OK is pressed; Cancel and dismissing the dialog leave the
     * attachment in place.
     */
    private fun showRemoveAttachment(item: Attachment) {
        MaterialAlertDialogBuilder(requireActivity(), 0)
            .setTitle(null)
            .setMessage(getString(LocalizationR.string.asset_first__remove_attachment_alert))
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(LocalizationR.string.OK) { _, _ -> viewModel.onRemoveAttachmentAccept(item) }
            .setNegativeButton(LocalizationR.string.CANCEL) { _, _ -> }
            .show()
    }

    companion object {
        /**
         * The same key is used by newInstance to write the params and by the view model factory
         * lambda to read them back.
         */
        private const val ARGS_REVIEW_WORK_ORDER = "ARGS_REVIEW_WORK_ORDER"

        /**
         * Request key for the attachment-name edit listener registered in onViewCreated. An editor
         * opened for a rename must report its result under this same key for the new name to reach
         * the view model.
         */
        const val ATTACHMENT_NAME_REQUEST_KEY = "ReviewWorkOrderFragment.ATTACHMENT_NAME_REQUEST_KEY"

        /**
         * Use this instead of the bare constructor, because the view model lambda reads its params
         * only from these arguments.
         */
        fun newInstance(params: CreateWorkOrderParams) = ReviewWorkOrderFragment().apply {
            arguments = bundleOf(ARGS_REVIEW_WORK_ORDER to params)
        }
    }
}
