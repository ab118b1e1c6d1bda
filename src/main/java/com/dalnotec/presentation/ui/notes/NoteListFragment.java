/*
 * Shows the notes of one work order, read from the "WO_EXT" fragment argument, in a
 * pull-to-refresh list, and lets the user add notes and open attachments. Loading is a chain:
 * loadWoNoteList fetches a first page, then onLoadNotesWithAttachments appends pages to the notes
 * field until it reaches the target count and then asks for the work order's attachments. After
 * that, onLoadAttachments wraps each attachment not already on a note into a dated note, merges
 * and sorts the list and hands it to the adapter. Progress dialogs are shown and hidden along this
 * chain and around attachment downloads.
 */
package com.dalnotec.presentation.ui.notes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.events.PassNeedNoteListUpdateFlagEvent;
import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.presentation.adapters.NotesAdapter;
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity;
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity;
import com.dalnotec.scsdk.application.events.SCELoadAttachmentListEvent;
import com.dalnotec.scsdk.application.events.SCELoadFileAttachment;
import com.dalnotec.scsdk.application.events.SCELoadWoNoteListEvent;
import com.dalnotec.scsdk.application.events.SCEProgressDownloadEvent;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription;
import com.dalnotec.scsdk.domain.models.Note;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class NoteListFragment extends SCUIBaseFragment implements NotesAdapter.OnAttachmentItemClick {

    @Inject WorkOrderRepo workOrderRepo;
    @Inject AttachmentHelper attachmentHelper;

    private NotesAdapter adapter;
    private SwipyRefreshLayout laySwipe;
    /**
     * Accumulates notes across pages; the same list object is given to the adapter at construction
     * and again through setList.
     */
    private ArrayList<Note> notes;
    private WorkOrder workOrder;
    /**
     * Set as soon as any note page arrives; onPrepareOptionsMenu uses it to tell a work order that
     * is still loading from an empty one.
     */
    private Boolean gotNotes = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notes_list, container, false);

        Button addNoteBtn = v.findViewById(R.id.btn_add_note);
        addNoteBtn.setOnClickListener((View view) -> {
            addNoteClick();
        });
        return v;
    }

    private void addNoteClick(){
        Intent intent = new Intent(getActivity(), CreatorWorkOrderActivity.class);
        // The work order travels under the same WO_EXT key the fragment reads its own argument
        // from, and request code 220 is the one onActivityResult checks.
        intent.putExtra("WO_EXT", workOrder);
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "SUPPLY_NOTE_WO_KEY");
        getActivity().startActivityForResult(intent, 220);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be read before loadWoNoteList, which uses the work order's id.
        workOrder = this.getArguments().getParcelable("WO_EXT");

        notes = new ArrayList<>();
        loadWoNoteList();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        adapter = new NotesAdapter(getActivity(), workOrder, notes, this);

        RecyclerView noteListView = view.findViewById(R.id.note_list);
        noteListView.setLayoutManager(llm);
        noteListView.setHasFixedSize(true);
        noteListView.setAdapter(adapter);

        laySwipe = view.findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(this::onRefresh);
    }

    private void showAttachment(Integer attachId)
    {
        // Opens every attachment, on any note, whose id equals attachId; the argument is then
        // removed so that a later attachment reload does not open it again.
        ArrayList<Attachment> listAttach = adapter.getAttachmentsForAllNotes();
        for (Attachment att : listAttach)
        {
            if(att.getId() == attachId)
            {
                onAttachmentItemClick(att);
            }
        }
        //remove attachId from arguments after have been processed
        this.getArguments().remove("CURRENT_ATTACH_ID");
    }

    @SuppressLint("CheckResult")
    private void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads; a pull from the bottom just stops the spinner.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            loadWoNoteList();
        } else {
            laySwipe.setRefreshing(false);
        }
    }

    private void loadWoNoteList() {
        showProgress(R.string.Get_Notes);

        // Asks for notes from offset 0 with a limit of 50. On success the adapter is cleared and
        // the page goes straight into onLoadNotesWithAttachments with 50 as the target count, so
        // paging continues there.
        CompositeSubscription.getInstance().add(workOrderRepo.loadWorkOrderNoteListObservable(workOrder.getId(), 0, 50)
                .subscribeWith(new BaseResultObserver<List<Note>>() {
                    @Override
                    public void postSuccessful(List<Note> notes) {
                        NoteListFragment.this.adapter.clear();
                        laySwipe.setRefreshing(false);
                        onLoadNotesWithAttachments(new SCELoadWoNoteListEvent(notes, 50));
                    }

                    @Override
                    public void postError(@NotNull Pair<Integer, String> errorCodeAndMessage) {
                        showErrorMessage(errorCodeAndMessage.getSecond());
                    }
                })
        );
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Shows the loading progress while the adapter is empty and no note page has arrived yet.
        if(adapter.getItemCount() == 0 && gotNotes==false){
            showProgress(R.string.Get_Notes);
        }
    }

    @Subscribe(sticky = true)
    public void onPassNeedNoteListUpdateFlag(PassNeedNoteListUpdateFlagEvent e) {
        // Removing the sticky event means a later registration does not receive the same flag
        // again.
        EventBus.getDefault().removeStickyEvent(e);
        // Drops the accumulated notes and requests the list again for the same work order.
        notes = new ArrayList<>();
        workOrderRepo.loadWorkOrderNoteList(workOrder.getId());
    }

    @Override
    public void onAttachmentItemClick(Attachment attachment) {
        ArrayList<Attachment> list = adapter.getAttachmentsForAllNotes();

        showProgress(R.string.Downloading);
        attachmentHelper.openFile(getActivity(), attachment, list);
    }

    /**
     * get progress download Event, show on loader details
     * @param event
     */
    @Subscribe
    public void onProgressDownloadEvent(SCEProgressDownloadEvent event) {
        // The label is the Downloading string, a space, the percentage and a percent sign, so 40
        // gives that text followed by " 40%".
        showProgress(getResources().getString(R.string.Downloading) + " " + Integer.toString(event.getPercentage()) + "%");
    }

    @Subscribe
    public void onLoadFileAttachment(SCELoadFileAttachment event) {
        // Hides the download progress and opens the delivered attachment, again passing every
        // attachment from all notes as the surrounding list.
        hideProgress();
        ArrayList<Attachment> list = adapter.getAttachmentsForAllNotes();
        attachmentHelper.openFile(getActivity(), event.getAttachment(), list);
    }

    @Subscribe
    public void onLoadNotesWithAttachments(SCELoadWoNoteListEvent e) {
        // Reached both directly from loadWoNoteList and as an EventBus subscriber for
        // SCELoadWoNoteListEvent.
        laySwipe.setRefreshing(false);
        gotNotes = true;
        final List<Note> noteList = e.getNoteList();
        int max_count = e.getMaxCount();

        if (this.notes == null)
            this.notes = new ArrayList<>();
        this.notes.addAll(noteList);

        // Pages until the list holds max_count notes: with max_count 50 and 30 notes so far, it
        // asks for offset 30 and 20 more. Once 50 or more are held, it moves on to loading
        // attachments.
        if (this.notes.size() < max_count)
        {
            showProgress(R.string.Get_Notes);
            int offset = this.notes.size();
            workOrderRepo.loadWorkOrderNoteList(workOrder.getId(), offset, (max_count - this.notes.size()));
        }
        else
        {
            workOrderRepo.loadAttachmentList(workOrder.getId(), false);
        }
    }

    /**
     * load unlinked attachments and link it to the existing notes
     * and then call to setList data source list and ordering it.
     * @param event
     */
    @Subscribe
    public void onLoadAttachments(SCELoadAttachmentListEvent event) {
        hideProgress();
        // Keeps only the event's attachments that no loaded note already carries.
        List<Attachment> attachList = removeExistingAttachments(event.getData());

        // The wrap, merge and sort steps run only when some attachment is left over; the adapter
        // is given the list either way.
        if(attachList.size() != 0)
        {
            addAttachmentsAsEmptyNote(attachList);
            agregateNoteList();
            sortNotes();
        }

        adapter.setList(notes);

        // A pending CURRENT_ATTACH_ID is handled only after setList, because showAttachment
        // searches the adapter's attachments.
        if(this.getArguments().containsKey("CURRENT_ATTACH_ID")) {
            int attachId = this.getArguments().getInt("CURRENT_ATTACH_ID");
            showAttachment(attachId);
        }
    }

    private List<Attachment> removeExistingAttachments(List<Attachment> list){

        // Edits and returns the given list rather than a copy; a null list is returned unchanged.
        if(list != null && this.notes != null) {
            Stream.of(this.notes).forEach(
                    n -> {
                        for (Attachment a : n.getAttachmentList()) {
                            for (Attachment att : list) {
                                // For standard Java lists, continuing a for-each after removing
                                // from that list throws ConcurrentModificationException, so the
                                // loop breaks right after the removal; this also means only the
                                // first match is removed for each note attachment.
                                if (a.getId() == att.getId()) {
                                    list.remove(att);
                                    break;
                                }
                            }
                        }
                    }
            );
        }
        return list;
    }

    private void addAttachmentsAsEmptyNote(List<Attachment> listAtt) {
        for (Attachment att : listAtt) {
            // Each leftover attachment becomes its own note that holds just that attachment and is
            // dated by the attachment's timestamp.
            Note tempNote = new Note();
            tempNote.getAttachmentList().add(att);
            tempNote.setDate(att.getTimestamp());
            notes.add(tempNote);
        }
        sortNotes();
    }

    /**
     * sort position items in the noteList to the right position in list
     */
    private void sortNotes()
    {
        // Sorts in place by Note's natural ordering, so Note must implement Comparable.
        Collections.sort(this.notes);
    }

    /**
     * agregate group of notes list with ids = 0 to one empty note in the list
     */
    private void agregateNoteList()
    {
        // Find the group of notes witch id is 0 and agregate to one note.
        int notesCount = this.notes.size();
        // Each note absorbs the run of id-0 notes directly after it. For example, ids [5, 0, 0, 7,
        // 0] become [5, 7]: 5 holds the attachments of both zeros and 7 holds those of the last
        // one. A leading id-0 note keeps its place and absorbs the zeros after it.
        int i = 0;
        while(i < notesCount)
        {
            Note currentNote = this.notes.get(i);
            i++;
            for (int j = i; j < notesCount; j++)
            {
                Note note = this.notes.get(j);
                if(note.getId() == 0)
                {
                    currentNote.getAttachmentList().addAll(note.getAttachmentList());
                    // Removing at j shifts the next note into position j, so j steps back and
                    // notesCount shrinks to match.
                    this.notes.remove(j);
                    j--;
                    notesCount--;
                }
                else break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 220 is the request code addNoteClick uses.
        if (resultCode == Activity.RESULT_OK && requestCode == 220 && data.getExtras() != null) {
            Note note = data.getExtras().getParcelable("NOTE_EXT");
            if (note != null) {
                // The new note goes to the top of the list without re-sorting, and only a note
                // with non-empty data becomes the host work order's last note.
                this.notes.add(0, note);
                adapter.notifyDataSetChanged();
                if (getActivity() instanceof WorkOrderDetailsActivity && !TextUtils.isEmpty(note.getData())) {
                    Objects.requireNonNull(((WorkOrderDetailsActivity) getActivity()).getWorkOrder()).setLastNote(note);
                }
            }
        }
    }

}
