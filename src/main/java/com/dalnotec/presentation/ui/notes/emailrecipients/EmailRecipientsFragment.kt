/*
 * Lets the user choose email recipients for a note on a work order, then reports completion
 * through the fragment result API. newInstance puts the note params, work order and optional note
 * into arguments, which the view model factory reads the first time the view model is used. A
 * ViewStateWatcher built in init turns the loading flag into a progress indicator and recipient
 * lists into adapter updates. onViewCreated binds that watcher to the view lifecycle, sends back,
 * cancel and add-email actions to the flow coordinator, and passes emails returned from the
 * add-email screen to the view model.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.presentation.ui.notes.BaseAddEmailRecipientsFragment
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class EmailRecipientsFragment : BaseAddEmailRecipientsFragment() {

    companion object {

        const val ARGS_WORK_ORDER = "AddEmailRecipientsReassignFragment.ARGS_WORK_ORDER"
        const val ARGS_ADD_NOTE = "AddEmailRecipientsReassignFragment.ARGS_ADD_NOTE"
        const val ARGS_NOTE = "AddEmailRecipientsReassignFragment.ARGS_NOTE"
        const val EMAIL_RECIPIENTS_REQUEST_KEY = "EMAIL_RECIPIENTS_REQUEST_KEY"

        /**
         * The note may be null, and the view model then gets whatever getParcelableArg returns for
         * the missing parcelable.
         */
        fun newInstance(
            addNoteParams: AddNoteParams,
            workOrder: WorkOrder,
            note: NoteUi?,
        ): EmailRecipientsFragment {
            val fragment = EmailRecipientsFragment()
            fragment.arguments = bundleOf(
                ARGS_ADD_NOTE to addNoteParams,
                ARGS_WORK_ORDER to workOrder,
                ARGS_NOTE to note
            )
            return fragment
        }

    }

    /**
     * Assigned in onCreate before super, so it is ready before the viewModels factory lambda first
     * runs.
     */
    @Inject
    lateinit var factory: EmailRecipientsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * The lambda runs only on first access to viewModel. The casts throw if the fragment was built
     * without the matching arguments, so creation must go through newInstance.
     */
    private val viewModel: EmailRecipientsViewModel by viewModels {
        val addNoteParams = lazy(
            LazyThreadSafetyMode.NONE,
            EmailRecipientsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARGS_ADD_NOTE, null)
        ).value as AddNoteParams
        val workOrder = lazy(
            LazyThreadSafetyMode.NONE,
            EmailRecipientsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x2(this, ARGS_WORK_ORDER, null)
        ).value as WorkOrder
        factory.create(
          addNoteParams,
          workOrder,
          getParcelableArg(ARGS_NOTE, NoteUi::class.java)
        )
    }

    private val watcher: ViewStateWatcher<EmailRecipientsViewModel.ViewState>

    /**
     * The watcher is built once for each fragment instance, so the same watcher is rendered again
     * each time the view is recreated.
     */
    init {
        // Holds the built watcher so it can be cleared when the view lifecycle is destroyed
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(EmailRecipientsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builtWatcher = ViewStateWatcher.Builder<EmailRecipientsViewModel.ViewState>().apply {
            EmailRecipientsFragmentWatcherClosure1x1 { isLoading: Boolean ->
                if (isLoading) {
                    startProgress(getString(R.string.Get_Recipients))
                } else {
                    stopProgress()
                }
            }
            // An empty list is ignored, so the adapter keeps its earlier items instead of being
            // emptied. Setting the scroller adapter again after updateList refreshes the list
            // view.
            EmailRecipientsFragmentWatcherClosure1x3 { state: List<Recipient> ->
                if (state.isNotEmpty()) {
                    adapter.updateList(state)
                    recipientsListView.setScrollerAdapter(adapter)
                }
            }
        }.build()
        // The lifecycle observer added above holds this reference, and it only sees the watcher
        // once it is set here.
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.NOTIFICATIONS)
        toolbar.setNavigationOnClickListener {
            flowCoordinator.back()
        }

        btnCancel.setOnClickListener {
            flowCoordinator.back()
        }

        // Both bindings use viewLifecycleOwner, so they stop with the view and start again when it
        // is recreated.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is EmailRecipientsViewModel.Event.Finish -> {
                    // The result bundle is empty, so listeners learn only that recipients were
                    // submitted.
                    setFragmentResult(EMAIL_RECIPIENTS_REQUEST_KEY, bundleOf())
                    flowCoordinator.back()
                }
            }
        }
        setFragmentResultListener("ADD_WO_NOTE_REQUEST_KEY") { _, bundle ->
            val addedMail = bundle.getString("ADD_WO_NOTE_RECIPIENT_EXT").orEmpty()
            if (addedMail.isNotEmpty()) {
                viewModel.onAddedEmail(addedMail)
            }
        }
    }
    
    override fun onAddEmailClick() {
        flowCoordinator.goToAddEmail()
    }
    
    override fun onProceedClick() {
        // All items are passed along with their selection flags, not just the selected ones.
        viewModel.onProceedBtnClicked(adapter.items)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // A null item leaves the list unchanged. Otherwise the selection flips, the adapter
        // re-sorts, and setting the scroller adapter again shows the new order.
        adapter.getItem(position)?.let {
            it.selected = !it.selected
            adapter.resort()
            recipientsListView.setScrollerAdapter(adapter)
        }
    }

}
