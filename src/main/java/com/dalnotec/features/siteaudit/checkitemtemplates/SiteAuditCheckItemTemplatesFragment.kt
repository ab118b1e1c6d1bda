/*
 * Shows a searchable list of check item templates for one site audit checklist and lets the user
 * create a new item or add chosen ones to the list. The arguments from newInstance reach the view
 * model through its factory. The view model's state drives the progress indicator and the adapter
 * through a watcher built at construction. One-off events open the create dialog, go back, or
 * toggle the list's clickability. Every back navigation first posts an empty result under a
 * private key, which onAfterAddCheckItems lets another fragment listen for.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentSiteAuditCheckItemTemplatesBinding
import com.dalnotec.features.siteaudit.checkitemtemplates.adapter.SiteAuditCheckItemTemplatesAdapter
import com.dalnotec.features.siteaudit.checkitemtemplates.dialog.SiteAuditCreateNewCheckItemDialog
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class SiteAuditCheckItemTemplatesFragment : Fragment(R.layout.fragment_site_audit_check_item_templates),
    ProgressDelegate by ProgressDelegateImpl(), BackPressedListener {

    companion object {

        /**
         * onAfterAddCheckItems and onBackPressed must use this same key, or the listener never
         * fires.
         */
        private const val REQUEST_CODE_ACTIONS = "SiteAuditCheckItemTemplatesFragment.requestKey"
        private const val ARGS_TEMPLATE_ID = "ARGS_TEMPLATE_ID"
        private const val ARGS_CHECKLIST_ID = "ARGS_CHECKLIST_ID"

        /**
         * The template id is read back with getInt, so a missing argument yields 0 instead of
         * failing.
         */
        fun newInstance(templateId: Int, checkListId: String) =
            SiteAuditCheckItemTemplatesFragment().apply {
                arguments = bundleOf(
                    ARGS_TEMPLATE_ID to templateId,
                    ARGS_CHECKLIST_ID to checkListId
                )
            }

        /**
         * The result carries an empty bundle, so action gets no data. It fires whenever this
         * screen goes back, not only after items were really added.
         */
        fun onAfterAddCheckItems(
            fragment: Fragment,
            action: () -> Unit
        ) {
            fragment.setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, _ ->
                action.invoke()
            }
        }

    }

    /**
     * Both fields are set only in onCreate. The view model factory reads viewModelFactory when the
     * view model is first used, so nothing may touch viewModel before onCreate.
     */
    @Inject lateinit var viewModelFactory: SiteAuditCheckItemTemplatesViewModelFactory.Factory
    @Inject lateinit var flowCoordinator: SiteAuditFlowCoordinator

    private val binding by viewBinding<FragmentSiteAuditCheckItemTemplatesBinding>()

    /**
     * The view model is scoped to this fragment's own store. A null checklist id becomes an empty
     * string through orEmpty.
     */
    private val viewModel: SiteAuditCheckItemTemplatesViewModel by run {
        val factoryProducer: () -> ViewModelProvider.Factory = {
            viewModelFactory.create(
                checkListTemplateId = requireArguments().getInt(ARGS_TEMPLATE_ID),
                checkListId = requireArguments().getString(ARGS_CHECKLIST_ID).orEmpty()
            )
        }
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            SiteAuditCheckItemTemplatesViewModel::class,
            { owner.value.viewModelStore },
            SiteAuditCheckItemTemplatesFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            factoryProducer
        )
    }

    /**
     * The adapter is created on first access, and the view model is handed to it.
     */
    private val templatesAdapter by viewLifecycleAware {
        SiteAuditCheckItemTemplatesAdapter(SiteAuditCheckItemTemplatesFragmentTemplatesAdapterClosure2x1(viewModel))
    }

    private val watcher: ViewStateWatcher<SiteAuditCheckItemTemplatesViewModel.ViewState>

    /**
     * The watcher must exist before any state is rendered, so it is built here rather than in
     * onViewCreated.
     */
    init {
        // The lifecycle observer picks up the watcher through this reference once it is built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(SiteAuditCheckItemTemplatesFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<SiteAuditCheckItemTemplatesViewModel.ViewState>()
        // true starts the progress indicator and false stops it, so each state update sets it both
        // ways.
        builder.invoke(SiteAuditCheckItemTemplatesFragmentWatcherClosure1x1) { isLoading: Boolean ->
            if (isLoading) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }
        // This touches templatesAdapter, so it must only run while a view exists. render at 130 is
        // bound to viewLifecycleOwner for that reason.
        builder.invoke(SiteAuditCheckItemTemplatesFragmentWatcherClosure1x3) { templates: List<AuditCheckItemTemplateUi> ->
            templatesAdapter.submitList(templates)
        }
        val builtWatcher = builder.build()
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields at 61 and 62 stay uninitialized until this call.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.run {
                // Each change of the query text goes straight to the view model, with no debounce
                // here.
                addOnQueryTextChangeListener(viewModel::onSearchChanged)
                setNavigationOnClickListener { onBackPressed() }
                setScanActionVisible(false)
            }

            checkListTemplatesList.adapter = templatesAdapter

            createNewAction.setOnClickListener { viewModel.onCreateNewClicked() }
            addToListAction.setOnClickListener { viewModel.onAddToListClicked() }
        }

        // Tying rendering and events to viewLifecycleOwner stops both when the view is destroyed,
        // so binding is never used after that.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SiteAuditCheckItemTemplatesViewModel.Event.ShowNewCheckItemDialog -> {
                    SiteAuditCreateNewCheckItemDialog.newInstance(
                        isAddNew = event.isAddNew,
                        selectedTitle = event.selectedTitle,
                        templateTitles = event.templateTitles
                    ).show(parentFragmentManager, null)
                }
                SiteAuditCheckItemTemplatesViewModel.Event.GoBack -> onBackPressed()
                is SiteAuditCheckItemTemplatesViewModel.Event.SetListClickable -> {
                    binding.checkListTemplatesList.run {
                        isClickable = event.isClickable
                        isEnabled = event.isClickable
                    }
                }
            }
        }

        // Maps the dialog's flag to a rating system: true becomes PASS_FAIL and false becomes
        // NUMERIC. isCanceled is passed along, so the view model also learns of a dismissed
        // dialog.
        SiteAuditCreateNewCheckItemDialog.onAddClick(
            fragment = this,
            action = { checkListTemplateTitle, isPassFail, isCanceled ->
                viewModel.onCheckItemParamsSelected(
                    newTitle = checkListTemplateTitle,
                    ratingSystem = if (isPassFail) {
                        AuditCheckItemRatingSystem.PASS_FAIL
                    } else {
                        AuditCheckItemRatingSystem.NUMERIC
                    },
                    isCanceled = isCanceled
                )
            }
        )
    }

    /**
     * The toolbar arrow and the GoBack event also reach this method. The result is posted before
     * navigating so the listener registered through onAfterAddCheckItems gets it. Returning true
     * marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        setFragmentResult(REQUEST_CODE_ACTIONS, Bundle())
        flowCoordinator.back()
        return true
    }

}
