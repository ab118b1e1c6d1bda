/*
 * Lets the user create or edit a note made of a description, a mark switch and a two-column grid
 * of attachments, and returns the result through sticky EventBus events. Incoming sticky events
 * prefill the adapter and the fields; a passed-in note also switches the buttons to Save and
 * Delete. The camera, gallery and video buttons go through the base class's source handling, and
 * attachments handed to onGetAttachment are appended to the grid. Each change to the text or to
 * the attachment list re-runs validateScreen. Done posts a return event; Cancel either leaves or,
 * in edit mode, posts a delete event after confirmation.
 */
package com.dalnotec.scui.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.decorators.SCUISpacesItemDecoration
import com.dalnotec.scui.events.SCEDeleteNoteEvent
import com.dalnotec.scui.events.SCEPassAttachmentListEvent
import com.dalnotec.scui.events.SCEPassNoteEvent
import com.dalnotec.scui.events.SCEReturnNoteEvent
import com.dalnotec.scui.ui.utils.buildAlertDialog

import java.util.Date

import kotlinx.android.synthetic.main.scui_fragment_add_note.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The fragment is also the listener for the save-to-gallery switch, so onCheckedChanged below
 * handles that toggle.
 */
class SCUIAddNoteFragment : SCUIAddAttachmentFragmentBase(), CompoundButton.OnCheckedChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        SCUI.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's returned view is discarded; the inflated add-note layout is the view
        // this fragment uses.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.scui_fragment_add_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index check makes a delete click a no-op for an item the adapter no longer holds.
        adapter.setOnAttachmentDeleteClick { item ->
            if (adapter.items.indexOf(item) != -1) {
                adapter.remove(item)
            }
        }

        requireView().rv.apply {
            layoutManager = GridLayoutManager(this@SCUIAddNoteFragment.context, 2)
            addItemDecoration(SCUISpacesItemDecoration(2, 0, false))
            // With nested scrolling off, the grid scrolls with its enclosing layout instead of on
            // its own.
            isNestedScrollingEnabled = false

            adapter = this@SCUIAddNoteFragment.adapter
        }

        // Runs once at start so Done is disabled until there is text or at least one attachment.
        validateScreen()

        // The stored value is applied before the listener is attached, so restoring it does not
        // write the preference back.
        requireView().saveToGallery.isChecked = prefHelper.shouldSaveToGallery()
        requireView().saveToGallery.setOnCheckedChangeListener(this)

        requireView().btnAdd.setOnClickListener {
            requireView().ell.toggle()
        }
        requireView().btnCamera.setOnClickListener {
            requireView().ell.collapse()
            handleSourceChoice(SCUIAddAttachmentFragmentBase.ImageSource.Camera)
        }

        requireView().btnGallery.setOnClickListener {
            requireView().ell.collapse()
            handleSourceChoice(SCUIAddAttachmentFragmentBase.ImageSource.Gallery)
        }
        requireView().btnDone.setOnClickListener {
            addNoteAndReturn()
        }

        // The video source is offered only when the user's features allow video; GONE also removes
        // the button from the layout.
        if (UserInfoRepo().get().features.isVideoCapability) {
            requireView().btnVideo.apply {
                visibility = View.VISIBLE
            }
            requireView().btnVideo.setOnClickListener {
                requireView().ell.collapse()
                handleSourceChoice(SCUIAddAttachmentFragmentBase.ImageSource.Video)
            }
        } else {
            requireView().btnVideo.apply {
                visibility = View.GONE
            }
        }

        requireView().btnCancel.setOnClickListener {
            // The mode is read from the button label, which onPassNoteEvent sets to DELETE when an
            // existing note is being edited.
            if (requireView().btnCancel.text.toString() == getString(R.string.DELETE)) {
                confirmDelete()
            } else {
                fragmentManager?.popBackStack()
            }
        }
        requireView().etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                validateScreen()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun confirmDelete() {
        val title = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.PLEASE_CONFIRM) + "</font>")
        activity?.buildAlertDialog(R.style.SC_AlertDialog)?.apply {
            setTitle(title)
            setMessage(getString(R.string.confirm_item_delete))
            setPositiveButton(R.string.PROCEED) { dialog, which ->
                dialog.dismiss()
                // Posted sticky so the event is still there for a subscriber that registers after
                // this screen is popped.
                EventBus.getDefault().postSticky(SCEDeleteNoteEvent())
                fragmentManager?.popBackStack()
            }
            setNegativeButton(R.string.CANCEL) { dialog, which ->
                dialog.dismiss()
            }
        }?.show()
    }

    @Subscribe(sticky = true)
    fun onPassAttachmentListEvent(event: SCEPassAttachmentListEvent) {
        // The sticky event is removed first so it is handled once and not delivered again on a
        // later registration.
        EventBus.getDefault().removeStickyEvent(event)

        adapter.replaceAll(event.data)
        validateScreen()
    }

    @Subscribe(sticky = true)
    fun onPassNoteEvent(event: SCEPassNoteEvent) {
        EventBus.getDefault().removeStickyEvent(event)

        adapter.replaceAll(event.attachmentList)
        requireView().etDescription.setText(event.note)
        requireView().sbMark.isChecked = event.isMark
        // Relabelling the buttons marks edit mode; the Cancel handler depends on the DELETE label.
        requireView().btnDone.setText(R.string.SAVE)
        requireView().btnCancel.setText(R.string.DELETE)

        validateScreen()
    }

    private fun addNoteAndReturn() {
        // Sends the current attachments, description, mark state, the current time and an empty
        // string, posted sticky for the screen that is shown after the pop.
        EventBus.getDefault().postSticky(SCEReturnNoteEvent(adapter.items, requireView().etDescription.text.toString(), requireView().sbMark.isChecked, Date(), ""))
        fragmentManager?.popBackStack()
    }

    public override fun onGetAttachment(attachments: List<Attachment>) {
        adapter.addAll(attachments)
        validateScreen()
    }

    private fun validateScreen() {
        // For example, an empty description with one attachment enables Done, and an empty
        // description with no attachments disables it.
        requireView().btnDone.isEnabled = requireView().etDescription.text.isNotEmpty() || adapter.itemCount != 0
    }

    override fun getRootView(): View? {
        return requireView().coordinator
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // The choice is saved on each toggle, not when the note is saved.
        prefHelper.setShouldSaveToGallery(isChecked)
    }
}
