/*
 * Shows the site audit list with search, status filtering, swipe actions, pull-to-refresh and
 * paged loading, and turns user actions into ViewModel calls. Injection in onCreate has to finish
 * before anything reads the ViewModel, because the lazy ViewModel needs the injected factory.
 * onViewCreated wires toolbar, filter, refresh and list callbacks to the ViewModel, then binds
 * each ViewState property to one view update through the watcher. One-off events drive navigation
 * through the flow coordinator and the dialogs. Results from the check lists screen and the status
 * filter dialog are sent back into the ViewModel.
 */
package com.dalnotec.features.siteaudit.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.databinding.FragmentSiteAuditMainBinding
import com.dalnotec.features.siteaudit.checklist.SiteAuditCheckListsFragment
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.main.MainSiteAuditViewModel.Event
import com.dalnotec.features.siteaudit.main.MainSiteAuditViewModel.ViewState
import com.dalnotec.features.siteaudit.main.adapter.AuditListAdapter
import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStatesAdapter
import com.dalnotec.features.siteaudit.main.adapter.SearchHistoryAdapter
import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.features.siteaudit.statusfilter.FilterByStatusDialog
import com.dalnotec.features.siteaudit.view.swipebutton.SwipeItemTouchHelper
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.showErrorDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

/**
 * Progress UI comes from ProgressDelegateImpl by delegation, so startProgress, stopProgress and
 * cancelProgress act on that shared instance.
 */
