/*
 * Shows the invoice filter list and lets the user edit an amount range for a filter in a dialog.
 * The view model drives the screen in two ways. ViewState goes through the watcher, which feeds
 * the filter list to the adapter and the refreshing flag to the swipe layout. Events are collected
 * here and either navigate through flowCoordinator or open the amount dialog. Toolbar, list,
 * refresh and back actions only forward to the view model. Injection in onCreate must run before
 * anything touches viewModel, since its factory is a lateinit field.
 */
package com.dalnotec.features.invoices.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.databinding.DialogInvoicesFilterEditAmountBinding
import com.dalnotec.databinding.FragmentInvoicesFilterBinding
import com.dalnotec.extensions.getLocalizedFloat
import com.dalnotec.extensions.onDone
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.invoices.filter.InvoiceFiltersViewModel.Event
import com.dalnotec.features.invoices.filter.InvoiceFiltersViewModel.ViewState
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.scsdk.application.tools.extension.getDigitsKeyListenerForDecimal
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.toolskit.extensions.formatToCurrency
import com.dalnotec.uikit.extensions.addReleaseAdapterListener
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.showSoftKeyboard
import javax.inject.Inject

/**
 * Implements BackPressedListener so back presses can be handed to this fragment's onBackPressed.
 */
class InvoiceFiltersFragment : Fragment(R.layout.fragment_invoices_filter), BackPressedListener {
    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    @Inject
    lateinit var factory: InvoiceFiltersViewModelFactory

    private val binding by viewBinding<FragmentInvoicesFilterBinding>(CreateMethod.BIND)
    /**
     * The factory lambda is only read when viewModel is first accessed, so this relies on inject()
     * in onCreate having already set factory.
     */
    private val viewModel: InvoiceFiltersViewModel by viewModels { factory }

