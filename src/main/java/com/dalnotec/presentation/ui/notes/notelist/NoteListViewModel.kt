/*
 * Holds the note list for one work order and turns it into a flat list of section headers and note
 * rows. The init load, refreshNoteList and getNoteListAndScrollToCurrent each apply a reduce step
 * and then call getNotes. getNotes fetches notes and loose attachments on the background
 * dispatcher, merges and sorts them, wraps them into rows, re-applies cached video durations and
 * publishes the result. The screen answers RetrieveVideoDuration by calling retrieveVideoDuration,
 * which fills videoDurationMap and patches the state one attachment at a time. The pin dialog
 * reads noteItemScreenParams, so openPinNoteDialog must set it first.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegate
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegateImpl
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Wait in milliseconds before the first load started from init.
 */
private const val NOTE_LIST_DELAY = 250L

class NoteListViewModel(
    internal val workOrder: WorkOrder,
    private val workOrderRepo: IWorkOrderRepository,
    internal val workOrderInteractor: ScmWorkOrder,
    internal val scmUserAccess: ScmUserAccess,
    private val noteUiMapper: NoteUiMapper,
    private val mobileDateProvider: MobileDateProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val resources: ResourceProvider
) : ViewModel(), ViewStateActionsDelegate<NoteListViewModel.ViewState, NoteListViewModel.Event, Unit> by
    ViewStateActionsDelegateImpl(NoteListViewModel.ViewState()) {

    /**
     * isLoading pairs the loading flag with an optional message and defaults to false and an empty
     * text.
     */
    data class ViewState(
        val isLoading: Pair<Boolean, String?> = false to "",
        val isSwipeProgress: Boolean = false,
        val noteList: List<WorkOrderNoteWrapper> = listOf(),
    )

    /**
     * One-shot events sent to the screen, as opposed to the state it renders.
     */
    sealed interface Event {
        data class ShowError(val message: String) : Event
        data class ShowRecipientList(val recipientList: List<String>) : Event
        data class ShowAttachment(
            val attachment: Attachment,
            val attachmentList: List<Attachment>
        ) : Event

        object OpenPinNoteDialog : Event
        object RetrieveVideoDuration : Event
        data class ScrollToPosition(val position: Int) : Event
        data class ChangeLastNoteNote(val note: NoteUi?) : Event
        data class ChangePinnedNote(val note: NoteUi?) : Event
        data class OpenAddNoteScreen(
            val params: NavigationEventParams.CreateWorkOrder
        ) : Event
    }

    /**
     * Maps attachment id to a retrieved duration. Only nonzero durations are stored, and entries
     * last as long as the ViewModel, so getNotes can put them back after every reload.
     */
    private val videoDurationMap = hashMapOf<Int, Long>()
    /**
     * Computed once, on first read, by running the NoteListViewModelIsAllowPinNoteClosure2x1 block
     * in runBlocking. Whichever thread reads it first, whether from getNotes or openPinNoteDialog,
     * waits until that block ends.
     */
    private val isAllowPinNote: Boolean by lazy {
        runBlocking(block = NoteListViewModelIsAllowPinNoteClosure2x1(this@NoteListViewModel))
    }
    /**
     * Shared by all three load paths. On failure it hands off to
     * NoteListViewModelSpecialInlinedCoroutineExceptionHandlerClosure, which starts a new
     * coroutine instead of rethrowing.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        NoteListViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this)

    /**
     * The pinned note from the list before the latest load. getNotes compares it with the new
     * pinned note to decide whether to send ChangePinnedNote.
     */
    private var curPinnedNote: NoteUi? = null
    /**
     * Set by openPinNoteDialog and read by PinNoteFragment. Reading it before the first set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noteItemScreenParams: Pair<NoteUi, Drawable?>

    init {
        // Loading starts as soon as the ViewModel is built.
        getNoteList()
    }

    fun refreshNoteList() {
        viewModelScope.launch(exceptionHandler) {
            reduce(NoteListViewModelRefreshNoteListClosure1x1)
            getNotes()
        }
    }

    /**
     * -1 means no scroll. Any other value is sent as ScrollToPosition only after getNotes has
     * published the new list, so the index points into the updated rows.
     */
    fun getNoteListAndScrollToCurrent(scrollToPosition: Int = -1) {
        viewModelScope.launch(exceptionHandler) {
            reduce(NoteListViewModelGetNoteListAndScrollToCurrentClosure1x1(this@NoteListViewModel))
            getNotes()
            if (scrollToPosition != -1) {
                sendEvent(Event.ScrollToPosition(scrollToPosition))
            }
        }
    }

    private fun getNoteList() {
        viewModelScope.launch(exceptionHandler) {
            // The first load waits NOTE_LIST_DELAY, 250 ms, before touching the state.
            delay(NOTE_LIST_DELAY)
            reduce(NoteListViewModelGetNoteListClosure1x1(this@NoteListViewModel))
            // isFirstLoad suppresses ChangeLastNoteNote. Otherwise the empty starting list would
            // give a null old last note, and that would always differ from the loaded one.
            getNotes(isFirstLoad = true)
        }
    }

    /**
     * Reads the pinned note and the last note from the current state before fetching, because the
     * comparisons at the end need these old values after reduce has replaced the list.
     */
    internal suspend fun getNotes(isFirstLoad: Boolean = false) {
        val currentPinnedNote = if (isAllowPinNote) {
            (stateValue.noteList.filterIsInstance<WorkOrderNoteWrapper.WorkOrderNote>().firstOrNull {
                it.note.isPinned
            })?.note
        } else null
        curPinnedNote = currentPinnedNote
        // The first unpinned row of the list as it stood before this load.
        val lastNote = (stateValue.noteList.filterIsInstance<WorkOrderNoteWrapper.WorkOrderNote>().firstOrNull { !it.isPinned })?.note
        var notes = mutableListOf<NoteUi>()
        withContext(dispatcherProvider.background()) {
            notes.addAll(workOrderInteractor.getWorkOrderNotes(workOrder.id).map(noteUiMapper::mapFromSdk))
            // Ids of attachments that some note already carries. Used to find the work-order
            // attachments that no note carries.
            val attachmentIdList = notes.map { it.attachments }.flatten().map { it.id }
            val isDateFormatMobile = scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)

            // Each attachment that no note carries is wrapped into a separate note by wrapToNote,
            // with no note and empty text, so the NoteUtils passes below can merge it into a text
            // note.
            workOrderRepo.getWorkOrderAttachmentList(workOrder.id)
                .filter { !attachmentIdList.contains(it.id) }
                .forEach { att ->
                    notes.add(noteUiMapper.wrapToNote(null, "", listOf(att), isDateFormatMobile))
                }
            // The list is sorted before and after each NoteUtils pass. aggregateNoteList folds
            // each id-0 note into the closest note with an id that comes before it, so the order
            // it receives decides where those attachments land.
            if (notes.size > 1) notes.sortWith(NoteListViewModelGetNotesInvokeSuspendInlinedSortByDescendingClosure3x1())
            notes = NoteUtils.compareAttachmentName(notes).toMutableList()
            if (notes.size > 1) notes.sortWith(NoteListViewModelGetNotesInvokeSuspendInlinedSortByDescendingClosure3x2())
            notes = NoteUtils.aggregateNoteList(notes)
            if (notes.size > 1) notes.sortWith(NoteListViewModelGetNotesInvokeSuspendInlinedSortByDescendingClosure3x3())
        }
        // When pinning is allowed and something is pinned, the rows are: a Pinned notes header,
        // the pinned notes, an All notes header, then every note again as an unpinned row.
        // Example: notes A (pinned) and B give [Pinned header, A pinned, All header, A, B].
        val list = if (isAllowPinNote) {
            val pinnedNotes = notes.filter { note -> note.isPinned }
            if (pinnedNotes.isEmpty()) {
                notes.map { note -> WorkOrderNoteWrapper.WorkOrderNote(note, isPinned = false) }
            } else {
                val noteWrappers = notes.toList()
                listOf(WorkOrderNoteWrapper.WorkOrderNoteSection(resources.getString(R.string.note__pinned_notes))) + pinnedNotes.map { note ->
                    WorkOrderNoteWrapper.WorkOrderNote(
                        note,
                        isPinned = true
                    )
                } + WorkOrderNoteWrapper.WorkOrderNoteSection(resources.getString(R.string.note__all_notes)) + noteWrappers.map { note ->
                    WorkOrderNoteWrapper.WorkOrderNote(note, isPinned = false)
                }
            }
        } else {
            notes.map { note -> WorkOrderNoteWrapper.WorkOrderNote(note, isPinned = false) }
        }.map { noteWrapper ->
            if (noteWrapper is WorkOrderNoteWrapper.WorkOrderNote) {
                // Attachment ids of this row. If any of them is in videoDurationMap, the cached
                // duration is copied back into the matching attachment.
                val noteIdList = noteWrapper.note.attachments.map(Attachment::id)
                // Re-apply video durations that were already retrieved
                if (noteIdList.intersect(videoDurationMap.keys).isNotEmpty()) {
                    noteWrapper.copy(
                        note = noteWrapper.note.copy(
                            attachments = noteWrapper.note.attachments.map { att ->
                                if (videoDurationMap.keys.contains(att.id)) {
                                    att.copy(
                                        duration = videoDurationMap[att.id] ?: 0L
                                    )
                                } else att
                            }.toMutableList()
                        )
                    )
                } else noteWrapper
            } else noteWrapper
        }

        // After the list is published, RetrieveVideoDuration asks the screen to fetch durations
        // for videos that are not yet cached.
        reduce(NoteListViewModelGetNotesClosure4(list))
        viewModelScope.sendEvent(Event.RetrieveVideoDuration)

        //check pinned note changed
        val newPinnedNote = if (isAllowPinNote) {
            (stateValue.noteList.filterIsInstance<WorkOrderNoteWrapper.WorkOrderNote>().firstOrNull {
                it.note.isPinned
            })?.note
        } else null
        // Fires only when at least one side is non-null and the two are not equal. Unpinning A
        // sends ChangePinnedNote(null) and a scroll to the top, while an unchanged pin, or no pin
        // on either side, sends nothing.
        if ((isAllowPinNote) && ((curPinnedNote != null || newPinnedNote != null) && curPinnedNote != newPinnedNote)) {
            curPinnedNote = newPinnedNote
            viewModelScope.sendEvent(Event.ChangePinnedNote(newPinnedNote))
            viewModelScope.sendEvent(Event.ScrollToPosition(0))
        }
        val newLastNote = (list.filterIsInstance<WorkOrderNoteWrapper.WorkOrderNote>().firstOrNull { !it.isPinned })?.note
        // Compared by id only, so editing the text of the same note does not fire this event.
        if (!isFirstLoad && (lastNote?.id != newLastNote?.id)) viewModelScope.sendEvent(Event.ChangeLastNoteNote(newLastNote))
    }

    /**
     * attachmentList holds every attachment of every note row in display order, so a pinned note's
     * attachments appear twice.
     */
    fun showAttachment(attachment: Attachment) {
        viewModelScope.launch {
            sendEvent(
                Event.ShowAttachment(
                    attachment = attachment,
                    attachmentList = stateValue.noteList.filterIsInstance<WorkOrderNoteWrapper.WorkOrderNote>()
                        .map { n -> n.note.attachments }.flatten()
                )
            )
        }
    }

    fun showRecipientList(note: NoteUi) {
        viewModelScope.launch(block = NoteListViewModelShowRecipientListClosure(note, this))
    }

    /**
     * Does nothing when pinning is not allowed. Otherwise it stores the note and its icon before
     * sending the event, so the dialog reads the right note.
     */
    fun openPinNoteDialog(note: NoteUi, noteDrawable: Drawable?) {
        if (!isAllowPinNote) return
        noteItemScreenParams = note to noteDrawable
        viewModelScope.sendEvent(Event.OpenPinNoteDialog)
    }

    /**
     * Runs with its own exception handler rather than the shared exceptionHandler.
     */
    fun pinNote(note: NoteUi) {
        viewModelScope.launch(
            NoteListViewModelPinNoteInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this),
            block = NoteListViewModelPinNoteClosure2(note, this)
        )
    }

    /**
     * Handles only video attachments missing from videoDurationMap, one at a time. yield lets
     * cancellation or other work in between, and each duration is read on the background
     * dispatcher using the given context.
     */
    fun retrieveVideoDuration(context: Context) {
        viewModelScope.launch {
            stateValue.noteList.filterIsInstance<WorkOrderNoteWrapper.WorkOrderNote>().flatMap { it.note.attachments }
                .filter(Attachment::isVideo)
                .filter { att -> !videoDurationMap.keys.contains(att.id) }
                .forEach { att ->
                    yield()
                    val duration = withContext(
                        dispatcherProvider.background(),
                        NoteListViewModelRetrieveVideoDurationDurationClosure1x1x1(context, att)
                    )
                    // A zero duration counts as not found: it is neither cached nor applied, so
                    // the next call tries that attachment again.
                    if (duration != 0L) {
                        videoDurationMap[att.id] = duration
                        // Maps over the current state rather than the starting snapshot, so rows
                        // patched in earlier iterations keep their durations. Every row with this
                        // attachment id is patched, including the copy under All notes.
                        val noteList = stateValue.noteList.map { a ->
                            if (a is WorkOrderNoteWrapper.WorkOrderNote) {
                                val attList: List<Attachment> = a.note.attachments
                                if (attList.map(Attachment::id).contains(att.id)) {
                                    a.copy(
                                        note = a.note.copy(
                                            attachments = a.note.attachments.map { _att ->
                                                if (_att.id == att.id) {
                                                    _att.copy(
                                                        duration = videoDurationMap[_att.id] ?: 0L
                                                    )
                                                } else _att
                                            }.toMutableList()
                                        )
                                    )
                                } else a
                            } else a
                        }
                        reduce(NoteListViewModelRetrieveVideoDurationClosure1x1x1(noteList))
                    }
                }
        }
    }

    /**
     * Asks the screen to open the create-work-order flow in add-note mode, with this work order,
     * its store id and its subscriber.
     */
    fun onAddNoteClicked() {
        val storeId = workOrder.store?.id.orZero()
        viewModelScope.sendEvent(
            Event.OpenAddNoteScreen(
                NavigationEventParams.CreateWorkOrder(
                    CreateWorkOrderParams(
                        typeScreen = CreateWorkOrderTypeScreen.AddWorkOrderNoteType,
                        locationId = storeId,
                        subscriberId = workOrder.subscriberId,
                        addNoteParams = AddNoteParams(workOrder = workOrder),
                    )
                )
            )
        )
    }
}
