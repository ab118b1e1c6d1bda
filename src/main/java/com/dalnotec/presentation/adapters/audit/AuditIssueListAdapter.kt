/*
 * Shows a list of audit issues where each row is either a work order (description, problem code,
 * schedule date, priority) or a comment (author, date, note), with the other block hidden. Below
 * either block, every row shows a two-column grid of that issue's attachments. A new
 * AuditAttachmentGridAdapter is built for each bind and is given the thumbnail click handlers held
 * by this adapter. Deleting an attachment removes it from that grid adapter's own list. The date
 * formatter and the current user are read once, when this adapter is created, and every row uses
 * them.
 */
package com.dalnotec.presentation.adapters.audit

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.domain.model.DisplayedIssue
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scui.decorators.SCUISpacesItemDecoration

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The thumbnail handlers are vars read at bind time, so reassigning one only affects rows bound
 * after the change.
 */
class AuditIssueListAdapter @JvmOverloads constructor(
    dataList: MutableList<DisplayedIssue> = mutableListOf(),
    var onThumbClick: ((Attachment) -> Unit)? = null,
    var onThumbLongClick: ((Attachment) -> Boolean)? = null,
    callback: ((DisplayedIssue) -> Unit)? = null,
) : BaseRecyclerViewAdapter<DisplayedIssue>(dataList, R.layout.audit_note_list_item, callback) {

    /**
     * The format shows an abbreviated month and a two-digit day in the device locale, with no
     * year.
     */
    private val sdf = SimpleDateFormat("MMM dd", Locale.getDefault())
    /**
     * Read once at construction and reused for every comment row that has no author name.
     */
    private var user: UserInfo = UserInfoRepo().get()

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: DisplayedIssue, position: Int) {
        with(holder as Holder) {
            // Both branches set the visibility of both blocks because holders are recycled; a
            // holder last used for a comment would otherwise still show its comment block.
            if (item.isWorkOrder) {
                layWorkOrder.visibility = View.VISIBLE
                layComment.visibility = View.GONE
                tvDescription.text = item.description
                tvProblem.text = item.problemCode

                // A missing date hides the view, and a present one sets it back to VISIBLE, so a
                // recycled holder does not keep a stale state.
                if (item.date == null)
                    tvScheduleDate.visibility = View.GONE
                else {
                    tvScheduleDate.visibility = View.VISIBLE
                    // The text is the localized label, then ": ", then the formatted date.
                    tvScheduleDate.text =
                        holder.itemView.context.getString(R.string.Schedule_Date) + ": " + sdf.format(item.date)
                }

                // Priority is always shown, as its label followed by the value.
                tvPriority.text =
                    holder.itemView.context.getString(R.string.Priority) + ": " + item.priority
            } else {

                layWorkOrder.visibility = View.GONE
                layComment.visibility = View.VISIBLE

                // Comments without an author are shown as written by the current user
                tvUser.text =
                    "by " + if (item.userName.isEmpty()) user.fullName else item.userName

                if (item.date == null)
                    tvDate.visibility = View.GONE
                else {
                    tvDate.visibility = View.VISIBLE
                    tvDate.text = sdf.format(item.date)
                }

                // TextUtils.isEmpty treats null and "" the same, so both hide the note.
                if (TextUtils.isEmpty(item.description))
                    tvNote.visibility = View.GONE
                else {
                    tvNote.visibility = View.VISIBLE
                    tvNote.text = item.description
                }

            }

            // A new two-column grid manager replaces the old one on every bind.
            rvAttachments.layoutManager = GridLayoutManager(holder.itemView.context, 2)
            // The spacing decoration is added only once per holder, so a rebound holder keeps
            // the same spacing.
            if (rvAttachments.itemDecorationCount == 0)
                rvAttachments.addItemDecoration(SCUISpacesItemDecoration(2, 10, false))

            // A new attachment adapter is built on every bind, so a recycled holder never shows
            // the previous issue's attachments.
            val attachmentAdapter = AuditAttachmentGridAdapter(item.attachmentList, onThumbClick, onThumbLongClick, null, false)
            // The issue id goes to the attachment adapter so that it knows which issue its
            // attachments belong to.
            attachmentAdapter.commentId = item.id

            // Delete taps go to this adapter, which edits only the nested grid.
            attachmentAdapter.onAttachmentDeleteClick = { attachment: Attachment ->
                onDeleteAttachment(attachmentAdapter, attachment)
            }

            rvAttachments.adapter = attachmentAdapter
        }
    }

    /**
     * The indexOf check makes a repeated delete of an attachment that is already gone do nothing;
     * the match uses equals.
     */
    private fun onDeleteAttachment(adapter: AuditAttachmentGridAdapter, attachment: Attachment) {
        if (adapter.getItems().indexOf(attachment) != -1) {
            adapter.remove(attachment)
        }
    }

    //----------------------------------------------------------------------------------------------

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per inflated row; layComment and layWorkOrder are the two
         * alternative blocks that onBindViewHolder switches between.
         */
        val layComment: RelativeLayout = view.findViewById(R.id.layComment)
        val tvUser: TextView = view.findViewById(R.id.tvUser)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvNote: TextView = view.findViewById(R.id.tvNote)

        val layWorkOrder: RelativeLayout = view.findViewById(R.id.layWorkOrder)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvProblem: TextView = view.findViewById(R.id.tvProblem)
        val tvScheduleDate: TextView = view.findViewById(R.id.tvScheduleDate)
        val tvPriority: TextView = view.findViewById(R.id.tvPriority)
        val rvAttachments: RecyclerView = view.findViewById(R.id.rvAttachments)
    }

}
