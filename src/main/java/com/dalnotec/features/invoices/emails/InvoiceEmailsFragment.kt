/*
 * Lists the invoice emails passed in the fragment arguments and lets the user add addresses
 * through a dialog. Taps on a row go to the view model's onSelectedClick. Each emails list from
 * the view state reaches the adapter through the watcher. A GoBack event from the view model
 * closes the screen through the flow coordinator.
 */
package com.dalnotec.features.invoices.emails

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.databinding.FragmentInvoiceEmailListBinding
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.emails.InvoiceEmailsViewModel.Event
import com.dalnotec.features.invoices.emails.InvoiceEmailsViewModel.ViewState
import com.dalnotec.features.invoices.emails.adapter.InvoiceEmailListAdapter
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import javax.inject.Inject

/**
 * Lets the user pick the emails an invoice update notifies and add new ones; Submit hands the
 * list back through the emails emitter and closes the screen.
 */
class InvoiceEmailsFragment : Fragment(R.layout.fragment_invoice_email_list), BackPressedListener {
    /**
     * Set by the InvoicesComponent injection in onCreate; because it is lateinit, reading it
     * before then throws.
     */
    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    @Inject
    lateinit var factory: InvoiceEmailsViewModelFactory.Factory

    private val binding by viewBinding<FragmentInvoiceEmailListBinding>(CreateMethod.BIND)

    /**
     * Created on first access using the injected factory. A missing emails entry becomes an empty
     * list through orEmpty, while missing arguments make requireArguments throw.
     */
    private val viewModel: InvoiceEmailsViewModel by viewModels {
        factory.create(
            emails = requireArguments().getParcelableArrayList<InvoiceEmailUi>(ARG_EMAILS).orEmpty()
        )
    }

    /**
     * The bound reference viewModel::onSelectedClick resolves viewModel as soon as the adapter is
     * built, so the adapter must not be created before onCreate has injected the factory.
     */
    private val emailsAdapter by lazy { InvoiceEmailListAdapter(viewModel::onSelectedClick) }

    /**
     * Only the emails list from the view state updates this screen, and each new list goes to the
     * adapter through submitList.
     */
    private val watcher: ViewStateWatcher<ViewState> = viewStateWatcher {
        InvoiceEmailsFragmentWatcherClosure1x1 { emails: List<InvoiceEmailUi> ->
            emailsAdapter.submitList(emails)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of viewModel or emailsAdapter, because both depend on the
        // injected factory.
        InvoicesComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The arrow leaves at once without calling onSubmitClicked.
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            emailsRecycler.adapter = emailsAdapter
            addEmailAction.setOnClickListener { openAddEmailDialog() }
            submitAction.setOnClickListener { viewModel.onSubmitClicked() }
        }

        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                Event.GoBack -> flowCoordinator.back()
            }
        }
    }

    /**
     * Returns true to mark the press as consumed, then leaves the same way as the toolbar arrow.
     */
    override fun onBackPressed(): Boolean {
        flowCoordinator.back()
        return true
    }

    private fun openAddEmailDialog() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setHint(com.dalnotec.localization.R.string.Enter_Email_Address)
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(com.dalnotec.localization.R.string.invoice__add_email)
            .setView(input)
            .setPositiveButton(com.dalnotec.localization.R.string.ADD) { _, _ ->
                val email = input.text.toString().trim()
                if (email.isNotEmpty()) viewModel.onAddEmail(email)
            }
            .setNegativeButton(com.dalnotec.localization.R.string.CANCEL, null)
            .show()
    }

    companion object {
        private const val ARG_EMAILS = "invoice_emails.emails"

        /**
         * Stores a copy made with ArrayList(emails), so later changes to the caller's list do not
         * reach the arguments.
         */
        fun newInstance(emails: List<InvoiceEmailUi>) = InvoiceEmailsFragment().apply {
            arguments = bundleOf(ARG_EMAILS to ArrayList(emails))
        }
    }
}
