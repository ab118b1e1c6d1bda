/*
 * Binds work-order notes to RecyclerView rows that show the author, the HTML-styled body, the
 * date, the recipient count and a grid of attachments. A note with id 0 is drawn as a bare row
 * with only its date, its attachments and a spacer. The mail icon opens a dialog listing the
 * recipients, and a tap on an attachment is passed to the callback. `add`, `setList` and `clear`
 * change the list and send the matching change notification.
 */
package com.dalnotec.presentation.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUINonScrollableGridView;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.domain.models.Note;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scui.custom.SCUITextAwesome;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {

    /**
     * One formatter shared by all instances. It prints the month name, day, year, "at", and
     * 12-hour time with an AM/PM marker in the default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy 'at' h:mm a", Locale.getDefault());

    private Context context;
    private List<Note> notes;
    private OnAttachmentItemClick callback;
    private WorkOrder workOrder;

    public NotesAdapter(Context context, WorkOrder workOrder, ArrayList<Note> notes, OnAttachmentItemClick callback) {
        this.context = context;
        this.callback = callback;
        this.workOrder = workOrder;
        // A null list becomes an empty one. Otherwise the caller's list is kept, so `add` and
        // `clear` change that same list.
        this.notes = notes != null ? notes : new ArrayList<>();
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.note_with_attachments_list_item, parent, false);
        return new NoteHolder(v);
    }

    @Override
    public void onBindViewHolder(NoteHolder holder, int position) {
        holder.space.setTag(position);
        Note note = getItem(position);

        // An id of 0 marks a note without author, body or recipients: those views are hidden and
        // the spacer is shown.
        if (note.getId() == 0) {
            holder.ivActionRequired.setVisibility(View.GONE);
            holder.tvActionRequired.setVisibility(View.GONE);
            holder.ivMail.setVisibility(View.GONE);
            holder.tvCnt.setVisibility(View.GONE);
            holder.tvMailed.setVisibility(View.GONE);
            holder.tvData.setVisibility(View.GONE);
            holder.space.setVisibility(View.VISIBLE);
        } else {
            holder.ivActionRequired.setVisibility(View.VISIBLE);
            holder.tvActionRequired.setVisibility(View.VISIBLE);
            holder.tvMailed.setVisibility(View.VISIBLE);
            holder.tvData.setVisibility(View.VISIBLE);
            holder.space.setVisibility(View.GONE);

            if (note.getRecipientList().size() == 0) {
                holder.tvCnt.setVisibility(View.GONE);
                holder.ivMail.setVisibility(View.GONE);
            } else {
                holder.tvCnt.setVisibility(View.VISIBLE);
                holder.ivMail.setVisibility(View.VISIBLE);
                holder.tvCnt.setText(String.valueOf(note.getRecipientList().size()));
            }

            // Shows "..." when the creator is null or empty.
            String actor = TextUtils.isEmpty(note.getCreatedBy()) ? "..." : note.getCreatedBy();
            holder.tvMailed.setText(actor);
            holder.tvData.setText(fromHtml(note.getData()));
            holder.ivActionRequired.setVisibility(note.isActionRequired() ? View.VISIBLE : View.GONE);
            holder.tvActionRequired.setVisibility(note.isActionRequired() ? View.VISIBLE : View.GONE);
            holder.ivMail.setOnClickListener(v -> openRecipientList(note));
        }

        String st = "";
        Date date = note.getDate();
        if (date != null) {
            // Reset before every format, so a change of the device time zone after class load is
            // still respected.
            dateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            st = dateFormat.format(date);
        }

        holder.tvDate.setText(st);

        if (note.getAttachmentList().size() == 0) {
            holder.grid.setVisibility(View.GONE);
        } else {
            // A single attachment takes the full width; two or more are laid out in two columns.
            holder.grid.setNumColumns(note.getAttachmentList().size() == 1 ? 1 : 2);
            holder.grid.setVisibility(View.VISIBLE);
            // A new grid adapter is made on each bind. `workOrder` must be non-null whenever a
            // note has attachments.
            AttachmentWorkorderAdapter adapter = new AttachmentWorkorderAdapter(context, workOrder.getId(), note.getAttachmentList(), false);
            holder.grid.setAdapter(adapter);

            holder.grid.setOnItemClickListener((parent, view, i, id) ->
            {
                // The grid index maps straight to the note's attachment list, since the grid
                // adapter is built from that list.
                Attachment attachment = note.getAttachmentList().get(i);
                callback.onAttachmentItemClick(attachment);
            });
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public void add(Note item) {
        notes.add(item);
        notifyItemInserted(notes.size() - 1);
    }

    /**
     * Announces the new items as one range starting at the old size. With 3 notes and 2 added,
     * positions 3 and 4 are reported.
     */
    public void add(List<Note> items) {
        int startPos = notes.size();
        notes.addAll(items);
        notifyItemRangeInserted(startPos, items.size());
    }

    /**
     * Sorts the caller's list in place by the notes' natural order, then uses that list itself and
     * redraws every row.
     */
    public void setList(List<Note> items) {
        Collections.sort(items);
        notes = items;
        notifyDataSetChanged();
    }

    public Note getItem(int position) {
        return notes.get(position);
    }

    public interface OnAttachmentItemClick { // item click in grid for attachment
        void onAttachmentItemClick(Attachment attachment);
    }

    static class NoteHolder extends RecyclerView.ViewHolder {
        SCUITextAwesome ivActionRequired;
        TextView tvActionRequired;
        TextView tvCnt;
        SCUITextAwesome ivMail;
        TextView tvMailed;
        TextView tvDate;
        TextView tvData;
        SCUINonScrollableGridView grid;
        Space space;

        NoteHolder(View itemView) {
            super(itemView);
            ivActionRequired = (SCUITextAwesome) itemView.findViewById(R.id.iv_action_required);
            tvActionRequired = (TextView) itemView.findViewById(R.id.tv_action_required);
            tvCnt = (TextView) itemView.findViewById(R.id.tv_recipient_count);
            ivMail = (SCUITextAwesome) itemView.findViewById(R.id.iv_mail);
            tvMailed = (TextView) itemView.findViewById(R.id.mailed);
            tvDate = (TextView) itemView.findViewById(R.id.date);
            tvData = (TextView) itemView.findViewById(R.id.data);
            grid = (SCUINonScrollableGridView) itemView.findViewById(R.id.grid_attachments);
            space = (Space) itemView.findViewById(R.id.space);
        }
    }

    public static Spanned fromHtml(String html) {
        return HtmlUtils.convertToStyledText(html);
    }

    /**
     * Opens a dialog whose title is the recipient count followed by the localized "Notifications
     * sent" text in a coloured font tag, and whose rows are the recipient entries.
     */
    private void openRecipientList(Note note) {
        String st = note.getRecipientList().size() + " " + context.getString(R.string.Notifications_Sent);
        SpannableStringBuilder sb = HtmlUtils.convertToStyledText(
                "<font color='#4A8C2C'>" + st + "</font>");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                R.layout.list_item_simle_text,
                note.getRecipientList());

        new AlertDialog.Builder(context, R.style.SC_AlertDialog)
                .setTitle(sb)
                .setAdapter(arrayAdapter, null)
                .setNegativeButton(R.string.Close, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Collects the attachments of all notes in list order, skipping null notes.
     */
    public ArrayList<Attachment> getAttachmentsForAllNotes() {
        ArrayList<Attachment> attachments = new ArrayList<>();
        for (Note note : notes) {
            if (note != null) attachments.addAll(note.getAttachmentList());
        }
        return attachments;
    }

    public void clear() {
        notes.clear();
        notifyDataSetChanged();
    }
}
