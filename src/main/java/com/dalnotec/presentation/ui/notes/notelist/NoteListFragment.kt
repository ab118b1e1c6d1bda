/*
 * Shows a work order's notes in a swipe-refreshable list and sends user actions to
 * NoteListViewModel, which answers with view state and one-off events. The view model is built
 * from the WorkOrder stored in the arguments under "REQUEST_KEY_WORK_ORDER_DETAILS". View state
 * drives the progress overlay, the swipe indicator and the adapter's list. Events open
 * attachments, the recipient dialog, the pin dialog or the add-note screen, or pass pinned and
 * last-note changes to the work order details view model. EventBus handlers feed download
 * progress, loaded attachments and note updates back in.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentNotesListBinding
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModel
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.application.events.SCELoadFileAttachment
import com.dalnotec.scsdk.application.events.SCEProgressDownloadEvent
import com.dalnotec.scsdk.application.events.SCEUpdateWoNoteEvent
import com.dalnotec.commonfeatures.simpleselector.model.SimpleStringWrapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.tools.AttachmentHelper
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class NoteListFragment : SCUIBaseFragment(com.dalnotec.R.layout.fragment_notes_list), ProgressDelegate by ProgressDelegateImpl(),
    ImageViewerDependencies {

    /**
     * Set by the component injection in init, so it is ready before any lifecycle callback.
     */
    @Inject
    lateinit var attachmentHelper: AttachmentHelper

    @Inject
    lateinit var viewModelFactory: NoteListViewModelFactory.Factory

    /**
     * The factory block runs on first access, so the arguments must already hold
     * WorkOrderDetailsParams under that key; newInstance sets them right after construction.
     */
    internal val viewModel: NoteListViewModel by viewModels {
        val workOrder: WorkOrder =
            getValueNonNull<WorkOrderDetailsParams>("REQUEST_KEY_WORK_ORDER_DETAILS").value.workOrder
        viewModelFactory.create(workOrder)
    }

    private val binding: FragmentNotesListBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, so the callbacks reach the view model only when the adapter is first attached in
     * onViewCreated.
     */
    private val noteListAdapter: NoteListAdapter by lazy {
        NoteListAdapter(
            onRecipientClicked = { viewModel.showRecipientList(it) },
            showAttachment = { viewModel.showAttachment(it) },
            openPinNoteDialog = { note, drawable -> viewModel.openPinNoteDialog(note, drawable) }
        )
    }

    /**
     * Registered in a property initializer because the launcher must exist before the fragment is
     * created. The list is reloaded only on RESULT_OK with data, passing 0 where onUpdateNotes
     * uses the default.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK && result.data != null) {
                viewModel.getNoteListAndScrollToCurrent(0)
            }
        }

    private val watcher: ViewStateWatcher<NoteListViewModel.ViewState> = viewStateWatcher<NoteListViewModel.ViewState> {

        (NoteListViewModel.ViewState::isLoading) {
            // The pair's first value says whether progress is shown, and the second is handed to
            // startProgress.
            when {
                it.first -> startProgress(it.second)
                else -> stopProgress()
            }
        }

        (NoteListViewModel.ViewState::isSwipeProgress) {
            // Only switches the indicator off; turning it on is left to the swipe gesture, which
            // then calls refreshNoteList.
            when {
                it.not() -> binding.laySwipe.isRefreshing = false
            }
        }

        (NoteListViewModel.ViewState::noteList) {
            noteListAdapter.submitList(it)
        }
    }

    // The work order details screen is the first fragment of the parent fragment manager
    private fun getWoDetailsViewModel(): BaseWorkOrderDetailsViewModel {
        // Uses that fragment as the owner so the details screen's own view model instance is
        // returned, not a new one scoped to this fragment.
        return ViewModelProvider(parentFragmentManager.fragments[0]).get(BaseWorkOrderDetailsViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) =
            NoteListFragment().apply { arguments = args }
    }

    init {
        // Runs at construction, so the @Inject fields are filled before the viewModels factory
        // block can read viewModelFactory.
        SCApplication.component.inject(this)
    }

    override fun inject(fragment: ImageViewerFragment) {
        // Image viewer fragments opened from here get their dependencies from the same application
        // component.
        SCApplication.component.inject(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvNotes.adapter = noteListAdapter
        binding.btnAddNote.setOnClickListener { viewModel.onAddNoteClicked() }
        binding.laySwipe.setOnRefreshListener { viewModel.refreshNoteList() }

        // Tied to the view lifecycle so the watcher touches binding only while the view exists.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is NoteListViewModel.Event.ShowAttachment -> showAttachment(event.attachment, event.attachmentList)
                is NoteListViewModel.Event.ShowRecipientList -> showRecipientList(event.recipientList)
                is NoteListViewModel.Event.ScrollToPosition -> {
                    // Posting lets the list submitted just before be laid out first, so the
                    // position is valid when the scroll runs.
                    binding.rvNotes.post { binding.rvNotes.scrollToPosition(event.position) }
                }
                NoteListViewModel.Event.OpenPinNoteDialog -> {
                    PinNoteFragment().show(childFragmentManager, null)
                }

                is NoteListViewModel.Event.ChangePinnedNote -> {
                    // A null note is ignored, so the details screen keeps its current pinned note.
                    event.note?.let { getWoDetailsViewModel().onUpdatePinnedNote(it) }
                }

                is NoteListViewModel.Event.ShowError -> {
                    showErrorMessage(event.message)
                }

                NoteListViewModel.Event.RetrieveVideoDuration -> {
                    // The application context is passed so the view model holds no reference to
                    // this fragment's activity.
                    viewModel.retrieveVideoDuration(requireContext().applicationContext)
                }

                is NoteListViewModel.Event.OpenAddNoteScreen -> {
                    // The event's params are cast because FlowContainerActivity.newIntent takes
                    // NavigationEventParams; the result comes back through resultLauncher.
                    val intent = FlowContainerActivity.newIntent(requireContext(), event.params as NavigationEventParams)
                    resultLauncher.launch(intent)
                }
                is NoteListViewModel.Event.ChangeLastNoteNote ->
                    event.note?.let {
                        getWoDetailsViewModel().onUpdateLastNote(it)
                    }
                else -> Unit
            }
        }
    }

    private fun showAttachment(attachment: Attachment, attachmentList: List<Attachment>) {
        attachmentHelper.openFile(
            parentFragment = this,
            attach = attachment,
            attachmentList = attachmentList
        )
    }

    private fun showRecipientList(recipientList: List<String>) {
        // Each recipient string is wrapped in SimpleStringWrapper so the generic selector dialog
        // can list it.
        SimpleItemSelectDialog.show(
            fragmentManager = parentFragmentManager,
            params = SimpleSelectorParams(
                iconResId = com.dalnotec.brandbook.R.drawable.ic_mail,
                title = getString(com.dalnotec.localization.R.string.recipients),
                itemList = recipientList.map { SimpleStringWrapper(it) }
            )
        )
    }

    @Subscribe
    fun onProgressDownloadEvent(event: SCEProgressDownloadEvent) {
        // For example, 42 percent gives the localized "Downloading" text followed by " 42%". Each
        // event calls startProgress again with the new text.
        val progressText = """${resources.getString(
            com.dalnotec.localization.R.string.Downloading
        )} ${event.percentage}%"""
        startProgress(progressText)
    }

    @Subscribe
    fun onLoadFileAttachment(event: SCELoadFileAttachment) {
        // A loaded attachment goes through the view model, the same path as an adapter click, so
        // it comes back as a ShowAttachment event.
        viewModel.showAttachment(event.attachment)
    }

    @Subscribe
    fun onUpdateNotes(event: SCEUpdateWoNoteEvent) {
        // Calls with the default argument, unlike the add-note result, which passes 0.
        viewModel.getNoteListAndScrollToCurrent()
    }
}