class MainSiteAuditFragment : Fragment(R.layout.fragment_site_audit_main), ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Filled in onCreate and read only when the viewModel delegate is first accessed, which must
     * not happen before injection.
     */
    @Inject
    lateinit var factory: MainSiteAuditViewModelFactory

    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    internal val binding by viewBinding<FragmentSiteAuditMainBinding>(CreateMethod.BIND)
    /**
     * The factory lambda runs on first access, so the ViewModel is created with the injected
     * factory rather than a default one.
     */
    internal val viewModel by viewModels<MainSiteAuditViewModel> { factory }

    private val pagingAdapter by viewLifecycleAware { AuditPagingStatesAdapter() }
    /**
     * Wraps a SwipeItemTouchHelper bound to rvAudits, so it reads the binding and can only be
     * created once the view exists; it is attached to the list in onViewCreated.
     */
    private val itemTouchHelper by viewLifecycleAware {
        ItemTouchHelper(SwipeItemTouchHelper(requireContext(), binding.rvAudits))
    }

    private val searchHistoryAdapter by viewLifecycleAware {
        SearchHistoryAdapter(MainSiteAuditFragmentSearchHistoryAdapterClosure2x1(this@MainSiteAuditFragment))
    }

    /**
     * Takes three callbacks bound to the ViewModel, so item actions in the list go straight to the
     * ViewModel without passing through the fragment.
     */
    private val auditListAdapter by viewLifecycleAware {
        AuditListAdapter(
            MainSiteAuditFragmentAuditListAdapterClosure2x1(viewModel),
            MainSiteAuditFragmentAuditListAdapterClosure2x2(viewModel),
            MainSiteAuditFragmentAuditListAdapterClosure2x3(viewModel)
        )
    }

    /**
     * Maps each ViewState property to the block that applies it to the views, so every block
     * touches only the widgets for its own property.
     */
    private val watcher = viewStateWatcher<ViewState> {
        ViewState::isLoading {
            // A null argument is passed when progress starts; hiding it goes through the same
            // delegate.
            if (it) startProgress(null)
            else stopProgress()
        }
        ViewState::isSearchMode {
            if (it) binding.layRecentSearch.expand()
            else binding.layRecentSearch.collapse()
        }
        ViewState::auditList {
            auditListAdapter.submitList(it)
            // The empty-state group follows the submitted list, so an empty list shows it and a
            // list of one audit hides it.
            binding.grpEmpty.isVisible = it.isEmpty()
        }
        ViewState::searchRecentItemList {
            searchHistoryAdapter.submitList(it)
        }
        ViewState::isFilterActionVisible {
            binding.filterAction.isVisible = it
        }
        ViewState::auditFilterStatus {
            binding.filterAction.updateStatus(it)
        }
        ViewState::pagingStates {
            // These states feed the second adapter of the ConcatAdapter, so they appear after the
            // last audit row.
            pagingAdapter.submitList(it)
        }
        ViewState::isSwipeRefreshEnabled {
            binding.swipeRefresh.isEnabled = it
        }
        ViewState::isRefreshing {
            binding.swipeRefresh.isRefreshing = it
        }
    }

    companion object {
        /**
         * Passed as the request key in StoreLocationsListUiParams when opening the locations
         * screen.
         */
        const val LOCATION_REQUEST_KEY = "MainSiteAuditFragment.LOCATION_REQUEST_KEY"
    }

    /**
     * The getter builds a new lambda on each read, and that lambda cancels progress against the
     * ViewModel's scope.
     */
    override val onCancelProgress: () -> Unit
        get() = { cancelProgress(viewModel.viewModelScope) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so that factory and flowCoordinator are set before onViewCreated
        // reads the ViewModel.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setQueryHint(getString(com.dalnotec.localization.R.string.Search_by_name_location))
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            toolbar.setScanActionVisible(false)
            toolbar.onSearchOpenClick = { viewModel.onSearchOpenClick() }
            // These handlers get both the binding and the fragment, so they can reach the views as
            // well as the fragment's members.
            toolbar.onSearchCloseClick = MainSiteAuditFragmentOnViewCreatedClosure1x1x3(this, this@MainSiteAuditFragment)
            toolbar.onQueryTextFocusChange = MainSiteAuditFragmentOnViewCreatedClosure1x1x4(viewModel)
            toolbar.onSearchTextChanged = MainSiteAuditFragmentOnViewCreatedClosure1x1x5(viewModel)
            toolbar.onKeyboardSearchClick = MainSiteAuditFragmentOnViewCreatedClosure1x1x6(this, this@MainSiteAuditFragment)
            filterAction.setOnSingleClickListener { viewModel.onFilterActionClicked() }
            swipeRefresh.run {
                setColorSchemeResources(com.dalnotec.brandbook.R.color.primary)
                setOnRefreshListener { viewModel.onRefresh() }
            }
            rvAudits.run {
                // With no item animator, list and paging updates are applied without change
                // animations.
                itemAnimator = null
                itemTouchHelper.attachToRecyclerView(this)
                setHasFixedSize(false)
                // The audit rows come first and the paging states second, so a loading or error
                // row always sits below the audits.
                adapter = ConcatAdapter(auditListAdapter, pagingAdapter)
                // Calls onScrollDown whenever the last item becomes visible, which is where
                // further paging requests start from.
                onLastItemVisibility { viewModel.onScrollDown() }
            }
            btnNewAudit.setOnClickListener { viewModel.onNewAuditClicked() }
            recentSearchList.adapter = searchHistoryAdapter
        }

        with(viewModel) {
            // Rendering and event collection are tied to viewLifecycleOwner, so they stop when the
            // view is destroyed and restart with a new view.
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is Event.ShowDeleteAuditConfirmDialog -> showDeleteCurrentAuditDialog(event.auditInfo)
                    is Event.GoToAreasScreen -> with(event) {
                        // Copies each event field one to one into CheckListScreenParams, so a new
                        // screen parameter needs a matching field on the event.
                        flowCoordinator.goToCheckLists(
                            params = CheckListScreenParams(
                                auditInfoId = auditInfoId,
                                templateId = templateId,
                                title = title,
                                auditInfoTitle = auditInfoTitle,
                                mode = mode,
                                locationId = locationId,
                                locationName = locationName,
                                templateName = templateName,
                                isSiteAuditStatusFeature = isSiteAuditStatusFeature
                            )
                        )
                    }
                    is Event.GoToLocationScreen -> with(event) {
                        // The locations screen gets LOCATION_REQUEST_KEY, a null second argument
                        // and the event's title.
                        flowCoordinator.goToLocations(
                            storeLocationsListUiParams = StoreLocationsListUiParams(
                                LOCATION_REQUEST_KEY,
                                null,
                                screenTitle = screenTitle
                            )
                        )
                    }
                    is Event.GoToAuditTemplatesScreen -> flowCoordinator.goToAuditTemplates(event.params)
                    is Event.ShowAuditSummaryDialog -> {
                        // The dialog cannot be cancelled, so it closes only through Close, and
                        // that button always reports onCloseAuditSummaryClick to the ViewModel.
                        MaterialAlertDialogBuilder(requireContext()).run {
                            setTitle(getString(com.dalnotec.localization.R.string.AUDIT_UPLOAD_COMPLETED))
                            setMessage(event.summary)
                            setIcon(null)
                            setCancelable(false)
                            setIcon(0)
                            setPositiveButton(
                                getString(com.dalnotec.localization.R.string.Close),
                                DialogInterface.OnClickListener { _, _ -> viewModel.onCloseAuditSummaryClick() }
                            )
                            show()
                        }
                    }
                    is Event.ShowErrorDialog -> requireActivity().showErrorDialog(
                        title = getString(com.dalnotec.localization.R.string.site_audit__upload_error),
                        message = event.message
                    )
                    is Event.ToFilterDialog -> FilterByStatusDialog.show(
                        fragmentManager = parentFragmentManager,
                        currentStatus = event.status
                    )
                    // Moves the audit list back to its start, for example after the list contents
                    // are replaced.
                    Event.ResetRecyclerPosition -> binding.rvAudits.resetPosition()
                    // Unlike the summary dialog, this one can be cancelled, and its OK button only
                    // dismisses it without telling the ViewModel.
                    Event.ShowIncompetentAuditDialog -> MaterialAlertDialogBuilder(requireContext()).run {
                        setTitle(getString(com.dalnotec.localization.R.string.site_audit__error_title_incomplete))
                        setMessage(getString(com.dalnotec.localization.R.string.site_audit__completed_before_upload))
                        setIcon(null)
                        setCancelable(true)
                        setIcon(0)
                        setPositiveButton(
                            getString(com.dalnotec.localization.R.string.OK),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                        )
                        show()
                    }

                    Event.ShowMaxCountAuditsWarning -> showMaxCountAuditsWarningDialog()
                }
            }
        }

        // Registers for the result of the check lists screen and forwards it to the ViewModel
        // through the closure.
        SiteAuditCheckListsFragment.onOpenAuditChangedResult(this, MainSiteAuditFragmentOnViewCreatedClosure3(viewModel))

        with(FilterByStatusDialog) {
            // Each status picked in FilterByStatusDialog goes to the ViewModel, which owns the
            // filter state shown through auditFilterStatus.
            onStatusSelected { status ->
                viewModel.updateAuditFilterStatus(status)
            }
        }
    }

    /**
     * Purely informational: the OK button has a null listener, so pressing it just closes the
     * dialog and nothing reaches the ViewModel.
     */
    private fun showMaxCountAuditsWarningDialog() {
        MaterialAlertDialogBuilder(requireActivity()).run {
            setTitle(getString(com.dalnotec.localization.R.string.site_audit__title_warning))
            setMessage(getString(com.dalnotec.localization.R.string.site_audit__max_audits_reached))
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            setPositiveButton(android.R.string.ok, null)
            show()
        }
    }

    /**
     * Asks before deleting an opened audit, with the audit's template name placed into the
     * message.
     */
    private fun showDeleteCurrentAuditDialog(auditInfo: SiteAuditUi.OpenedAuditUi) {
        MaterialAlertDialogBuilder(requireActivity()).run {
            setTitle(getString(com.dalnotec.localization.R.string.site_audit__delete_audit_title))
            setMessage(
                getString(com.dalnotec.localization.R.string.site_audit__delete_audit_message, auditInfo.templateName)
            )
            setIcon(null)
            setCancelable(true)
            setIcon(0)

            // The audit id is captured when the dialog is built, so Proceed deletes the audit the
            // dialog was opened for; Cancel only dismisses.
            val proceedListener = DialogInterface.OnClickListener { _, _ ->
                viewModel.onDeleteCurrentAuditConfirmed(auditInfo.auditId)
            }

            setPositiveButton(getString(com.dalnotec.localization.R.string.Proceed), proceedListener)
            setNegativeButton(
                getString(com.dalnotec.localization.R.string.Cancel),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            )
            show()
        }
    }
}
