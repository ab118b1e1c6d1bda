/*
 * Shows a searchable list of audit templates and routes the user's choice onward. Search text and
 * template clicks go to SiteAuditTemplatesViewModel. Its view state drives a progress indicator
 * and the list contents through a ViewStateWatcher assembled in init. Its one-off events open the
 * checklist screen, a confirmation for an audit that already exists, or a maximum-audits alert.
 * Dependencies are injected in onCreate, so the lazily built view model and anything that touches
 * the injected fields must not run before then. The confirmation dialog's continue result is
 * passed back to the view model.
 */
package com.dalnotec.features.siteaudit.audittemplates

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentSiteAuditTemplatesBinding
import com.dalnotec.features.siteaudit.audittemplates.adapter.SiteAuditTemplatesAdapter
import com.dalnotec.features.siteaudit.audittemplates.dialog.ConfirmAlreadyExistedAuditDialog
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.model.CreatedAuditType
import com.dalnotec.features.siteaudit.model.SiteAuditMode
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.dalnotec.localization.R as LR

class SiteAuditTemplatesFragment : Fragment(R.layout.fragment_site_audit_templates),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: SiteAuditTemplatesViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    private val binding: FragmentSiteAuditTemplatesBinding by viewBinding()

    /**
     * The factory is read only when viewModel is first accessed, which happens in onViewCreated
     * after onCreate has done the injection. The params come from the arguments bundle that
     * newInstance sets.
     */
    private val viewModel by viewModels<SiteAuditTemplatesViewModel> {
        factory.create(
            params = getRequiredParcelableArg(ARGS_AUDIT_TEMPLATES_PARAMS, SiteAuditTemplatesParams::class.java)
        )
    }

    /**
     * Built lazily through viewLifecycleAware. Each template click is forwarded straight to the
     * view model's onAuditTemplateClicked.
     */
    private val auditTemplatesAdapter: SiteAuditTemplatesAdapter by viewLifecycleAware {
        SiteAuditTemplatesAdapter(clickListener = viewModel::onAuditTemplateClicked)
    }

    /**
     * Assigned once at the end of init and then passed to render every time a view is created.
     */
    private val watcher: ViewStateWatcher<SiteAuditTemplatesViewModel.ViewState>

    init {
        // The observer binds the watcher to the fragment lifecycle once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The reference is still empty when the observer is registered and is filled only after
        // build, so the observer cannot reach the watcher before the builder finishes. The same
        // built instance ends up in both watcherRef and the watcher field.
        lifecycle.addObserver(SiteAuditTemplatesFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<SiteAuditTemplatesViewModel.ViewState>()
        with(builder) {
            // Progress starts, with a null argument, while the state's flag is true and stops when
            // it turns false.
            SiteAuditTemplatesFragmentWatcherClosure1x1 { shouldShow ->
                if (shouldShow) {
                    startProgress(null)
                } else {
                    stopProgress()
                }
            }
            // Each template list the state emits replaces the adapter's content through
            // submitList.
            SiteAuditTemplatesFragmentWatcherClosure1x3 { templates ->
                auditTemplatesAdapter.submitList(templates)
            }
        }
        val builtWatcher = builder.build()
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before factory or flowCoordinator is touched, since both are lateinit and
        // first used from onViewCreated onward.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.apply {
                // Every change to the query text is sent to the view model, and the scan action
                // stays hidden on this screen.
                addOnQueryTextChangeListener(viewModel::onSearchChanged)
                setNavigationOnClickListener { flowCoordinator.back() }
                setScanActionVisible(visible = false)
            }

            templatesList.apply {
                adapter = auditTemplatesAdapter
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }

        // Both the state rendering and the event collection are bound to viewLifecycleOwner rather
        // than to the fragment itself.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SiteAuditTemplatesViewModel.Event.GoToAreasAndChecklistsScreen -> {
                    // For example, an event with isSiteAuditStatusFeature true opens the checklist
                    // in Create mode with LOCAL_TO_EDIT_REMOTELY, while false gives LOCAL.
                    val createdAuditType = if (event.isSiteAuditStatusFeature) {
                        CreatedAuditType.LOCAL_TO_EDIT_REMOTELY
                    } else {
                        CreatedAuditType.LOCAL
                    }
                    // Copies the event's fields into CheckListScreenParams. Note that title comes
                    // from event.title, while auditInfoTitle comes from event.templateTitle. The
                    // call passes shouldReplace as true.
                    flowCoordinator.goToCheckLists(
                        params = CheckListScreenParams(
                            auditInfoId = event.auditId,
                            templateId = event.templateId,
                            title = event.title,
                            auditInfoTitle = event.templateTitle,
                            mode = SiteAuditMode.Create(
                                createdAuditType = createdAuditType
                            ),
                            locationId = event.locationId,
                            locationName = event.locationName,
                            templateName = event.templateName,
                            isSiteAuditStatusFeature = event.isSiteAuditStatusFeature
                        ),
                        shouldReplace = true
                    )
                }
                is SiteAuditTemplatesViewModel.Event.ShowConfirmAlreadyExistedAuditDialog -> {
                    // Shown through parentFragmentManager. The user's continue choice comes back
                    // through the onContinueClick registration further down.
                    ConfirmAlreadyExistedAuditDialog.newInstance(parentFragmentManager)
                }
                SiteAuditTemplatesViewModel.Event.ShowMaximumAmountAuditDialog -> {
                    // The dialog is not cancelable, so it can be closed only with its OK button,
                    // whose handler does nothing else.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(LR.string.Error))
                        .setMessage(getString(LR.string.site_audit__warning_maximum_amound_audits))
                        .setIcon(null)
                        .setCancelable(false)
                        .setIcon(0)
                        .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
                        .create()
                        .show()
                }
            }
        }

        // Registered on every view creation. A continue click in the confirmation dialog calls
        // continueWithSelectionClicked on the view model.
        ConfirmAlreadyExistedAuditDialog.onContinueClick(this) {
            viewModel.continueWithSelectionClicked()
        }
    }

    companion object {

        private const val ARGS_AUDIT_TEMPLATES_PARAMS = "ARGS_AUDIT_TEMPLATES_PARAMS"

        /**
         * Stores the params under the key that the viewModel initializer reads back as a required
         * argument.
         */
        fun newInstance(params: SiteAuditTemplatesParams) = SiteAuditTemplatesFragment().apply {
            arguments = bundleOf(ARGS_AUDIT_TEMPLATES_PARAMS to params)
        }
    }
}
