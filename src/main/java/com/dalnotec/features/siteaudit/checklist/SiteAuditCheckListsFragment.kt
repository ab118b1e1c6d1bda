/*
 * Shows the areas and check lists of one open audit and turns user actions into
 * SiteAuditCheckListsViewModel calls. Dependencies are injected from FeatureSiteAuditComponent in
 * onCreate. params is read lazily from the arguments stored by newInstance and handed to
 * viewModelFactory to build the view model. onViewCreated wires the toolbar, area list and email
 * form, renders view state through watcher, and routes one-off events to onEvent, which opens
 * dialogs, shows messages or asks flowCoordinator to navigate. Results from the check list
 * templates screen, the new check list dialog and the check items screen are passed on to the view
 * model. Screens below learn of changes through onOpenAuditChangedResult.
 */
package com.dalnotec.features.siteaudit.checklist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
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
import com.dalnotec.databinding.FragmentSiteAuditsCheckListsBinding
import com.dalnotec.extensions.showSuccessDialog
import com.dalnotec.features.siteaudit.checkitem.SiteAuditCheckItemsFragment.Companion.onNewAuditCreatedOnCheckItemsResult
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checklist.adapters.SiteAuditAreasAdapter
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUi
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.Event
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.ViewState
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModelFactory
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesFragment
import com.dalnotec.features.siteaudit.checklisttemplates.dialog.SiteAuditCreateNewCheckListDialog
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.features.siteaudit.tools.showAuditDraftDialog
import com.dalnotec.uikit.extensions.showErrorDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.view.SnackType
import com.dalnotec.uikit.view.SnackView
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

/**
 * The open audit's areas and their check lists: add, rename, remove and open check lists, send
 * the audit by email, and save, upload or discard it on the way out.
 */
