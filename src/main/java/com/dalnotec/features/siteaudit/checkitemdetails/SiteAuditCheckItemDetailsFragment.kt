/*
 * Shows the details of one site-audit check item and lets the user rate it, comment on it, attach
 * files and start work orders. The injected factory builds the view model from the
 * CheckItemDetailsScreenParams stored in the arguments. The view model's state is drawn by one
 * watcher into the toolbar, the instructions text, four rating button groups and one RecyclerView
 * made of four stacked adapters. Clicks and dialog results go to the view model, and its one-off
 * events come back to open screens, dialogs and snackbars. Injection in onCreate must come before
 * anything reads viewModel, because the factory it needs is a lateinit property.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentSiteAuditCheckItemDetailsBinding
import com.dalnotec.features.addcomment.AddCommentFragment
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.features.addcomment.model.CommentAttachmentUi
import com.dalnotec.features.addcomment.model.CommentMode
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.Event
import com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity.AddQuantityDialog
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsFragment
import com.dalnotec.features.siteaudit.statisticitems.adapter.CurrentStatisticItemsAdapter
import com.dalnotec.features.siteaudit.statisticitems.adapter.SiteAuditPanelAdapter
import com.dalnotec.features.siteaudit.statisticitems.adapter.StatistItemsHistoryAdapter
import com.dalnotec.features.siteaudit.statisticitems.adapter.StatisticItemValueAdapter
import com.dalnotec.features.siteaudit.view.RatingValueView
import com.dalnotec.features.siteaudit.view.viewmore.setViewMoreText
import com.dalnotec.platformtoolskit.extensions.getStoragePermissions
import com.dalnotec.platformtoolskit.extensions.goToAppSettings
import com.dalnotec.presentation.ui.toEditWorkOrder
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scsdk.tools.AttachmentHelper
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.showDialog
import com.dalnotec.uikit.extensions.showErrorDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Implements ImageViewerDependencies so an image viewer opened from here can be injected from the
 * site-audit component. Progress handling is delegated to a ProgressDelegateImpl instance created
 * with the fragment, and the watcher uses it.
 */
