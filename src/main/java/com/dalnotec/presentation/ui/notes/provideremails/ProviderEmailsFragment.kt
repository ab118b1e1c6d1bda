/*
 * Shows an editable list of provider email recipients within the work-order creation flow, seeded
 * from a parcelable list passed in the arguments. The view model is built from that list. Its view
 * state drives the progress indicator and the recipient adapter. Its GotoCreateWorkOrder event
 * publishes the final emails as a fragment result and then navigates back. Emails added on another
 * screen come back through a fragment result listener and are forwarded to the view model.
 * Injection in onCreate must finish before the view model is first accessed, because its factory
 * is injected.
 */
package com.dalnotec.presentation.ui.notes.provideremails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.presentation.ui.notes.BaseAddEmailRecipientsFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import javax.inject.Inject

class ProviderEmailsFragment : BaseAddEmailRecipientsFragment() {

    @Inject
    lateinit var factory: ProviderEmailsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val viewModel by viewModels<ProviderEmailsViewModel> {
        // A missing argument list becomes an empty list, so the view model always receives a
        // non-null list.
        factory.create(getParcelableArgList<ProviderEmailUi>(ARGS_PROVIDER_EMAILS).orEmpty())
    }

    private val watcher = viewStateWatcher {

        ProviderEmailsViewModel.ViewState::isLoading { isLoading ->
            if (isLoading) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }

        // An empty recipients list leaves the adapter untouched, so previously shown items stay on
        // screen.
        ProviderEmailsViewModel.ViewState::recipients { recipients ->
            if (recipients.isNotEmpty()) {
                adapter.updateList(recipients)
                recipientsListView.setScrollerAdapter(adapter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and coordinator fields are set
        // before any base-class setup can reach them.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.NOTIFICATIONS)
        toolbar.setNavigationOnClickListener {
            flowCoordinator.back()
        }

        // Both flags fall back to false when the arguments do not contain them.
        setEditMode(requireArguments().getBoolean(ARGS_PROVIDER_EMAILS_EDIT_MODE))
        setDeleteMode(requireArguments().getBoolean(ARGS_PROVIDER_EMAILS_DELETE_MODE))

        btnDone.setText(R.string.CONFIRM)

        btnCancel.setOnClickListener {
            flowCoordinator.back()
        }

        viewModel.render(viewLifecycleOwner, watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is ProviderEmailsViewModel.Event.GotoCreateWorkOrder -> {
                    // The emails are stored as an ArrayList under ARGS_PROVIDER_EMAILS, the same
                    // key this screen reads its initial list from.
                    setFragmentResult(
                        PROVIDER_EMAILS_REQUEST_KEY,
                        bundleOf(ARGS_PROVIDER_EMAILS to ArrayList(it.emails))
                    )
                    flowCoordinator.back()
                }
            }
        }

        // A missing or empty ADD_WO_NOTE_RECIPIENT_EXT string adds nothing to the list.
        setFragmentResultListener("ADD_WO_NOTE_REQUEST_KEY") { _, bundle ->
            val recipientExt =
                bundle.getString("ADD_WO_NOTE_RECIPIENT_EXT").orEmpty()

            if (recipientExt.isNotEmpty()) {
                viewModel.onAddedEmail(recipientExt)
            }
        }
    }

    override fun onAddEmailClick() {
        flowCoordinator.goToAddEmail()
    }

    override fun onProceedClick() {
        // Passes the adapter's current items rather than the recipients held in view state.
        viewModel.onDoneBtnClicked(adapter.items)
    }

    companion object {

        const val ARGS_PROVIDER_EMAILS = "ARGS_PROVIDER_EMAILS"

        fun newInstance(args: Bundle) = ProviderEmailsFragment().apply {
            arguments = args
        }

        const val PROVIDER_EMAILS_REQUEST_KEY = "PROVIDER_EMAILS_REQUEST_KEY"

        const val ARGS_PROVIDER_EMAILS_EDIT_MODE = "ARGS_PROVIDER_EMAILS_EDIT_MODE"
        const val ARGS_PROVIDER_EMAILS_DELETE_MODE = "ARGS_PROVIDER_EMAILS_DELETE_MODE"
    }
}
