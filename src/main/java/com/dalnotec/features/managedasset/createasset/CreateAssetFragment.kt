/*
 * Shows the screen for creating a new managed asset of the type passed in the arguments, and
 * forwards every user action to CreateAssetViewModel. Attribute rows, attachment tiles and
 * add-attachment actions come from three adapters joined into one two-column grid. Injection in
 * onCreate has to finish before the view model is first read, because its factory is an injected
 * field. onViewCreated then wires the views and result listeners and starts observing. View state
 * flows to the views through the watcher, and one-off events go through proceedEvent to the
 * coordinator or to dialogs.
 */
package com.dalnotec.features.managedasset.createasset

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentCreateAssetBinding
import com.dalnotec.extensions.showSuccessDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttachmentAdapter
import com.dalnotec.features.managedasset.common.decorator.AssetGridItemDecoration
import com.dalnotec.features.managedasset.common.model.SelectedItem
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.Event
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.ViewState
import com.dalnotec.features.managedasset.createasset.adapter.CreateAssetAdapter
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.adapters.ActionAdapter
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

/**
 * startProgress and stopProgress, used by the watcher, come from the ProgressDelegateImpl this
 * class delegates to.
 */
class CreateAssetFragment :
    Fragment(com.dalnotec.R.layout.fragment_create_asset),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Set in onCreate, so it is usable only from then on.
     */
    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    @Inject
    lateinit var createFactory: CreateAssetViewModelFactory.Factory

    /**
     * The factory reads the type stored by newInstance, so the fragment must be built through
     * newInstance or this lookup has no argument to read.
     */
    internal val viewModel: CreateAssetViewModel by viewModels {
        createFactory.create(getValueNonNull<ManagedAssetType>(ARGS_MANAGED_ASSET_TYPE).value)
    }

    /**
     * BIND attaches the binding to the view already inflated from the layout passed to the
     * Fragment constructor.
     */
    private val binding: FragmentCreateAssetBinding by viewBinding(CreateMethod.BIND)

    /**
     * Tied to the view lifecycle, so a recreated view gets a fresh adapter. Taps on items that are
     * not AttachmentUi are ignored, and only the attachment id reaches the view model.
     */
    private val assetAttachmentAdapter: AssetAttachmentAdapter by viewLifecycleAware {
        AssetAttachmentAdapter(
            onClick = { attachment ->
                if (attachment is AssetAttachmentUi.AttachmentUi) viewModel.onEditAttachmentClick(attachment.attachmentId)
            },
            onRemoveClick = viewModel::onVideoPlayClick,
            onDeleteClick = viewModel::onDeleteAttachmentClick
        )
    }
    /**
     * Every action tap calls onAddAttachmentClick, whichever action row was tapped.
     */
    private val addAttachmentsActionAdapter: ActionAdapter by viewLifecycleAware {
        ActionAdapter(
            onClick = { viewModel.onAddAttachmentClick() }
        )
    }
    /**
     * Each block reacts to one ViewState field. It can refer to createAssetAdapter, declared
     * below, because the blocks run only after render starts in onViewCreated.
     */
    private val watcher: ViewStateWatcher<ViewState> = viewStateWatcher {
        ViewState::isLoading { isLoading ->
            if (isLoading) {
                // The progress indicator is shown with no message.
                startProgress(null)
            } else {
                stopProgress()
            }
        }
        ViewState::attributesForUi { assets ->
            createAssetAdapter.submitList(assets)
        }
        ViewState::isButtonEnabled { isSubmitEnabled ->
            binding.submitAction.isEnabled = isSubmitEnabled
        }
        ViewState::isSubmitButtonVisible { isSubmitButtonVisible ->
            binding.submitAction.isVisible = isSubmitButtonVisible
        }
        ViewState::actionButtons { actions ->
            addAttachmentsActionAdapter.submitList(actions)
        }
        ViewState::assetAttachments { attachments ->
            assetAttachmentAdapter.submitList(attachments)
        }
        ViewState::screenTitle { message ->
            binding.toolbar.title = message
        }
    }

    /**
     * Attribute taps go to onAttributeClick. The result comes back later as an event such as a
     * selector or date picker.
     */
    private val createAssetAdapter: CreateAssetAdapter by viewLifecycleAware {
        CreateAssetAdapter(viewModel::onAttributeClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything touches viewModel, since the lazy factory lambda reads
        // createFactory.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and the layout manager are attached before observing starts, so the first
        // rendered state lands in adapters already set on the list.
        prepareUI()
        observeFragmentListener()
        observeViewModel()
    }

    private fun observeFragmentListener() {
        // The key must match the one SingleLineChooseFragment posts its result under. Only the
        // chosen item's value is handed to onItemChanged.
        setFragmentResultListener("SINGLE_LINE_CHOOSE_FRAGMENT_REQUEST_KEY") { _, bundle ->
            val selectedItem: SelectedItem = SingleLineChooseFragment.parseResult(bundle)
            viewModel.onItemChanged(selectedItem.value)
        }
        // Text chosen on the text selection screen goes to onTextSelect.
        TextSelectFragment.onSelected(this) { viewModel.onTextSelect(it) }
    }

    private fun prepareUI() {
        binding.submitAction.setOnClickListener {
            viewModel.onCreateAssetClick()
        }
        binding.toolbar.setNavigationOnClickListener {
            flowCoordinator.back()
        }
        // With view types not isolated, the three child adapters share one view type space, so
        // their item view type ids must not collide.
        val adaptersConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        val assets = ConcatAdapter(
            adaptersConfig,
            createAssetAdapter,
            assetAttachmentAdapter,
            addAttachmentsActionAdapter,
        )
        binding.assetItems.apply {
            // The grid has two columns, and the span lookup decides for each position of the
            // joined adapter how many columns an item spans.
            layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT).apply {
                spanSizeLookup = CreateAssetFragmentPrepareUIClosure1x3x1x1(assets)
            }
            // The spacing uses the brand medium margin and needs the same span count as the layout
            // manager to place its gaps.
            addItemDecoration(
                AssetGridItemDecoration(
                    resources.getDimensionPixelSize(com.dalnotec.brandbook.R.dimen.margin_medium),
                    DEFAULT_SPAN_COUNT,
                    CreateAssetFragmentPrepareUIClosure1x3x2(AssetAttachmentAdapter.Companion)
                )
            )
            setHasFixedSize(true)
            adapter = assets
        }

        // Each time rows are inserted into the attribute adapter, the view model decides whether
        // to scroll, and it answers with a ScrollToTop event if needed.
        createAssetAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                viewModel.scrollToTopIfNeed()
            }
        })

        // Both listeners are Fragment extensions declared on the companions
        with(FilePickerDialog) {
            // Files picked in FilePickerDialog are passed on unchanged.
            setOnFilePickerResultListener { viewModel.onFilePickerResultReceived(it) }
        }

        with(ImageEditorFragment) {
            // The edited image's file name and new uri replace the attachment through
            // handleEditedUri.
            onImageSave { _, fileName, uri ->
                viewModel.handleEditedUri(fileName, uri)
            }
        }
    }

    private fun observeViewModel() {
        // State is rendered only while the view exists, since it is bound to viewLifecycleOwner.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Events are collected only while the view is at least STARTED, so navigation and dialogs
        // are not triggered in the background.
        viewModel.collectEvent(viewLifecycleOwner, Lifecycle.State.STARTED, ::proceedEvent)
    }

    /**
     * Maps each view model event to one navigation call, dialog or list action. Dialog buttons
     * call back into the view model.
     */
    internal fun proceedEvent(event: Event) {
        when (event) {
            is Event.GoToSelectorScreen -> flowCoordinator.goToSelect(event.selectParams)
            is Event.GoToWorkOrderAssetsWithStatuses -> {
                flowCoordinator.startWorkOrderAssetsWithValidationStatuses(event.params)
            }
            is Event.GoToSingleLineChoose -> {
                flowCoordinator.goToSingleLineChoose(singleLineChooseUiData = event.singleLineChooseUiData)
            }
            is Event.ShowErrorFieldsDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(com.dalnotec.localization.R.string.WARNING))
                .setMessage(event.message)
                .setIcon(null)
                .setCancelable(true)
                .setIcon(0)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show()
            is Event.GoToAssetList -> {
                // Goes to the asset list with the created asset's updates and the event's location
                // type.
                flowCoordinator.startAssetList(
                    assetUpdatesUi = event.assetUpdatesUi,
                    locationType = event.locationType
                )
            }
            is Event.GoToWorkOrderAssets -> {
                flowCoordinator.startWorkOrderAssets(event.assetUpdatesUi, event.managedAssetType)
            }
            is Event.OpenDateDialog -> displayDatePicker(
                event.currentTime.timeInMillis,
                onSelected = viewModel::onDataChanged
            )
            is Event.ShowFileChooser -> showFileChooser(event.params)
            is Event.PlayVideo -> VideoPlayerFragment.show(childFragmentManager, event.uri.toUri())
            is Event.ShowConfirmDialogDeleteAttachment -> showConfirmationDialog {
                // Deletion runs only if the user confirms. Cancel does nothing.
                viewModel.onConfirmDeleteAttachment(event.id)
            }
            is Event.OpenEditAttachmentScreen -> ImageEditorFragment.show(
                fragmentManager = parentFragmentManager,
                name = event.assetAttachment.fileName,
                uri = event.assetAttachment.uri
            )
            is Event.ScrollToTop -> binding.assetItems.smoothScrollToPosition(0)
            is Event.ShowRetryDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(com.dalnotec.localization.R.string.retry_to_upload))
                .setMessage(getString(com.dalnotec.localization.R.string.site_audits__not_all_photos_uploaded))
                .setIcon(null)
                .setCancelable(false)
                .setIcon(0)
                .setPositiveButton(com.dalnotec.localization.R.string.retry) { dialogInterface, _ ->
                    viewModel.uploadAttachments(event.createdAssetId)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(com.dalnotec.localization.R.string.site_audit__save_and_send) { dialogInterface, _ ->
                    viewModel.finishCreateAssetFlow()
                    dialogInterface.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun showFileChooser(params: FilePickerParams) {
        // The keyboard is closed and focus cleared first so the picker is not opened over an
        // active text field.
        hideKeyboard()
        FilePickerDialog.show(parentFragmentManager, params)
    }

    private fun showConfirmationDialog(action: () -> Unit) {
        // Wording is fixed to deletion confirmation, and the action runs only on the positive
        // button.
        requireContext().showSuccessDialog(
            title = getString(com.dalnotec.localization.R.string.PLEASE_CONFIRM),
            message = getString(com.dalnotec.localization.R.string.confirm_item_delete),
            positiveActionTitle = getString(com.dalnotec.localization.R.string.PROCEED),
            positiveAction = action,
            negativeActionTitle = getString(com.dalnotec.localization.R.string.CANCEL)
        )
    }

    private fun hideKeyboard() {
        binding.root.hideSoftKeyboard()
        binding.root.clearFocus()
    }

    companion object {
        /**
         * Bundle key shared by newInstance and the view model factory lookup.
         */
        private const val ARGS_MANAGED_ASSET_TYPE = "CreateAssetFragment.managedAssetType"
        private const val ATTACHMENT_SPAN_COUNT = 1
        private const val DEFAULT_SPAN_COUNT = 2
        /**
         * Creating the fragment this way is the one path shown that stores the type the view model
         * factory requires.
         */
        fun newInstance(managedAssetType: ManagedAssetType) = CreateAssetFragment().apply {
            arguments = bundleOf(ARGS_MANAGED_ASSET_TYPE to managedAssetType)
        }
    }
}
