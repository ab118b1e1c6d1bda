/*
 * Shows a scrollable list of invoices with a loading footer, a select-all header, a bulk approve
 * action, swipe-to-refresh, and error and empty states. At construction, the fragment builds a
 * ViewStateWatcher whose lambdas push fields of InvoicesViewModel.ViewState into the adapters and
 * views. onViewCreated wires clicks, scrolls and refreshes to the view model, then starts
 * rendering and event collection on the view lifecycle. Navigation goes through the injected
 * InvoicesFlowCoordinator, and progress calls are forwarded to a ProgressDelegateImpl.
 */
package com.dalnotec.features.invoices.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.brandbook.R as brandbookR
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentInvoicesBinding
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.features.invoices.list.InvoicesViewModel.Event
import com.dalnotec.features.invoices.list.model.LoadState
import com.dalnotec.features.invoices.list.model.SelectState
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.addReleaseAdapterListener
import com.dalnotec.uikit.extensions.resetPosition
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class InvoicesFragment : Fragment(R.layout.fragment_invoices), ProgressDelegate {

    /**
     * Both injected fields are filled by InvoicesComponent at the end of init; reading either one
     * earlier throws, because they are lateinit.
     */
    @Inject
    lateinit var factory: InvoicesViewModelFactory
    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    /**
     * The view model is created lazily on first access, and its factory lambda returns the
     * injected factory, so the first access must come after init has run inject.
     */
    private val viewModel: InvoicesViewModel by run {
        val ownerProducer = InvoicesFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            InvoicesFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            InvoicesViewModel::class,
            InvoicesFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            InvoicesFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
        ) { factory }
    }
    /**
     * With CreateMethod.BIND the binding attaches to the view already inflated from
     * R.layout.fragment_invoices, so it is usable only while that view exists; every watcher
     * lambda below depends on it.
     */
    private val binding: FragmentInvoicesBinding by viewBinding(CreateMethod.BIND)
    /**
     * Holds the progress state; the four ProgressDelegate members at the end of the class all
     * forward to this instance.
     */
    private val progressDelegate: ProgressDelegateImpl = ProgressDelegateImpl()
    /**
     * The method references read viewModel when the adapter is built, which happens on its first
     * use in onViewCreated, after injection has run.
     */
    private val invoicesAdapter: InvoicesAdapter by lazy {
        InvoicesAdapter(
            isSelectAvailable = true,
            onClick = viewModel::onInvoiceClicked,
            onWoDescriptionClick = InvoicesFragmentInvoicesAdapterClosure2x4(viewModel),
            onGlCodeClick = viewModel::onGlCodeClicked,
            onMismatchClick = viewModel::onMismatchClicked,
            onButtonBarClick = InvoicesFragmentInvoicesAdapterClosure2x5(viewModel),
            onSelectClick = InvoicesFragmentInvoicesAdapterClosure2x6(viewModel),
        )
    }

    /**
     * This adapter's items come from the LoadState list in the view state, and its single callback
     * is routed to the view model.
     */
    private val loadStateFooterAdapter: LoadStateAdapter by lazy {
        LoadStateAdapter(InvoicesFragmentLoadStateFooterAdapterClosure2x1(viewModel))
    }

    /**
     * Declared without an initializer, so Kotlin requires it to be assigned exactly once in init,
     * which happens after the builder is built.
     */
    private val watcher: ViewStateWatcher<InvoicesViewModel.ViewState>

    init {
        // The observer picks up the watcher once it has been built below.
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()

        // Until builtWatcher is stored into the reference a few steps below, the observer finds
        // null in it.
        lifecycle.addObserver(InvoicesFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))

        // Each registration below pairs one typed value from the view state with an action on a
        // view or adapter, and every action reaches binding or an adapter.
        val builder = ViewStateWatcher.Builder<InvoicesViewModel.ViewState>()
        with(builder) {
            InvoicesFragmentWatcherClosure1x1 { invoices: List<InvoiceUi> ->
                invoicesAdapter.submitList(invoices)
            }
            InvoicesFragmentWatcherClosure1x3 { isRefreshing: Boolean ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }
            InvoicesFragmentWatcherClosure1x5 { showNothingFound: Boolean ->
                binding.nothingFoundGroup.isVisible = showNothingFound
            }
            InvoicesFragmentWatcherClosure1x7 { loadState: List<LoadState> ->
                loadStateFooterAdapter.submitList(loadState)
            }
            InvoicesFragmentWatcherClosure1x9 { showError: Boolean ->
                binding.errorGroup.isVisible = showError
            }
            InvoicesFragmentWatcherClosure1x11 { label: String ->
                binding.errorLabel.text = label
            }
            InvoicesFragmentWatcherClosure1x13 { enableRefresh: Boolean ->
                binding.swipeRefresh.isEnabled = enableRefresh
            }
            // The shadow and the approve button both follow isShowApprove, so they always appear
            // and disappear together.
            InvoicesFragmentWatcherClosure1x15 { state: SelectState ->
                with(binding) {
                    selectAllCheckBox.isChecked = state.isSelectedAll
                    selectAllCheckBox.text = state.headerLabel
                    vShadow.isVisible = state.isShowApprove
                    approveBulkAction.isVisible = state.isShowApprove
                    approveBulkAction.text = state.approveLabel
                }
            }
        }
        // The order is fixed: build the watcher, publish it to the reference the lifecycle
        // observer reads, then assign the final field.
        val builtWatcher = builder.build()
        watcherRef.set(builtWatcher)
        watcher = builtWatcher

        // Injection runs last in init; factory and flowCoordinator are read only from lazy
        // initialisers and view callbacks, all of which run later.
        InvoicesComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The keyboard is hidden before navigating back, so it does not stay open once this
            // screen is left.
            toolbar.setNavigationOnClickListener {
                it.hideSoftKeyboard()
                flowCoordinator.back()
            }
            // The listener returns true only for actionSearch, marking that click as handled;
            // every other menu item is reported as unhandled.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.actionSearch -> {
                        flowCoordinator.goToSearch()
                        true
                    }
                    else -> false
                }
            }
            filterAction.setOnClickListener {
                viewModel.onFilterClicked()
            }
            selectAllCheckBox.setOnClickListener { viewModel.onSelectAllClicked() }
            approveBulkAction.setOnClickListener { viewModel.onApproveBulkClicked() }
            retryAction.setOnClickListener { viewModel.onRetryClicked() }
            swipeRefresh.setColorSchemeResources(brandbookR.color.primary)
            swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }

            // The layout manager is kept in a local so the scroll listener can ask it for the last
            // visible position.
            val listLayoutManager = LinearLayoutManager(requireContext())

            invoiceRecycler.apply {
                addReleaseAdapterListener()
                // The footer rows follow all invoice rows, so positions count invoices first: with
                // 20 invoices and one footer row, the footer sits at position 20.
                adapter = ConcatAdapter(invoicesAdapter, loadStateFooterAdapter)
                layoutManager = listLayoutManager
                // With no item animator, submitted lists replace rows without animated change
                // transitions.
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // This runs on every scroll callback; when nothing is laid out,
                        // findLastVisibleItemPosition returns RecyclerView.NO_POSITION, which is
                        // -1, and that value is passed on unchanged.
                        viewModel.onScrolled(listLayoutManager.findLastVisibleItemPosition())
                    }
                })
            }
        }

        with(viewModel) {
            // Both render and collectEvent are scoped to viewLifecycleOwner rather than the
            // fragment, matching the lifetime of the binding that the watcher and the event
            // handlers use.
            render(viewLifecycleOwner, watcher = watcher)

            collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is Event.ShowProgress -> startProgress(event.message)
                    // HideProgress and ScrollToTop are matched as objects, while the other events
                    // carry data that is passed on to the progress helper or the coordinator.
                    Event.HideProgress -> stopProgress()
                    Event.ScrollToTop -> binding.invoiceRecycler.resetPosition()
                    Event.GoToFilter -> flowCoordinator.goToFilter()
                    is Event.GoToInvoiceDetailsScreen ->
                        flowCoordinator.goToDetailsScreen(event.invoiceId)
                    is Event.GoInvoiceUpdateScreen -> flowCoordinator.goToInvoiceUpdateScreen(event.params)
                    is Event.GoToWorkOrder -> flowCoordinator.goToWorkOrderDetailsScreen(event.params)
                    is Event.GoToMismatch -> flowCoordinator.goToMismatchScreen(
                        charges = event.charges,
                        invoiceNumber = event.invoiceNumber,
                        amount = event.amount,
                        currencyCode = event.currencyCode,
                    )
                }
            }
        }
    }

    /**
     * The cancel callback is read from the delegate each time it is accessed, so it follows
     * whatever the delegate currently holds.
     */
    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    override fun cancelProgress(scope: CoroutineScope?) {
        progressDelegate.cancelProgress(scope)
    }

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) {
        progressDelegate.startProgress(fm, text, canCancel)
    }

    override fun stopProgress() {
        progressDelegate.stopProgress()
    }
}
