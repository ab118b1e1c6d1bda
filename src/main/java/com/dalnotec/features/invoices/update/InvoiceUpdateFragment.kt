/*
 * Drives the invoice update form. The InvoiceUpdateUiParams from the arguments seed the view
 * model, and the watcher maps each view-state property onto one widget. Listeners set in
 * onViewCreated send edits, selections and taps back to the view model. Events from the view model
 * show a toast, start or stop progress, open the emails screen with the current list, or leave.
 * The toolbar arrow and system back both go to the view model, and the screen closes only on its
 * GoBack event.
 */
package com.dalnotec.features.invoices.update

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentInvoiceUpdateBinding
import com.dalnotec.features.invoices.common.GlCodeInputType
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.features.invoices.update.InvoiceUpdateViewModel.Event
import com.dalnotec.features.invoices.update.InvoiceUpdateViewModel.ViewState
import com.dalnotec.features.invoices.update.adapter.InvoiceAdditionalGlCodeAdapter
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import javax.inject.Inject

/**
 * Approve, reject, hold or return one or more invoices: category, GL codes, comment and the
 * provider emails to notify, then Submit.
 */
class InvoiceUpdateFragment :
    Fragment(R.layout.fragment_invoice_update),
    ProgressDelegate by ProgressDelegateImpl(),
    BackPressedListener {

    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    @Inject
    lateinit var factory: InvoiceUpdateViewModelFactory.Factory

    private val binding by viewBinding<FragmentInvoiceUpdateBinding>(CreateMethod.BIND)

    /**
     * Built on first access. requireArguments throws when there are no arguments, and the !!
     * throws NullPointerException when the params entry is absent, so the fragment must be created
     * through newInstance.
     */
    private val viewModel: InvoiceUpdateViewModel by viewModels {
        factory.create(
            invoiceUpdateUiParams = requireArguments().getParcelable<InvoiceUpdateUiParams>(ARG_PARAMS)!!
        )
    }

    /**
     * Lazy because building the closure evaluates viewModel, which needs the factory injected in
     * onCreate.
     */
    private val additionalGlCodeAdapter by lazy {
        InvoiceAdditionalGlCodeAdapter(InvoiceUpdateFragmentAdditionalGlCodeAdapterClosure2x1(viewModel))
    }

    /**
     * Each entry reacts to one view-state property. The category and GL code entries also read
     * viewModel.getStateValue() to turn stored keys into display labels.
     */
    private val watcher: ViewStateWatcher<ViewState> = viewStateWatcher {
        InvoiceUpdateFragmentWatcherClosure1x1 { title: String -> binding.toolbar.title = title }
        InvoiceUpdateFragmentWatcherClosure1x3 { number: String -> binding.invoiceNumberLabel.text = number }
        InvoiceUpdateFragmentWatcherClosure1x5 { changedBy: String -> binding.changedByLabel.text = changedBy }
        InvoiceUpdateFragmentWatcherClosure1x7 { userName: String -> binding.userNameLabel.text = userName }
        InvoiceUpdateFragmentWatcherClosure1x9 { description: String -> binding.descriptionLabel.text = description }
        InvoiceUpdateFragmentWatcherClosure1x11 { tradeName: String -> binding.tradeLabel.text = tradeName }
        // An empty asset hides both the caption and the value rather than showing a blank row.
        InvoiceUpdateFragmentWatcherClosure1x13 { asset: String ->
            binding.assetValueLabel.text = asset
            binding.assetLabel.isVisible = asset.isNotEmpty()
            binding.assetValueLabel.isVisible = asset.isNotEmpty()
        }
        InvoiceUpdateFragmentWatcherClosure1x15 { totalAmount: String -> binding.totalAmountLabel.text = totalAmount }
        InvoiceUpdateFragmentWatcherClosure1x17 { isVisible: Boolean -> binding.bulkAlertLabel.isVisible = isVisible }
        InvoiceUpdateFragmentWatcherClosure1x19 { isEnabled: Boolean -> binding.submitAction.isEnabled = isEnabled }
        // The dropdown lists only the second item of each pair, the display text. The first item
        // is what the category entry below matches against.
        InvoiceUpdateFragmentWatcherClosure1x21 { categories: List<Pair<String, String>> ->
            (binding.categoryInput.editText as? MaterialAutoCompleteTextView)
                ?.setSimpleItems(categories.map { it.second }.toTypedArray())
        }
        // Turns the stored category into its label. With categories [("A", "Approved")] and
        // category "A", the field shows Approved, and a value with no match is shown unchanged.
        // Passing false to setText stops the text from filtering the dropdown.
        InvoiceUpdateFragmentWatcherClosure1x23 { category: String ->
            val value = viewModel.getStateValue().categories.firstOrNull { it.first == category }?.second ?: category
            (binding.categoryInput.editText as? MaterialAutoCompleteTextView)?.setText(value, false)
        }
        // Only the map's values fill the dropdown. The keys stay in state, where the GL code entry
        // below looks them up.
        InvoiceUpdateFragmentWatcherClosure1x25 { glCodes: Map<String, String> ->
            (binding.glCodeDropdownInput.editText as? MaterialAutoCompleteTextView)
                ?.setSimpleItems(glCodes.values.toTypedArray())
        }
        // In dropdown mode the stored code is shown as its label from glCodes, or as the raw code
        // if the map lacks it. In type-in mode the text is replaced only when it differs.
        // Otherwise setText would fire doAfterTextChanged, send the same code back to
        // onGlCodeChanged and move the cursor while the user types.
        InvoiceUpdateFragmentWatcherClosure1x27 { glCode: String ->
            val state = viewModel.getStateValue()
            when (state.glCodeInputType) {
                GlCodeInputType.DROP_DOWN -> (binding.glCodeDropdownInput.editText as? MaterialAutoCompleteTextView)
                    ?.setText(state.glCodes[glCode] ?: glCode, false)
                GlCodeInputType.TYPE_IN -> binding.glCodeTypeInInput.editText?.let {
                    if (it.text.toString() != glCode) it.setText(glCode)
                }
            }
        }
        // Each GL code input is visible only while the input type matches it.
        InvoiceUpdateFragmentWatcherClosure1x29 { inputType: GlCodeInputType ->
            binding.glCodeDropdownInput.isVisible = inputType == GlCodeInputType.DROP_DOWN
            binding.glCodeTypeInInput.isVisible = inputType == GlCodeInputType.TYPE_IN
        }
        InvoiceUpdateFragmentWatcherClosure1x31 { isVisible: Boolean -> binding.glCodeAlertLabel.isVisible = isVisible }
        // Each new list of additional GL codes replaces what the adapter shows.
        InvoiceUpdateFragmentWatcherClosure1x33 { glCodes: List<InvoiceAdditionalGlCode> ->
            additionalGlCodeAdapter.submitList(glCodes)
        }
        // Uses the same guard as the type-in GL code. Equal text is left alone, so typing does not
        // echo through onCommentChanged or reset the cursor.
        InvoiceUpdateFragmentWatcherClosure1x35 { comment: String ->
            binding.commentInput.editText?.let { if (it.text.toString() != comment) it.setText(comment) }
        }
        InvoiceUpdateFragmentWatcherClosure1x37 { isVisible: Boolean -> binding.commentInput.isVisible = isVisible }
        InvoiceUpdateFragmentWatcherClosure1x39 { hint: String -> binding.commentInput.hint = hint }
        // The notify checkbox and the email button are shown and hidden together.
        InvoiceUpdateFragmentWatcherClosure1x41 { isVisible: Boolean ->
            binding.notifyProviderCheckBox.isVisible = isVisible
            binding.selectEmailAction.isVisible = isVisible
        }
        // The email button is enabled only while the checkbox is ticked. Setting isChecked calls
        // the change listener only when the value actually changes, so echoing the state back does
        // not loop.
        InvoiceUpdateFragmentWatcherClosure1x43 { isChecked: Boolean ->
            binding.notifyProviderCheckBox.isChecked = isChecked
            binding.selectEmailAction.isEnabled = isChecked
        }
        InvoiceUpdateFragmentWatcherClosure1x45 { label: String -> binding.selectEmailAction.text = label }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel or additionalGlCodeAdapter, because both read
        // the injected factory.
        InvoicesComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The arrow asks the view model instead of leaving, the same path onBackPressed takes.
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
            additionalGlCodeRecycler.adapter = additionalGlCodeAdapter
            (categoryInput.editText as? MaterialAutoCompleteTextView)?.setOnItemClickListener { parent, _, position, _ ->
                viewModel.onCategorySelected(parent.getItemAtPosition(position).toString())
            }
            (glCodeDropdownInput.editText as? MaterialAutoCompleteTextView)?.setOnItemClickListener { parent, _, position, _ ->
                viewModel.onGlCodeChanged(parent.getItemAtPosition(position).toString())
            }
            // Each text change in the type-in field reports the whole text to the same
            // onGlCodeChanged that the dropdown calls with its selected label.
            glCodeTypeInInput.editText?.doAfterTextChanged { viewModel.onGlCodeChanged(it.toString()) }
            commentInput.editText?.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                doAfterTextChanged { viewModel.onCommentChanged(it.toString()) }
            }
            // Reports every change, including one made by the watcher when the state's value
            // differs from the box.
            notifyProviderCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onNotifyProviderChecked(isChecked)
            }
            selectEmailAction.setOnClickListener { viewModel.onSelectEmailClicked() }
            submitAction.setOnClickListener { viewModel.onSubmitClicked() }
        }

        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is Event.ShowMessage -> Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                Event.ShowProgress -> startProgress(null)
                Event.HideProgress -> stopProgress()
                is Event.GoToEmailsScreen -> flowCoordinator.goToEmailsScreen(it.emails)
                Event.GoBack -> flowCoordinator.back()
            }
        }
    }

    /**
     * Returns true to mark the press as consumed. Whether the screen closes is left to the view
     * model and its GoBack event.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        private const val ARG_PARAMS = "invoice_update.params"

        /**
         * Stores the params under ARG_PARAMS, the key the viewModel delegate reads back.
         */
        fun newInstance(params: InvoiceUpdateUiParams) = InvoiceUpdateFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