class SiteAuditCheckListsFragment : Fragment(R.layout.fragment_site_audits_check_lists),
    ProgressDelegate by ProgressDelegateImpl(), BackPressedListener {

    /**
     * Set in onCreate by FeatureSiteAuditComponent. If viewModel is read before that, its factory
     * lambda reaches this field and the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: SiteAuditCheckListsViewModelFactory.Factory

    /**
     * Also injected in onCreate. onEvent navigates through it: forward to templates or check
     * items, back, and back to the start of the flow.
     */
    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    /**
     * Backed by the current view, so it is used from onViewCreated onward and from callbacks bound
     * to viewLifecycleOwner.
     */
    private val binding: FragmentSiteAuditsCheckListsBinding by viewBinding()

    /**
     * Evaluated once, on first access. The non-null cast throws if the value under ARGS_PARAMS is
     * absent or of another type, so the fragment is expected to be built through newInstance.
     */
    private val params: CheckListScreenParams by lazy {
        SiteAuditCheckListsFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARGS_PARAMS, null)
            .invoke() as CheckListScreenParams
    }

    /**
     * The lambda builds a new factory on the first access in each fragment instance. The
     * ViewModelStore calls that factory only when it holds no view model yet, so after recreation
     * the existing view model is kept with its original params.
     */
    internal val viewModel: SiteAuditCheckListsViewModel by viewModels { viewModelFactory.create(params) }

    /**
     * Each of the four callbacks is its own closure over viewModel, so row actions go straight to
     * the view model without passing through the fragment. Their meaning is fixed by their
     * position in the adapter's constructor.
     */
    private val areaListAdapter by viewLifecycleAware {
        SiteAuditAreasAdapter(
            SiteAuditCheckListsFragmentAreaListAdapterClosure2x1(viewModel),
            SiteAuditCheckListsFragmentAreaListAdapterClosure2x2(viewModel),
            SiteAuditCheckListsFragmentAreaListAdapterClosure2x3(viewModel),
            SiteAuditCheckListsFragmentAreaListAdapterClosure2x4(viewModel)
        )
    }

    /**
     * Each closure takes one value from ViewState and applies it to a single view: the adapter,
     * the progress indicator, the email form or a toolbar menu item. All of them touch the view,
     * which is why the watcher is rendered with viewLifecycleOwner in onViewCreated.
     */
    private val watcher = viewStateWatcher<ViewState> {
        SiteAuditCheckListsFragmentWatcherClosure1x1 { isLoading: Boolean ->
            if (isLoading) startProgress(null) else stopProgress()
        }
        SiteAuditCheckListsFragmentWatcherClosure1x3 { areas: List<AuditAreaUi> -> areaListAdapter.submitList(areas) }
        // The menu is inflated in onViewCreated before render starts, so the item is normally
        // found. The safe call skips the change if the item is missing. icon is a drawable
        // resource id.
        SiteAuditCheckListsFragmentWatcherClosure1x5 { icon: Int ->
            binding.toolbar.menu.findItem(R.id.send_action)?.setIcon(icon)
        }
        SiteAuditCheckListsFragmentWatcherClosure1x7 { icon: Int ->
            binding.toolbar.menu.findItem(R.id.edit_action)?.setIcon(icon)
        }
        SiteAuditCheckListsFragmentWatcherClosure1x9 { isVisible: Boolean ->
            binding.toolbar.menu.findItem(R.id.send_action)?.isVisible = isVisible
        }
        SiteAuditCheckListsFragmentWatcherClosure1x11 { isPressed: Boolean ->
            binding.laySendEmail.setExpanded(isPressed)
        }
        // true shows the localized email error under the field, and false clears it by setting
        // null.
        SiteAuditCheckListsFragmentWatcherClosure1x13 { isVisible: Boolean ->
            binding.layEmail.error =
                if (isVisible) getString(LocalizationR.string.site_audit__email_input_error) else null
        }
        SiteAuditCheckListsFragmentWatcherClosure1x15 { isEnabled: Boolean -> binding.btnSend.isEnabled = isEnabled }
        SiteAuditCheckListsFragmentWatcherClosure1x17 { title: String -> binding.btnUpload.text = title }
        SiteAuditCheckListsFragmentWatcherClosure1x19 { isEnabled: Boolean -> binding.btnUpload.isEnabled = isEnabled }
        // Only the end slot gets a drawable, so the start, top and bottom slots are cleared. A
        // value of 0 means no drawable in that slot.
        SiteAuditCheckListsFragmentWatcherClosure1x21 { drawable: Int ->
            binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
        }
        SiteAuditCheckListsFragmentWatcherClosure1x23 { isVisible: Boolean ->
            binding.toolbar.menu.findItem(R.id.edit_action)?.isVisible = isVisible
        }
        SiteAuditCheckListsFragmentWatcherClosure1x25 { isVisible: Boolean -> binding.btnUpload.isVisible = isVisible }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because its factory lambda uses the injected
        // viewModelFactory.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Title and subtitle come from params rather than view state, so they are set once for
            // each new view.
            toolbar.title = params.title
            toolbar.subtitle = params.auditInfoTitle
            tvTitle.text = params.auditInfoTitle
            // Inflated here, once per view. The watcher's send_action and edit_action updates find
            // their items only after this call.
            toolbar.inflateMenu(R.menu.featuresb_site_audit_check_lists)
            // Toolbar navigation goes through onBackPressed, so it reaches viewModel.onBackPressed
            // instead of leaving the screen directly.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Returns true for every item, which marks the click as handled even for ids not
            // matched in the when.
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.send_action -> viewModel.onSendEmailFlagChanged()
                    R.id.edit_action -> viewModel.onEditClicked()
                }
                true
            }
            rvAreas.adapter = areaListAdapter
            // Every text change is sent to the view model, including the setText done for
            // Event.InitEmails. A null text becomes an empty string.
            etEmail.doAfterTextChanged { viewModel.onEmailsChanged(it?.toString().orEmpty()) }
            layEmail.setEndIconOnClickListener {
                SiteAuditCheckListsFragmentOnViewCreatedClosure1x3x1(this, this@SiteAuditCheckListsFragment).invoke("")
            }
            btnSend.setOnClickListener { viewModel.onSendEmailClick() }
            btnUpload.setOnClickListener { viewModel.onUploadClick() }
        }

        // Both collectors are bound to viewLifecycleOwner rather than the fragment, matching the
        // lifetime of binding and the adapter they use.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event -> onEvent(event) }

        // Registered again each time the view is created. When the templates screen or the new
        // check list dialog reports back, its lambda passes the outcome on, for example the
        // entered title to onNewCheckListTitle.
        SiteAuditCheckListTemplatesFragment.onAfterAddCheckLists(this) { viewModel.onAfterAddCheckLists() }
        SiteAuditCreateNewCheckListDialog.onAddClick(this) { viewModel.onNewCheckListTitle(it) }
        onNewAuditCreatedOnCheckItemsResult(SiteAuditCheckListsFragmentOnViewCreatedClosure5(viewModel))
    }

    /**
     * Each branch turns one event into a dialog, a snackbar, a fragment result or a
     * flowCoordinator call. Branches without is match object events by equality, and only the is
     * branches read data from the event.
     */
    private fun onEvent(event: Event) {
        when (event) {
            is Event.ShowInfoDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(event.title)
                .setMessage(event.message)
                .setPositiveButton(LocalizationR.string.OK, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x3x1())
                .show()
            is Event.ShowShortMessage ->
                SnackView.make(binding.root, event.message, Snackbar.LENGTH_SHORT, SnackType.SNACK_TYPE_SUCCESS).show()
            is Event.GoToCheckListTemplates -> flowCoordinator.goToCheckListTemplates(
                event.auditInfoId, event.templateId, event.auditAreaId, event.minSortOrderValue
            )
            is Event.GoToCheckItems -> flowCoordinator.goToCheckItems(
                CheckItemScreenParams(
                    auditInfoId = event.auditInfoId,
                    templateId = event.templateId,
                    title = event.title,
                    auditCheckListId = event.auditCheckListId,
                    areaName = event.areaName,
                    checkListName = event.checkListName,
                    mode = event.mode,
                    locationId = event.locationId,
                    locationName = event.locationName,
                    templateName = event.templateName,
                    isRemoteAudit = event.isRemoteAudit
                )
            )
            is Event.ShowConfirmDeleteCheckList -> requireContext().showSuccessDialog(
                getString(LocalizationR.string.PLEASE_CONFIRM),
                getString(LocalizationR.string.confirm_item_delete),
                getString(LocalizationR.string.PROCEED),
                SiteAuditCheckListsFragmentOnViewCreatedClosure2x1(this, event),
                getString(LocalizationR.string.CANCEL),
            )
            is Event.ShowNewCheckListDialog -> SiteAuditCreateNewCheckListDialog
                .newInstance(event.firstTitle, event.titles)
                .show(parentFragmentManager, SiteAuditCreateNewCheckListDialog::class.java.simpleName)
            // Save, Discard and Cancel each get their own closure. Cancel's closure is the one of
            // the three built without the fragment.
            Event.ShowConfirmSaveDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(LocalizationR.string.PLEASE_CONFIRM)
                .setMessage(LocalizationR.string.site_audit__send_email_unsaved_changes)
                .setPositiveButton(LocalizationR.string.SAVE, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x9x1(this))
                .setNegativeButton(LocalizationR.string.Discard, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x9x1(this))
                .setNeutralButton(LocalizationR.string.CANCEL, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedNeutralButtonClosure2x9x1())
                .show()
            // OK and Cancel get separate closures, and only OK's closure receives the fragment.
            Event.ShowSendEmailDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(LocalizationR.string.site_audits__action_send_email)
                .setMessage(LocalizationR.string.site_audit__save_and_send)
                .setPositiveButton(LocalizationR.string.OK, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x12x1(this))
                .setNegativeButton(LocalizationR.string.CANCEL, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x12x1())
                .show()
            // Uses the same OK closure class as ShowInfoDialog.
            Event.ShowIncompetentAuditDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(LocalizationR.string.site_audit__error_title_incomplete)
                .setMessage(LocalizationR.string.site_audit__completed_before_upload)
                .setPositiveButton(LocalizationR.string.OK, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x3x1())
                .show()
            is Event.ShowExitSaveAsDraftDialog -> showAuditAsDraftDialog(
                event.isEditRemoteAudit, event.isAllCheckItemsCompleted, event.isNeedToGoBack
            )
            is Event.ShowAuditDraftDialog -> requireContext().showAuditDraftDialog(
                event.auditInfoId,
                event.isAllCheckItemsCompleted,
                SiteAuditCheckListsFragmentOnViewCreatedClosure2x9(this, event),
                SiteAuditCheckListsFragmentOnViewCreatedClosure2x10(this, event),
            )
            Event.GoBack -> flowCoordinator.back()
            // Sets the result without leaving, so this screen stays open while the listener below
            // still receives the change once it is started.
            Event.SetReloadResult -> setFragmentResult(OPEN_AUDIT_CHANGED_REQUEST_KEY, bundleOf())
            Event.GoBackToMainAuditScreen -> flowCoordinator.startFlow()
            // The result is set before going back, so the screen returned to can pick it up
            // through onOpenAuditChangedResult.
            Event.GoBackAndReloadAudits -> {
                setFragmentResult(OPEN_AUDIT_CHANGED_REQUEST_KEY, bundleOf())
                flowCoordinator.back()
            }
            // Not cancelable, so back or an outside tap cannot dismiss it; the dialog closes
            // through OK, whose closure receives the fragment. ShowAuditSummaryDialog below
            // behaves the same way with its Close button.
            Event.ShowAuditWasCompletedDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(LocalizationR.string.site_auditt_completed_audit)
                .setMessage(LocalizationR.string.site_auditt_audit_has_been_completed)
                .setCancelable(false)
                .setPositiveButton(LocalizationR.string.OK, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x5x1(this))
                .show()
            is Event.ShowAuditSummaryDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(LocalizationR.string.AUDIT_UPLOAD_COMPLETED)
                .setMessage(event.summary)
                .setCancelable(false)
                .setPositiveButton(LocalizationR.string.Close, SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x14x1(this))
                .show()
            is Event.ShowErrorDialog -> requireContext().showErrorDialog(
                title = getString(LocalizationR.string.site_audit__upload_error),
                message = event.message
            )
            is Event.InitEmails -> binding.etEmail.setText(event.emails)
        }
    }

    /**
     * isAllCheckItemsCompleted picks the title, the message and the positive label. For example,
     * false gives the incomplete title and the save-as-draft button. The other two flags, along
     * with the completion flag, go only to the positive button's closure.
     */
    private fun showAuditAsDraftDialog(isEditRemoteAudit: Boolean, isAllCheckItemsCompleted: Boolean, isNeedToGoBack: Boolean) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                if (isAllCheckItemsCompleted) LocalizationR.string.site_audit__upload_audit
                else LocalizationR.string.site_audit__error_title_incomplete
            )
            .setMessage(
                if (isAllCheckItemsCompleted) LocalizationR.string.site_audit__error_incomplete_repost_message_as_competent
                else LocalizationR.string.site_audit__error_incomplete_repost_message_as_incompetent
            )
            .setPositiveButton(
                if (isAllCheckItemsCompleted) LocalizationR.string.site_audit__error_incomplete_repost_message_upload_audit
                else LocalizationR.string.site_audit__error_incomplete_repost_save_as_draft,
                SiteAuditCheckListsFragmentShowAuditAsDraftDialogLambdaInlinedPositiveButtonClosure12x1(
                    isAllCheckItemsCompleted, this, isEditRemoteAudit, isNeedToGoBack
                )
            )
            .setNeutralButton(LocalizationR.string.cancel, SiteAuditCheckListsFragmentShowAuditAsDraftDialogLambdaInlinedNeutralButtonClosure12x1())
            .show()
    }

    /**
     * Returns true to report back as handled. Leaving the screen is left to events the view model
     * emits, such as GoBack.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        /**
         * Prefixed with the class name so the key stays distinct from argument keys used by other
         * screens.
         */
        private const val ARGS_PARAMS = "SiteAuditCheckListsFragment.ARGS_PARAMS"
        /**
         * setFragmentResult in onEvent and onOpenAuditChangedResult must use this same key for the
         * result to be delivered.
         */
        private const val OPEN_AUDIT_CHANGED_REQUEST_KEY = "SiteAuditCheckListsFragment.OPEN_AUDIT_CHANGED_REQUEST_KEY"

        /**
         * Storing params in the arguments lets them survive fragment recreation. bundleOf accepts
         * the value only if CheckListScreenParams is Parcelable or Serializable.
         */
        fun newInstance(params: CheckListScreenParams) = SiteAuditCheckListsFragment().apply {
            arguments = bundleOf(ARGS_PARAMS to params)
        }

        /**
         * Lets the screen below know that the open audit was saved, uploaded or removed here.
         */
        fun onOpenAuditChangedResult(fragment: Fragment, action: () -> Unit) {
            // Both calls go through their fragment's parent fragment manager. The listening
            // fragment must therefore share that manager with this one. A later listener
            // registered on the same key replaces this one.
            fragment.setFragmentResultListener(
                OPEN_AUDIT_CHANGED_REQUEST_KEY,
                SiteAuditCheckListsFragmentCompanionOnOpenAuditChangedResultClosure(action)
            )
        }
    }
}