    /**
     * Built on first access, which happens in onViewCreated. It holds the viewModel reference
     * through the remove-click method reference and each closure argument.
     */
    private val invoicesFilterAdapter by lazy {
        InvoiceFiltersAdapter(
            viewModel::onRemoveFilterClick,
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x2(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x3(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x4(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x5(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x6(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x7(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x8(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x9(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x10(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x11(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x12(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x13(viewModel),
            InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x14(viewModel)
        )
    }

    /**
     * Each closure registered in this block receives one part of ViewState. The filter list goes
     * to submitList and the refreshing flag drives the swipe indicator.
     */
    private val watcher: ViewStateWatcher<ViewState> = viewStateWatcher {
        InvoiceFiltersFragmentWatcherClosure1x1 { filters ->
            invoicesFilterAdapter.submitList(filters)
        }

        InvoiceFiltersFragmentWatcherClosure1x3 { refreshing ->
            binding.swipeRefresh.isRefreshing = refreshing
        }
    }

    /**
     * A getter rather than a stored value, so provideComponentId() runs again on each navigation
     * call.
     */
    private val componentId get() = provideComponentId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InvoicesComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }

            toolbar.setOnMenuItemClickListener {
                // Unknown item ids return false, so the toolbar reports them as not handled. Only
                // addAction reaches the true return below.
                when (it.itemId) {
                    R.id.addAction -> viewModel.onAddNewFilterClicked()
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }

            with(filterRecycler) {
                adapter = invoicesFilterAdapter
                addReleaseAdapterListener()

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Runs on every scroll state change, so any drag of the list drops the
                        // keyboard and focus from the inputs.
                        hideKeyboard()
                    }
                })
            }

            with(swipeRefresh) {
                setColorSchemeResources(com.dalnotec.brandbook.R.color.primary)
                setOnRefreshListener { viewModel.onRefresh() }
            }
        }

        // Both subscriptions take viewLifecycleOwner rather than the fragment. This ties them to
        // the view's lifecycle, which is the one that owns binding.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is Event.GoToSelect -> {
                    // Hides the keyboard before leaving, so it does not stay open over the next
                    // screen. GoBack does the same.
                    hideKeyboard()
                    flowCoordinator.goToSelect(componentId, it.selectParams)
                }
                is Event.GoToSelectPaginated -> {
                    hideKeyboard()
                    flowCoordinator.goToSelectPaginated(componentId, it.selectParams)
                }
                Event.GoBack -> {
                    hideKeyboard()
                    flowCoordinator.back()
                }
                is Event.OpenEditAmountDialog -> openEditAmountDialog(it.filterId, it.minAmount, it.maxAmount)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always returns true and consumes the press. Whether the screen actually closes is left
        // to the view model, which answers with Event.GoBack.
        return true
    }

    /**
     * Clearing focus as well as hiding the keyboard keeps a focused input from bringing it back.
     */
    private fun hideKeyboard() {
        with(binding.root) {
            hideSoftKeyboard()
            clearFocus()
        }
    }

    private fun openEditAmountDialog(filterId: Int, minAmount: String, maxAmount: String) {
        // This local binding shadows the fragment's binding property. Inside this method and
        // onSaveAmountClicked, binding means the dialog's views only.
        val binding = DialogInvoicesFilterEditAmountBinding.inflate(
            /* inflater = */ layoutInflater,
            /* root = */ null,
            /* attachToRoot = */ false
        )

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(com.dalnotec.localization.R.string.invoice__edit_amount)
            .setView(binding.root)
            .setPositiveButton(com.dalnotec.localization.R.string.ADD) { _, _ -> }
            .setNegativeButton(com.dalnotec.localization.R.string.CANCEL) { _, _ ->
                binding.root.hideSoftKeyboard()
            }.show()

        // The dialog closes only through Cancel or a successful save, never by tapping outside it.
        dialog.setCanceledOnTouchOutside(false)
        // Replaces the default positive handler so the dialog stays open on validation errors
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            onSaveAmountClicked(filterId, binding, dialog)
        }

        with(binding.minAmountInput) {
            editText?.let { editText ->
                editText.setText(minAmount)
                // Places the cursor after the prefilled minimum so typing appends to it.
                editText.setSelection(editText.text.length)
                editText.showSoftKeyboard()
                editText.onTextChanged(InvoiceFiltersFragmentOpenEditAmountDialogClosure1x1x1(binding))
            }
        }

        with(binding.minAmountInputLabel) {
            keyListener = getDigitsKeyListenerForDecimal()
            addTextChangedListener(InvoiceFiltersFragmentOpenEditAmountDialogClosure1x2x1())
        }

        with(binding.maxAmountInput) {
            editText?.setText(maxAmount)
            editText?.onTextChanged(InvoiceFiltersFragmentOpenEditAmountDialogClosure1x3x1(binding))
            // Pressing the keyboard's done action on the maximum field takes the same validation
            // path as the positive button.
            editText?.onDone {
                onSaveAmountClicked(filterId, binding, dialog)
            }
        }

        with(binding.maxAmountInputLabel) {
            keyListener = getDigitsKeyListenerForDecimal()
            addTextChangedListener(InvoiceFiltersFragmentOpenEditAmountDialogClosure1x4x1())
        }
    }

    /**
     * Parses both fields with getLocalizedFloat and passes them to saveAmount. A null result hides
     * the keyboard and dismisses the dialog. A non-null message is shown in inputErrorLabel and
     * the dialog stays open for correction.
     */
    private fun onSaveAmountClicked(
        filterId: Int,
        binding: DialogInvoicesFilterEditAmountBinding,
        dialog: DialogInterface
    ) {
        val error = saveAmount(
            filterId,
            binding.minAmountInput.getLocalizedFloat(),
            binding.maxAmountInput.getLocalizedFloat()
        )

        if (error == null) {
            binding.root.hideSoftKeyboard()
            dialog.dismiss()
        } else {
            binding.inputErrorLabel.isVisible = true
            binding.inputErrorLabel.text = error
        }
    }

    /**
     * Returns null on success and a message on failure, and the caller relies on that null alone.
     * For example, min 50 and max 20 returns the min-greater-than-max error and the view model is
     * not called. Min 20 and max 20 passes, because only a strictly greater minimum is rejected.
     */
    private fun saveAmount(filterId: Int, minAmount: Float, maxAmount: Float): String? {
        return when {
            minAmount > maxAmount -> getString(com.dalnotec.localization.R.string.invoice__min_greater_max_error)
            else -> {
                // The view model receives both bounds as formatToCurrency strings, not as the
                // parsed floats.
                viewModel.onAmountChanged(
                    filterId,
                    minAmount.formatToCurrency(),
                    maxAmount.formatToCurrency()
                )
                null
            }
        }
    }
}
