/*
 * Shows an audit's check items in a list with a toolbar and an upload button, and turns each tap
 * into an action dispatched to SiteAuditCheckItemsViewModel. State comes back through a
 * viewStateWatcher that maps each ViewState field to one toolbar, list or button update. One-off
 * events are collected to open dialogs, show a snack or navigate through SiteAuditFlowCoordinator.
 * Injection in onCreate must come before the view model is first read, because its factory and the
 * screen params are needed to build it. When the view model emits GoBackWithResult, the fragment
 * publishes a CreatedAuditResult that a caller receives through
 * onNewAuditCreatedOnCheckItemsResult.
 */
package com.dalnotec.features.siteaudit.checkitem

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.R
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentSiteAuditCheckItemsBinding
import com.dalnotec.extensions.showSuccessDialog
import com.dalnotec.features.siteaudit.checkitem.adapter.CheckItemAdapter
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checkitem.model.CreatedAuditResult
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModelFactory
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesFragment
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.features.siteaudit.tools.showAuditDraftDialog
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.extensions.showErrorDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.view.SnackType
import com.dalnotec.uikit.view.SnackView
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

/**
 * Implements BackPressedListener so the back key reaches this screen, and hands progress display
 * to ProgressDelegateImpl by delegation.
 */
class SiteAuditCheckItemsFragment : Fragment(R.layout.fragment_site_audit_check_items), ProgressDelegate by ProgressDelegateImpl(), BackPressedListener {

    /**
     * Filled by FeatureSiteAuditComponent in onCreate, and read only when the viewModel delegate
     * first builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: SiteAuditCheckItemsViewModelFactory.Factory

    /**
     * Filled in onCreate, then used by the event handlers for every forward and backward move out
     * of this screen.
     */
    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    private val binding: FragmentSiteAuditCheckItemsBinding by viewBinding()
    /**
     * The factory lambda runs on first access, which happens in onViewCreated, after injection.
     * The params come from the arguments under ARGS_PARAMS, so the fragment is expected to be made
     * through newInstance.
     */
    internal val viewModel: SiteAuditCheckItemsViewModel by viewModels {
        val params = getRequiredParcelableArg(ARGS_PARAMS, CheckItemScreenParams::class.java)
        viewModelFactory.create(params)
    }

    /**
     * Held through viewLifecycleAware and built from three closures that each receive this
     * fragment.
     */
    private val checkItemListAdapter by viewLifecycleAware {
        CheckItemAdapter(
            SiteAuditCheckItemsFragmentCheckItemListAdapterClosure2x1(this@SiteAuditCheckItemsFragment),
            SiteAuditCheckItemsFragmentCheckItemListAdapterClosure2x2(this@SiteAuditCheckItemsFragment),
            SiteAuditCheckItemsFragmentCheckItemListAdapterClosure2x3(this@SiteAuditCheckItemsFragment)
        )
    }

