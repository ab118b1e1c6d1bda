/*
 * Runs an invoice search screen. Text typed into the search field goes to the view model, whose
 * view state drives the result list, the clear button, the progress view and the nothing-found
 * group. Its one-off events drive navigation through the flow coordinator, progress, error dialogs
 * and the soft keyboard. Injection runs at construction, so the factory is set before the view
 * model is first read in onViewCreated. The adapter passes item taps straight to view model
 * handlers.
 */
package com.dalnotec.features.invoices.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentInvoicesSearchBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.invoices.list.InvoicesAdapter
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.features.invoices.search.InvoicesSearchViewModel.Event
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.showSoftKeyboard
import javax.inject.Inject

class InvoicesSearchFragment :
    Fragment(R.layout.fragment_invoices_search),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    @Inject
    lateinit var factory: InvoicesSearchViewModelFactory

    init {
        // Runs in the constructor so both injected fields are filled before the viewModels
        // delegate below first asks for the factory.
        InvoicesComponent.get().inject(this)
    }

    private val viewModel: InvoicesSearchViewModel by viewModels { factory }

    private val binding by viewBinding<FragmentInvoicesSearchBinding>(CreateMethod.BIND)

    /**
     * Created lazily on first use in onViewCreated and then kept for the fragment's lifetime, so
     * the same adapter is reattached when the view is recreated; selection is turned off for
     * search results.
     */
    private val invoicesSearchAdapter by lazy {
        InvoicesAdapter(
            isSelectAvailable = false,
            onClick = viewModel::onInvoiceClicked,
            onWoDescriptionClick = viewModel::onWoDescriptionClicked,
            onGlCodeClick = viewModel::onGlCodeClicked,
            onMismatchClick = viewModel::onMismatchClicked,
            onButtonBarClick = viewModel::onButtonBarClicked,
        )
    }

    /**
     * Each entry maps one view state property to one view, so the binding must exist whenever the
     * watcher runs; it is only attached in onViewCreated.
     */
    private val watcher = viewStateWatcher<InvoicesSearchViewModel.ViewState> {
        InvoicesSearchViewModel.ViewState::invoices { invoices ->
            invoicesSearchAdapter.submitList(invoices)
        }
        InvoicesSearchViewModel.ViewState::isClearActionVisible { visible ->
            binding.searchClearAction.isVisible = visible
        }
        InvoicesSearchViewModel.ViewState::isLoading { visible ->
            binding.progressView.isVisible = visible
        }
        InvoicesSearchViewModel.ViewState::isNothingFoundVisible { visible ->
            binding.nothingFoundGroup.isVisible = visible
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
            searchClearAction.setOnClickListener { viewModel.onSearchClearClicked() }

            with(searchInput) {
                // Fires for every change, including the programmatic clear from the
                // ClearSearchInput event, so the view model also sees an empty query then.
                doAfterTextChanged { text ->
                    viewModel.onSearchInputChanged(text.toString())
                }
            }

            val linearLayoutManager = LinearLayoutManager(requireContext())

            with(invoicesRecycler) {
                adapter = invoicesSearchAdapter
                layoutManager = linearLayoutManager

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Any scroll state change hides the keyboard, but only while the input is
                        // focused; hideKeyboard clears focus, so later scroll changes skip this
                        // until the field is focused again.
                        if (binding.searchInput.hasFocus()) hideKeyboard()
                    }
                })
            }
        }

        // Bound to the view lifecycle, so state updates stop reaching the binding once the view is
        // destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.GoToInvoiceDetailsScreen -> {
                    // The keyboard is hidden before leaving so it does not stay open over the
                    // details screen.
                    hideKeyboard()
                    flowCoordinator.goToDetailsScreen(invoiceId = event.invoiceId)
                }
                is Event.GoInvoiceUpdateScreen -> {
                    flowCoordinator.goToInvoiceUpdateScreen(event.params)
                }
                is Event.GoToWorkOrder -> {
                    flowCoordinator.goToWorkOrderDetailsScreen(event.params)
                }
                is Event.GoToMismatch -> flowCoordinator.goToMismatchScreen(
                    charges = event.charges,
                    invoiceNumber = event.invoiceNumber,
                    amount = event.amount,
                    currencyCode = event.currencyCode,
                )
                // Setting empty text goes through doAfterTextChanged above, which reports an empty
                // query to the view model.
                Event.ClearSearchInput -> binding.searchInput.setText("")
                is Event.ShowProgress -> startProgress(event.message)
                Event.HideProgress -> stopProgress()
                is Event.ShowError -> requireContext().showErrorDialog(message = event.message)
                Event.GoBack -> {
                    hideKeyboard()
                    flowCoordinator.back()
                }
                Event.ShowKeyboard -> showKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view through the lazy property, so it is detached here to stop
        // it keeping the destroyed RecyclerView.
        binding.invoicesRecycler.adapter = null
        super.onDestroyView()
    }

    private fun showKeyboard() {
        with(binding.searchInput) {
            requestFocus()
            // Posted so the keyboard is shown after the focus request has been handled by the
            // view.
            post { this.showSoftKeyboard() }
        }
    }

    private fun hideKeyboard() {
        with(binding.searchInput) {
            hideSoftKeyboard()
            // Clearing focus makes the scroll listener's hasFocus check fail until the user taps
            // the field again.
            clearFocus()
        }
    }
}