class SiteAuditCheckItemDetailsFragment :
    Fragment(R.layout.fragment_site_audit_check_item_details),
    ProgressDelegate by ProgressDelegateImpl(),
    ImageViewerDependencies {

    /**
     * Filled by FeatureSiteAuditComponent in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, and that includes the first access of viewModel.
     */
    @Inject
    lateinit var viewModelFactory: SiteAuditCheckItemDetailsViewModelFactory.Factory

    @Inject
    lateinit var attachmentHelper: AttachmentHelper

    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    /**
     * Binds to the view that Fragment inflates from the layout given to the constructor, so it is
     * only usable between onViewCreated and the view's destruction.
     */
    private val binding by viewBinding<FragmentSiteAuditCheckItemDetailsBinding>(CreateMethod.BIND)

    /**
     * The lambda runs only on the first access of viewModel. It reads the screen params from the
     * arguments under ARGS_PARAMS and passes their value to the factory. In this class only
     * newInstance puts that key, so the fragment should be created through newInstance.
     */
    internal val viewModel by viewModels<SiteAuditCheckItemDetailsViewModel> {
        viewModelFactory.create(getValueNonNull<CheckItemDetailsScreenParams>(ARGS_PARAMS).value)
    }

    /**
     * The two list adapters are built lazily through viewLifecycleAware, with callback objects
     * wrapping the view model, so their item actions go straight to it.
     */
    private val currentStatisticItemsAdapter by viewLifecycleAware {
        CurrentStatisticItemsAdapter(SiteAuditCheckItemDetailsFragmentCurrentStatisticItemsAdapterClosure2x1(viewModel))
    }

    private val statistItemsHistoryAdapter by viewLifecycleAware {
        StatistItemsHistoryAdapter(SiteAuditCheckItemDetailsFragmentStatistItemsHistoryAdapterClosure2x1(viewModel))
    }

    /**
     * The panel and value adapters get the fragment itself in each of their four callback objects,
     * unlike the first two adapters, which only get the view model.
     */
    private val siteAuditPanelAdapter by viewLifecycleAware {
        SiteAuditPanelAdapter(
            SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x1(this),
            SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x2(this),
            SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x3(this),
            SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x4(this)
        )
    }

    private val statisticItemValueAdapter by viewLifecycleAware {
        StatisticItemValueAdapter(
            SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x1(this),
            SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x2(this),
            SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x3(this),
            SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x4(this)
        )
    }

    /**
     * The ConcatAdapter's order sets the vertical order in rvHistory: current items, then history,
     * then panels, then item values. Each submitList in the watcher refreshes only its own
     * section.
     */
    private val concatAdapter by viewLifecycleAware {
        ConcatAdapter(
            currentStatisticItemsAdapter,
            statistItemsHistoryAdapter,
            siteAuditPanelAdapter,
            statisticItemValueAdapter
        )
    }

    /**
     * Computed once when the fragment is constructed, before any view exists.
     */
    internal val storagePermissions = getStoragePermissions()

    /**
     * Each launcher acts only when every entry in the result map is true, so a partial grant does
     * nothing. The error path sends the user to the app's system settings. For comments, it opens
     * a new comment with no preset media source and the switch off.
     */
    internal val requestPermissionsForComment by requestMultiplePermissions(
        errorCallback = { requireActivity().goToAppSettings() },
        successCallback = { result ->
            if (result.all { it.value }) openAddCommentScreen(null, switchValue = false)
        }
    )

    /**
     * Once every permission is granted, the attachment flow is left to the view model, which
     * answers with OpenCommentWithAttachment.
     */
    internal val requestPermissionsForAttachments by requestMultiplePermissions(
        errorCallback = { requireActivity().goToAppSettings() },
        successCallback = { result -> if (result.all { it.value }) viewModel.onAddAttachmentsClick() }
    )

    internal val requestPermissionsForWorkOrders by requestMultiplePermissions(
        errorCallback = { requireActivity().goToAppSettings() },
        successCallback = { result -> if (result.all { it.value }) viewModel.onAddWorkOrderClick() }
    )

    /**
     * Maps parts of the view state to the views, with one closure per part. Each closure gets only
     * its own slice of the state.
     */
    private val watcher = viewStateWatcher<SiteAuditCheckItemDetailsViewModel.ViewState> {
        // Shows the progress indicator with the localized loading text while the flag is true and
        // hides it otherwise.
        SiteAuditCheckItemDetailsFragmentWatcherClosure1x1 { show ->
            if (show) startProgress(getString(com.dalnotec.localization.R.string.Loading)) else stopProgress()
        }

        SiteAuditCheckItemDetailsFragmentWatcherClosure1x3 { title ->
            binding.toolbar.title = title
        }

        // The rating arrives as a nullable pair of RatingValue and AuditCheckItemRatingSystem. A
        // null pair leaves the button groups exactly as they were.
        SiteAuditCheckItemDetailsFragmentWatcherClosure1x5 { rating ->
            if (rating != null) {
                setPreselectedChoiceByRatingValues(rating.first, rating.second)
            }
        }

        SiteAuditCheckItemDetailsFragmentWatcherClosure1x7 { isVisible ->
            binding.tvInstructions.isVisible = isVisible
        }

        // Shortens the instructions behind a localized view-more label. The expand action gets a
        // listener object built from the fragment.
        SiteAuditCheckItemDetailsFragmentWatcherClosure1x9 { instructionsLongText ->
            binding.tvInstructions.setViewMoreText(
                getString(com.dalnotec.localization.R.string.site_audit__instructions),
                instructionsLongText,
                getString(com.dalnotec.localization.R.string.view_more),
                SiteAuditCheckItemDetailsFragmentWatcherClosure1x10x1(this@SiteAuditCheckItemDetailsFragment)
            )
        }

        SiteAuditCheckItemDetailsFragmentWatcherClosure1x11 { subTitle ->
            binding.toolbar.subtitle = subTitle
        }

        // Replaces only the history section of the ConcatAdapter.
        SiteAuditCheckItemDetailsFragmentWatcherClosure1x13 { itemHistory ->
            statistItemsHistoryAdapter.submitList(itemHistory)
        }

        // A null item does not clear the value section, so the previously submitted values stay on
        // screen.
        SiteAuditCheckItemDetailsFragmentWatcherClosure1x15 { statisticItem ->
            if (statisticItem != null) {
                statisticItemValueAdapter.submitList(statisticItem.itemValues)
            }
        }

        SiteAuditCheckItemDetailsFragmentWatcherClosure1x17 { panels ->
            siteAuditPanelAdapter.submitList(panels)
        }

        SiteAuditCheckItemDetailsFragmentWatcherClosure1x19 { mainStatisticItem ->
            currentStatisticItemsAdapter.submitList(mainStatisticItem)
        }
    }

    /**
     * Called by ImageViewerFragment to get its dependencies from the same feature component that
     * injects this fragment.
     */
    override fun inject(fragment: ImageViewerFragment) {
        FeatureSiteAuditComponent.get().inject(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onViewCreated. That way the factory, attachment
        // helper and coordinator are set before the view setup reads viewModel.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A single RecyclerView hosts all four sections through the ConcatAdapter.
            rvHistory.adapter = concatAdapter

            toolbar.setNavigationOnClickListener {
                // Back navigation goes through the flow coordinator, not directly through the
                // fragment manager.
                flowCoordinator.back()
            }

            // Each rating button forwards its click to the view model through a listener built
            // from viewModel. In this class the pressed state is set only by
            // setPreselectedChoiceByRatingValues when the view state changes.
            with(layWeightGroup) {
                weightFailAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x2x1(viewModel))
                weightGoodAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x2x2(viewModel))
                weightGreatAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x2x3(viewModel))
                weightNaAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x2x4(viewModel))
            }

            with(layNumericGroup) {
                numericRatingAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x3x1(viewModel))
                numericNaAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x3x2(viewModel))
            }

            with(layPercentGroup) {
                percentRatingAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x4x1(viewModel))
                percentNaAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x4x2(viewModel))
            }

            with(layPassFailGroup) {
                passFailAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x5x1(viewModel))
                passCheckedAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x5x2(viewModel))
                passNaAction.setOnPassClickListener(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x5x3(viewModel))
            }
        }

        // The add-comment result goes to the view model together with a Context, which the view
        // model needs to handle the result.
        AddCommentFragment.onActionClick(this) { result ->
            viewModel.onCommentResult(requireContext(), result)
        }

        // The cast holds because the only selector shown with REQUEST_KEY_RATING is filled with
        // SimpleItemIntWrapper items. If another item type were ever shown under that key, this
        // line would throw ClassCastException.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_RATING) { _, item ->
            viewModel.onSaveNumberClick((item as SimpleItemIntWrapper).value)
        } }

        // A null model from the quantity dialog means the user removed the quantity. A non-null
        // model is saved.
        AddQuantityDialog.onSaveClick(this) { model ->
            if (model != null) {
                viewModel.onSaveQuantityClick(model)
            } else {
                viewModel.removeQuantity()
            }
        }

        // Ties the watcher to the view lifecycle, so state is only drawn while the binding is
        // valid.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.OpenCommentWithAttachment -> {
                    // Opens a new, empty comment with the attachment source dialog already open.
                    openAddCommentScreen(null, switchValue = false, openAttachmentsDialog = true)
                }

                is Event.GoToEditComment -> {
                    // Edits an existing comment: the mode carries the comment id, and the current
                    // text, persistence flag and attachments are preloaded. No media source is
                    // preset and the switch starts off.
                    openAddCommentScreen(
                        null,
                        CommentMode.UpdateComment(event.id),
                        false,
                        commentText = event.commentText,
                        isPersistent = event.isPersistent,
                        attachments = event.attachments,
                    )
                }

                is Event.OpenWorkOrderCreateFlow -> {
                    // The event's location id is passed as the store id of the work order.
                    startCreateWorkOrder(event.locationId, event.subscriberId, event.checkItemId)
                }

                is Event.ShowVideoAttachmentViewerScreen -> VideoPlayerFragment.show(
                    childFragmentManager,
                    event.uri
                )

                is Event.ShowImageAttachmentViewerScreen -> attachmentHelper.openFile(
                    this,
                    event.currentAttachment,
                    event.attachmentList
                )

                is Event.EditWorkOrder -> requireActivity().toEditWorkOrder(event.workOrderCreator)

                is Event.OpenWorkOrderDetailsScreen -> {
                    flowCoordinator.goToWorkOrderDetailsScreen(event.params)
                }

                is Event.ShowErrorDialog -> {
                    requireContext().showErrorDialog(
                        getString(com.dalnotec.localization.R.string.ERROR),
                        event.message
                    )
                }

                is Event.ShowInfoDialog -> {
                    requireContext().showDialog(event.title, event.message)
                }

                is Event.ShowStatisticItemDetailsDialog -> {
                    // Shown on the parent fragment manager without a tag.
                    SiteAuditStatisticItemDetailsFragment.newInstance(
                        event.statisticItemUi,
                        event.checkItemId
                    ).show(parentFragmentManager, null)
                }

                is Event.ShowCheckItemRangeDialog -> {
                    // Offers each number in the event's range as a single-choice list with no
                    // preselection and no search. The choice comes back through the
                    // REQUEST_KEY_RATING listener registered above.
                    SimpleItemSelectDialog.show(
                        parentFragmentManager,
                        SimpleSelectorParams(
                            title = getString(com.dalnotec.localization.R.string.rating_select),
                            itemList = event.range.map { SimpleItemIntWrapper(it) },
                            selectedItemList = emptyList(),
                            allowMultiselect = false,
                            canSearch = false,
                            requestKey = REQUEST_KEY_RATING
                        )
                    )
                }

                is Event.ShowInvalidPercentValueMessage -> {
                    // Anchored to the fragment's root view and shown for Snackbar.LENGTH_LONG.
                    Snackbar
                        .make(
                            view,
                            com.dalnotec.localization.R.string.percentage_value_validation,
                            Snackbar.LENGTH_LONG
                        )
                        .show()
                }

                is Event.ShowQuantityDialog -> AddQuantityDialog
                    .newInstance(event.isUpdate, event.model)
                    .show(parentFragmentManager, null)

                is Event.DeleteImageEditorFiles -> {}

                is Event.DeleteLocalFiles -> {
                    // File.walk goes top-down through filesDir, visiting the directory itself, its
                    // subdirectories and their files. Every entry the event-based filter accepts
                    // is deleted.
                    requireContext().filesDir.walk()
                        .filter(SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure5x1x2(event))
                        .forEach {
                            it.delete()
                        }
                }

                is Event.ShowRetryDialog -> {
                    // The dialog cannot be cancelled, so the user must choose retry or cancel. The
                    // retry listener gets both the fragment and the event, while the cancel
                    // listener gets only the fragment.
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(getString(com.dalnotec.localization.R.string.retry_to_upload))
                        .setMessage(getString(com.dalnotec.localization.R.string.site_audits__not_all_photos_uploaded))
                        .setIcon(null)
                        .setCancelable(false)
                        .setIcon(0)
                        .setPositiveButton(
                            com.dalnotec.localization.R.string.retry,
                            SiteAuditCheckItemDetailsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure5x1x3x1(this, event)
                        )
                        .setNegativeButton(
                            com.dalnotec.localization.R.string.cancel,
                            SiteAuditCheckItemDetailsFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure5x1x3x1(this)
                        )
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Sets both static SCApplication flags before navigating, so they already hold when the
     * coordinator opens the work-order creator for this store, subscriber and check item.
     */
    private fun startCreateWorkOrder(storeId: Int, subscriberId: Int, checkItemId: String) {
        SCApplication.isSiteAuditFlow = true
        SCApplication.isSiteAuditOldFlow = false
        flowCoordinator.goToWorkOrderCreatorScreen(
            storeId,
            subscriberId,
            checkItemId
        )
    }

    /**
     * Builds AddCommentUiParams by position, so the argument order must match its constructor. The
     * same four attachment sources are always offered. With the defaults this describes a new
     * comment with empty text, not persistent, no attachments and no source dialog.
     */
    private fun openAddCommentScreen(
        mediaSource: AttachmentSources?,
        commentMode: CommentMode = CommentMode.AddComment,
        switchValue: Boolean,
        commentText: String = "",
        isPersistent: Boolean = false,
        attachments: List<CommentAttachmentUi> = emptyList(),
        openAttachmentsDialog: Boolean = false
    ) {
        flowCoordinator.goToAddComment(
            AddCommentUiParams(
                getString(com.dalnotec.localization.R.string.ADD_COMMENT),
                listOf(
                    AttachmentSources.PHOTO,
                    AttachmentSources.GALLERY,
                    AttachmentSources.VIDEO,
                    AttachmentSources.SWITCH_ACTION
                ),
                mediaSource,
                commentText,
                getString(com.dalnotec.localization.R.string.site_audit__action_post),
                getString(com.dalnotec.localization.R.string.Show_in_the_next_audit),
                isPersistent,
                attachments,
                commentMode,
                switchValue,
                openAttachmentsDialog
            )
        )
    }

    /**
     * Shows the button group for the given rating system and marks the button that matches the
     * value. UNKNOWN hides all four groups, while the other branches only show their own group and
     * leave the rest as they were. For example, WEIGHTED with Good presses weightGoodAction and
     * releases the other three. PASS_FAIL with Good matches no button, so NO_BUTTON_SELECTED
     * releases them all.
     */
    private fun setPreselectedChoiceByRatingValues(
        value: RatingValue,
        system: AuditCheckItemRatingSystem
    ) {
        when (system) {
            AuditCheckItemRatingSystem.UNKNOWN -> {
                binding.layWeightGroup.root.isVisible = false
                binding.layNumericGroup.root.isVisible = false
                binding.layPercentGroup.root.isVisible = false
                binding.layPassFailGroup.root.isVisible = false
            }
            AuditCheckItemRatingSystem.PERCENTAGE -> {
                with(binding.layPercentGroup) {
                    root.isVisible = true
                    // Percentage is matched by type, so any percentage value selects the rating
                    // button. The number itself is not shown here.
                    val selectedId = when (value) {
                        RatingValue.NA -> {
                            percentNaAction.isPressed = true
                            percentNaAction.id
                        }
                        is RatingValue.Percentage -> {
                            percentRatingAction.isPressed = true
                            percentRatingAction.id
                        }
                        else -> NO_BUTTON_SELECTED
                    }
                    val buttons = listOf(percentRatingAction, percentNaAction)
                    updateStatusChoiceButtons(buttons, selectedId)
                }
            }
            AuditCheckItemRatingSystem.PASS_FAIL -> {
                with(binding.layPassFailGroup) {
                    root.isVisible = true
                    // Pass/fail has no Good or Great button, so those values fall through to no
                    // selection.
                    val selectedId = when (value) {
                        RatingValue.Fail -> passFailAction.id
                        RatingValue.NA -> passNaAction.id
                        RatingValue.Checked -> passCheckedAction.id
                        else -> NO_BUTTON_SELECTED
                    }
                    val buttons = listOf(passFailAction, passCheckedAction, passNaAction)
                    updateStatusChoiceButtons(buttons, selectedId)
                }
            }
            AuditCheckItemRatingSystem.WEIGHTED -> {
                with(binding.layWeightGroup) {
                    root.isVisible = true
                    val selectedId = when (value) {
                        RatingValue.Fail -> weightFailAction.id
                        RatingValue.Good -> weightGoodAction.id
                        RatingValue.Great -> weightGreatAction.id
                        RatingValue.NA -> weightNaAction.id
                        else -> NO_BUTTON_SELECTED
                    }
                    val buttons = listOf(
                        weightFailAction,
                        weightGoodAction,
                        weightGreatAction,
                        weightNaAction
                    )
                    updateStatusChoiceButtons(buttons, selectedId)
                }
            }
            AuditCheckItemRatingSystem.NUMERIC -> {
                with(binding.layNumericGroup) {
                    root.isVisible = true
                    // Any Numeric value selects the rating button, whatever its number.
                    val selectedId = when (value) {
                        RatingValue.NA -> numericNaAction.id
                        is RatingValue.Numeric -> numericRatingAction.id
                        else -> NO_BUTTON_SELECTED
                    }
                    val buttons = listOf(numericRatingAction, numericNaAction)
                    updateStatusChoiceButtons(buttons, selectedId)
                }
            }
        }
    }

    /**
     * A button is pressed exactly when its id equals selectedId, so each call leaves at most one
     * button of the list pressed. NO_BUTTON_SELECTED releases all of them.
     */
    private fun updateStatusChoiceButtons(buttons: List<RatingValueView>, selectedId: Int) {
        buttons.forEach { button ->
            button.isPressed = button.id == selectedId
        }
    }

    /**
     * Parcelable so it can travel inside SimpleSelectorParams. The same type is what the
     * REQUEST_KEY_RATING listener casts the chosen item back to.
     */
    @Parcelize
    data class SimpleItemIntWrapper(val value: Int) : SimpleItem {
        /**
         * Shows the number as its own title and wraps a new wrapper with the same value as the
         * item. The context is not used.
         */
        override fun map(context: Context): SimpleItemWrapper {
            return SimpleItemWrapper(
                title = value.toString(),
                item = SimpleItemIntWrapper(value)
            )
        }
    }

    companion object {
        /**
         * The class-name prefix keeps this key apart from other fragments' argument keys.
         */
        private const val ARGS_PARAMS = "SiteAuditCheckItemDetailsFragment.ARGS_PARAMS"
        /**
         * Request key that links the range selector to its result listener in onViewCreated.
         */
        private const val REQUEST_KEY_RATING = "SiteAuditCheckItemDetailsFragment.REQUEST_KEY_RATING"
        /**
         * Zero is never an id that the layout assigns to a view, so this value releases every
         * button in updateStatusChoiceButtons.
         */
        private const val NO_BUTTON_SELECTED = 0

        /**
         * The only place in this class that sets ARGS_PARAMS, the key the viewModel factory lambda
         * reads on first access.
         */
        fun newInstance(params: CheckItemDetailsScreenParams) =
            SiteAuditCheckItemDetailsFragment().apply {
                arguments = bundleOf(ARGS_PARAMS to params)
            }
    }
}