    /**
     * Each ViewState property reference selects one field, and its block applies that field's
     * value to the views.
     */
    private val watcher = viewStateWatcher<ViewState> {
        (ViewState::isLoading) { progress ->
            if (progress) {
                // isLoading true starts the delegated progress display, and false stops it.
                startProgress(null)
            } else {
                stopProgress()
            }
        }
        (ViewState::path) { subtitle ->
            binding.toolbar.subtitle = subtitle
        }
        (ViewState::isEditMode) { isVisible ->
            val editMenuItem = binding.toolbar.menu.findItem(R.id.add_action)
            // The add item follows isEditMode. The edit item is driven separately by
            // isEditActionVisible and editActionMenuIcon.
            editMenuItem.isVisible = isVisible
        }
        (ViewState::checkItems) { checkItems ->
            checkItemListAdapter.submitList(checkItems)
        }
        (ViewState::title) { title ->
            binding.toolbar.title = title
        }
        (ViewState::editActionMenuIcon) { icId ->
            binding.toolbar.menu.findItem(R.id.edit_action).setIcon(icId)
        }
        (ViewState::uploadActionTitle) { text ->
            binding.btnUpload.text = text
        }
        (ViewState::isUploadButtonEnabled) { isEnabled ->
            binding.btnUpload.isEnabled = isEnabled
        }
        (ViewState::isEditActionVisible) { isVisible ->
            val editMenuItem = binding.toolbar.menu.findItem(R.id.edit_action)
            // Looks up the edit_action item again rather than sharing a reference with the icon
            // block above, so the two blocks stay independent.
            editMenuItem.isVisible = isVisible
        }
        (ViewState::isUploadActionVisible) { isVisible ->
            binding.btnUpload.isVisible = isVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any read of viewModel or flowCoordinator. Both are first used in
        // onViewCreated, which comes after onCreate.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Returns true for every item, ids other than add and edit included, so each menu
            // click counts as handled.
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.add_action -> viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnCheckItemAddClick)
                    R.id.edit_action -> viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnEditClick)
                }
                true
            }
            toolbar.setNavigationOnClickListener {
                // The toolbar arrow goes through the same path as the system back key, so the view
                // model decides what leaving means.
                onBackPressed()
            }

            rvCheckItems.adapter = checkItemListAdapter

            btnUpload.setOnClickListener {
                viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnUploadClick)
            }

            // Rendering and event collection are bound to viewLifecycleOwner, so they follow the
            // view's lifetime rather than the fragment's.
            viewModel.render(viewLifecycleOwner, watcher = watcher)
            viewModel.collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is SiteAuditCheckItemsViewModel.Event.GoToCheckItemDetails -> {
                        // Copies the event's fields into the details params. checkListId is passed
                        // as auditCheckListId.
                        flowCoordinator.goToCheckItemDetails(
                            CheckItemDetailsScreenParams(
                                auditInfoId = event.auditInfoId,
                                title = event.title,
                                auditCheckItemId = event.auditCheckItemId,
                                auditCheckListId = event.checkListId,
                                areaName = event.areaName,
                                checkListName = event.checkListName,
                                checkItemName = event.checkItemName,
                                mode = event.mode,
                            )
                        )
                    }
                    is SiteAuditCheckItemsViewModel.Event.GoToCheckItemTemplates -> {
                        flowCoordinator.goToCheckItemTemplates(
                            event.checkListId,
                            event.templateId
                        )
                    }
                    is SiteAuditCheckItemsViewModel.Event.ShowErrorDialog -> {
                        requireActivity().showErrorDialog(getString(LocalizationR.string.site_audit__upload_error), event.message)
                    }
                    // Matched without "is" because this event is an object. The dialog only
                    // informs, and OK does nothing further.
                    SiteAuditCheckItemsViewModel.Event.ShowIncompetentAuditDialog -> {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(LocalizationR.string.site_audit__error_title_incomplete))
                            .setMessage(getString(LocalizationR.string.site_audit__completed_before_upload))
                            .setPositiveButton(getString(LocalizationR.string.OK)) { _, _ -> }
                            .show()
                    }
                    is SiteAuditCheckItemsViewModel.Event.ShowConfirmDeleteCheckItem -> {
                        // Only the proceed action gets a callback, which carries the event. Cancel
                        // is passed no action.
                        requireContext().showSuccessDialog(
                            getString(LocalizationR.string.PLEASE_CONFIRM),
                            getString(LocalizationR.string.confirm_item_delete),
                            getString(LocalizationR.string.PROCEED),
                            SiteAuditCheckItemsFragmentOnViewCreatedClosure2x1(this@SiteAuditCheckItemsFragment, event),
                            getString(LocalizationR.string.CANCEL),
                        )
                    }
                    is SiteAuditCheckItemsViewModel.Event.ShowAuditSummaryDialog -> {
                        // The summary follows a finished upload, and closing it leaves the screen
                        // through finishFlow.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(LocalizationR.string.AUDIT_UPLOAD_COMPLETED))
                            .setMessage(event.summary)
                            .setPositiveButton(getString(LocalizationR.string.Close)) { _, _ -> finishFlow() }
                            .show()
                    }
                    is SiteAuditCheckItemsViewModel.Event.ShowAuditDraftDialog -> {
                        // The two closures receive the event and are handed to
                        // showAuditDraftDialog together with the audit id and the completion flag.
                        requireContext().showAuditDraftDialog(
                            event.auditInfoId,
                            event.isAllCheckItemsCompleted,
                            SiteAuditCheckItemsFragmentOnViewCreatedClosure2x4(this@SiteAuditCheckItemsFragment, event),
                            SiteAuditCheckItemsFragmentOnViewCreatedClosure2x5(this@SiteAuditCheckItemsFragment, event),
                        )
                    }
                    SiteAuditCheckItemsViewModel.Event.GoBackToMainAuditScreen -> {
                        // Restarts the flow through the coordinator instead of popping one screen
                        // as finishFlow does.
                        flowCoordinator.startFlow()
                    }
                    SiteAuditCheckItemsViewModel.Event.ShowAuditWasCompletedDialog -> {
                        // setCancelable(false) means the dialog cannot be dismissed with back or
                        // an outside tap, so OK, and therefore finishFlow, is the only way out.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(LocalizationR.string.site_auditt_completed_audit))
                            .setMessage(getString(LocalizationR.string.site_auditt_audit_has_been_completed))
                            .setCancelable(false)
                            .setPositiveButton(LocalizationR.string.OK) { _, _ -> finishFlow() }
                            .show()
                    }
                    is SiteAuditCheckItemsViewModel.Event.ShowShortMessage -> {
                        SnackView.make(binding.root, event.message, Snackbar.LENGTH_SHORT, SnackType.SNACK_TYPE_SUCCESS).show()
                    }
                    is SiteAuditCheckItemsViewModel.Event.GoBackWithResult -> {
                        // The result is set before finishFlow so that it is already stored when
                        // the screen is popped and the listener in the caller is notified.
                        setFragmentResult(CHECK_ITEM_UPDATE_REQUEST_KEY, bundleOf(CHECK_ITEM_UPDATE_RESULT_KEY to event.createdAuditResult))
                        finishFlow()
                    }
                }
            }

            // Registers for the templates screen's result, and after check items are added the
            // view model is told to react.
            SiteAuditCheckItemTemplatesFragment.onAfterAddCheckItems(this@SiteAuditCheckItemsFragment) {
                viewModel.onAfterAddCheckItems()
            }
        }
    }

    /**
     * Pops through the coordinator. The summary, completed-audit and result handlers all leave
     * this way.
     */
    private fun finishFlow() {
        flowCoordinator.back()
    }

    /**
     * Always consumes back and navigates nothing itself. Leaving happens only through an event the
     * view model emits in response.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        /**
         * The key under which newInstance stores the screen params and the viewModel delegate
         * reads them back.
         */
        private const val ARGS_PARAMS = "ARGS_PARAMS"

        /**
         * Both keys are prefixed with the class name so they do not clash with other fragment
         * results on the same manager.
         */
        private const val CHECK_ITEM_UPDATE_REQUEST_KEY = "SiteAuditCheckItemsFragment.UPDATE_REQUEST_KEY"
        private const val CHECK_ITEM_UPDATE_RESULT_KEY = "SiteAuditCheckItemsFragment.UPDATE_RESULT_KEY"

        /**
         * Stores the params as arguments so they survive recreation and can be read when the view
         * model is first built.
         */
        fun newInstance(params: CheckItemScreenParams): SiteAuditCheckItemsFragment {
            val fragment = SiteAuditCheckItemsFragment()
            fragment.arguments = bundleOf(
                ARGS_PARAMS to params
            )
            return fragment
        }

        /**
         * Extension for the receiving fragment: it listens on the update request key and unwraps
         * the CreatedAuditResult that GoBackWithResult stores under the result key.
         */
        fun Fragment.onNewAuditCreatedOnCheckItemsResult(action: (CreatedAuditResult) -> Unit) {
            setFragmentResultListener(CHECK_ITEM_UPDATE_REQUEST_KEY) { _, bundle ->
                action(bundle.getParcelable(CHECK_ITEM_UPDATE_RESULT_KEY)!!)
            }
        }
    }
}
