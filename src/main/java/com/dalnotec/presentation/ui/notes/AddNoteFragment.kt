/*
 * Lets the user write a work order note with photo attachments, then routes the submission by
 * content. With text, a temporary Note is built from the text field, the attachment adapter and
 * the action-required switch, and handed to AddWONoteActivity so email recipients can be picked.
 * Without text, the attachments are posted straight to the work order through WorkOrderRepo. The
 * @Subscribe handlers receive EventBus progress and completion events, fill in the shared note
 * field step by step, and finally return it to the calling activity.
 */
package com.dalnotec.presentation.ui.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.PostWorkOrderAttachmentEvent
import com.dalnotec.scsdk.application.events.SCEPostAttachmentProgressEvent
import com.dalnotec.scsdk.application.events.SCEPostWoAttachmentListEvent
import com.dalnotec.scsdk.application.events.SCEPostWoNoteAttachmentListEvent
import com.dalnotec.scsdk.application.events.SCEPostWorkOrderNoteEvent
import com.dalnotec.scsdk.application.events.SCEProgressUploadEvent
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.Note
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.android.synthetic.main.fragment_add_note_new.*
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import javax.inject.Inject

class AddNoteFragment : BaseSupplyPhotoFragment() {

    @Inject
    lateinit var workOrderRepo: WorkOrderRepo

    private var workOrder: WorkOrder? = null
    private var note: Note? = null

    init {
        // Injection runs in the initializer, so workOrderRepo is set before any lifecycle callback
        // uses it.
        SCApplication.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_add_note_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The work order comes from the "WO_EXT" argument; if it is absent the field stays null
        // and posting falls back to id 0.
        workOrder = arguments?.getParcelable("WO_EXT")
        activity?.setTitle(R.string.ADD_NOTE)

        etNote.onTextChanged {
            setNextButtonState()
        }

        // The action-required switch starts unchecked; createTempNote copies its state into the
        // note.
        sbRequired.isChecked = false

        setNextButtonState()
    }

    // Without note text only the attachments are posted; otherwise email recipients are chosen first
    override fun getOnClickListener() = View.OnClickListener {
        when (it.id) {
            R.id.btnNext -> if (TextUtils.isEmpty(etNote.text)) {
                startPostAttachments()
            } else {
                openAddEmailRecipients()
            }
            R.id.btnCancel -> activity?.finish()
        }
    }

    private fun startPostAttachments() {
        // attachments is refreshed from the adapter here because onWorkOrderAttachmentsPosted
        // later copies that field into the note.
        attachments = adapter.data
        if (attachments.count() != 0)
            workOrderRepo.postWorkOrderAttachments(workOrder?.id ?: 0, attachments)
    }

    @Subscribe
    fun onProgressUploadEvent(event: SCEProgressUploadEvent) {
        // A percentage of 40, for example, shows the localized "Uploading" text followed by "40%".
        showProgress(resources.getString(R.string.Uploading) + " " + event.percentage.toString() + "%")
    }

    @Subscribe
    fun onAttachmentPosted(event: PostWorkOrderAttachmentEvent) {
        showProgress(event.data)
    }

    private fun openAddEmailRecipients() {
        createTempNote()
        val intent = Intent(activity, AddWONoteActivity::class.java)
        intent.putExtra("TYPE_PAGE_ADD_WO_NOTE_EXT", "ADD_EMAIL_RECIPIENTS_TAG")
        intent.putExtra("WO_EXT", workOrder)
        intent.putExtra("ADD_WO_NOTE_EXT", note)
        // The request code 1000 result goes to the host activity's result handling, not to this
        // fragment.
        activity?.startActivityForResult(intent, 1000)
    }

    private fun createTempNote() {
        // An existing note is reused, so repeated taps on Next update the same object instead of
        // creating another.
        if (note == null) {
            note = Note()
        }
        attachments = adapter.data
        note?.date = Date()
        note?.data = etNote.text.toString()
        note?.attachmentList = attachments
        note?.actionRequired = sbRequired.isChecked
    }

    @Subscribe
    fun onNotePosted(event: SCEPostWorkOrderNoteEvent) {
        // The server id and the current user's name are stored on the local note. With no
        // attachments, the finish step runs at once with an empty event; otherwise attachments are
        // posted first, and finishing waits for SCEPostWoAttachmentListEvent.
        val noteId = event.noteId
        val userInfo = userInfoRepo.get()
        note?.id = noteId
        note?.createdBy = userInfo.name
        note?.date = Date()
        if (adapter.data.isEmpty())
            onNoteAttachmentsPosted(SCEPostWoNoteAttachmentListEvent())
        else
            startPostAttachments()
    }

    @Subscribe
    fun onWorkOrderAttachmentsPosted(event: SCEPostWoAttachmentListEvent) {
        // The posted note, or a fresh one if none was posted, gets the date and the attachments
        // just posted.
        if (note == null || note?.id == 0) note = Note()
        note?.date = Date()
        note?.attachmentList = attachments
        onNoteAttachmentsPosted(SCEPostWoNoteAttachmentListEvent())
    }

    @Subscribe
    fun onPostNoteAttachmentsProgress(event: SCEPostAttachmentProgressEvent) {
        val count = event.count
        val allCount = event.allCount
        // With count 2 and allCount 5 this shows "Attachment 2 of 5" using localized words.
        showProgress("${getString(R.string.Attachment)} $count ${getString(R.string.of)} $allCount")
    }

    @Subscribe
    fun onNoteAttachmentsPosted(event: SCEPostWoNoteAttachmentListEvent) {
        // Each completed path ends here: the note as built so far is returned under "NOTE_EXT"
        // with RESULT_OK, and the host activity closes.
        hideProgress()
        val intent = Intent()
        intent.putExtra("NOTE_EXT", note)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun setNextButtonState() {
        // Next is enabled when there is at least one attachment or any text. For example, empty
        // text with one photo enables it, so the no-text branch of the click handler always has
        // something to post.
        nextView.isEnabled = !adapter.data.isEmpty() || etNote.text.length > 0
    }
}
