/*
 * Shows one invoice's charges in a list, with a mismatch label and an amount row. newInstance
 * packs the charges, invoice number, amount and currency into the arguments. The view model's
 * factory reads them back the first time the view model is touched. That must happen after
 * onCreate has injected the factory. During construction the init block builds a ViewStateWatcher
 * whose callbacks send parts of the view state to the adapter, the label and the amount view.
 * onViewCreated attaches the adapter and renders the view model through that watcher for the
 * view's lifecycle.
 */
package com.dalnotec.features.invoices.mismatchDetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.databinding.FragmentInvoiceMismatchDetailsBinding
import com.dalnotec.features.invoices.details.charges.adapter.ChargesAdapter
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArgList
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class InvoiceMismatchDetailsFragment : Fragment(R.layout.fragment_invoice_mismatch_details) {

    companion object {
        const val TAG = "InvoiceMismatchDetailsFragment"

        private const val ARG_CHARGES = "invoice_mismatch_details_fragment.charges"
        private const val ARG_INVOICE_NUMBER = "invoice_mismatch_details_fragment.invoice_number"
        private const val ARG_AMOUNT = "invoice_mismatch_details_fragment.amount"
        private const val ARG_CURRENCY = "invoice_mismatch_details_fragment.currency"

        fun newInstance(
                charges: List<ChargeDataUi>,
                invoiceNumber: String,
                amount: String,
                currencyCode: String
        ): InvoiceMismatchDetailsFragment =
                InvoiceMismatchDetailsFragment().apply {
                    // Wrapping the charges in an ArrayList gives bundleOf a concrete list type it
                    // accepts, since it rejects a value typed only as List.
                    arguments = bundleOf(
                            ARG_CHARGES to ArrayList(charges),
                            ARG_INVOICE_NUMBER to invoiceNumber,
                            ARG_AMOUNT to amount,
                            ARG_CURRENCY to currencyCode)
                }
    }

    /**
     * Null until InvoicesComponent injects it in onCreate, so nothing may read viewModel earlier.
     */
    @Inject
    lateinit var factory: InvoiceMismatchDetailsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    /**
     * This lambda runs only on first access to viewModel, and it throws if the arguments, the
     * charges, the amount or the currency are missing. The invoice number is not passed on and is
     * used only for the toolbar title.
     */
    private val viewModel: InvoiceMismatchDetailsViewModel by viewModels {
        val charges = getRequiredParcelableArgList(ARG_CHARGES, ChargeDataUi::class.java)
        val amount = requireNotNull(requireArguments().getString(ARG_AMOUNT))
        val currencyCode = requireNotNull(requireArguments().getString(ARG_CURRENCY))

        factory.create(charges, amount, currencyCode)
    }

    private val binding: FragmentInvoiceMismatchDetailsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy so that the view model, which the adapter receives, is not created during construction,
     * before injection.
     */
    private val adapter: ChargesAdapter by lazy { ChargesAdapter(viewModel) }

    private val watcher: ViewStateWatcher<InvoiceMismatchDetailsViewModel.ViewState>

    /**
     * Runs in the constructor. The callbacks only capture adapter and binding and evaluate them
     * when the watcher delivers a value, after the view exists.
     */
    init {
        // Created empty and handed to the lifecycle observer before the watcher exists; it is
        // filled once the build finishes.
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(
                InvoiceMismatchDetailsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this)
        )

        val builtWatcher = ViewStateWatcher.Builder<InvoiceMismatchDetailsViewModel.ViewState>().apply {
            InvoiceMismatchDetailsFragmentWatcherClosure1x1 {
                adapter.submitList(it)
            }

            InvoiceMismatchDetailsFragmentWatcherClosure1x3 {
                binding.mismatchLabel.setText(it)
            }

            InvoiceMismatchDetailsFragmentWatcherClosure1x5 {
                binding.amount.setValueText(it)
            }

            InvoiceMismatchDetailsFragmentWatcherClosure1x7 {
                binding.amount.setLabelText(it)
            }
        }.build()
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InvoicesComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener {
                flowCoordinator.back()
            }

            // Not checked for null, so a missing invoice number leaves the title empty instead of
            // throwing.
            title = requireArguments().getString(ARG_INVOICE_NUMBER)
        }

        binding.mismatchRecycler.adapter = adapter

        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Events are collected but ignored by the empty handler.
        viewModel.collectEvent(viewLifecycleOwner) { }
    }
}
