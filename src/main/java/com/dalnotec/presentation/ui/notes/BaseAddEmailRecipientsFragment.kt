/*
 * Base screen for a list of email recipients with Add email, Cancel and Proceed buttons.
 * onViewCreated looks up the views, creates a new adapter and connects the click handlers, so all
 * view fields become usable only after it runs. Two flags set the behaviour: in edit mode a tap
 * toggles a row's selection and the add button is visible; in delete mode a long press removes a
 * row. Subclasses fill the adapter and decide what adding and proceeding do.
 */
package com.dalnotec.presentation.ui.notes

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import androidx.core.view.isVisible
import com.dalnotec.R
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.presentation.adapters.NoteEmailRecipientsAdapter
import com.dalnotec.scui.custom.SCUIIndexableListView
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.google.android.material.appbar.MaterialToolbar

/**
 * A recipient list to pick emails from: the subclasses fill the adapter and decide what adding
 * an email and proceeding do.
 */
abstract class BaseAddEmailRecipientsFragment :
    SCUIBaseFragment(R.layout.presentation_fragment_base_add_email_recipients), AdapterView.OnItemClickListener,
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Each view creation replaces the adapter, so rows added before the view existed are not
     * carried over.
     */
    protected lateinit var adapter: NoteEmailRecipientsAdapter
    protected lateinit var recipientsListView: SCUIIndexableListView
    protected lateinit var toolbar: MaterialToolbar
    protected lateinit var btnCancel: Button
    protected lateinit var btnDone: Button
    private lateinit var btnAddEmail: Button

    /** Rows can be (un)selected and emails added. */
    private var editMode = true

    /** A long click on a row removes it. */
    private var deleteMode = false

    /**
     * Runs when the add-email button is tapped. That button is only visible while editMode is
     * true.
     */
    abstract fun onAddEmailClick()

    /**
     * Runs when the button with id btnProceed, stored here as btnDone, is tapped.
     */
    abstract fun onProceedClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        recipientsListView = view.findViewById(R.id.recipientsListView)
        btnAddEmail = view.findViewById(R.id.btnAddEmail)
        btnCancel = view.findViewById(R.id.btnCancel)
        btnDone = view.findViewById(R.id.btnProceed)

        // The adapter is created here, so subclasses must not use it before onViewCreated has run.
        adapter = NoteEmailRecipientsAdapter(requireContext())
        recipientsListView.setScrollerAdapter(adapter)
        recipientsListView.onItemClickListener = this
        // The row at the pressed position is removed. For example, with rows [a, b, c], a long
        // press on position 1 leaves [a, c].
        recipientsListView.setOnItemLongClickListener { _, _, position, _ ->
            if (deleteMode) {
                adapter.updateList(adapter.items.filterIndexed { index, _ -> index != position }.toMutableList())
                // The adapter is passed to the list again after each change, as onItemClick also
                // does, so the list view picks up the updated rows.
                recipientsListView.setScrollerAdapter(adapter)
            }
            // The handled flag is the value of deleteMode, so outside delete mode the long press
            // is reported as not consumed.
            deleteMode
        }
        btnAddEmail.setOnClickListener { onAddEmailClick() }
        btnDone.setOnClickListener { onProceedClick() }
        // A setEditMode call made before the view existed only stored the flag. This line applies
        // that stored value to the new button.
        btnAddEmail.isVisible = editMode
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Before onViewCreated, btnAddEmail is not assigned yet, and touching it would throw. In
        // that case only the flag is stored here.
        if (::btnAddEmail.isInitialized) {
            btnAddEmail.isVisible = editMode
        }
    }

    fun setDeleteMode(deleteMode: Boolean) {
        // Only the flag is changed; it is read the next time a row is long-pressed.
        this.deleteMode = deleteMode
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (editMode) {
            val recipient = adapter.getItem(position)
            // Tapping a row flips its selection, so a second tap on the same row selects it and a
            // third tap clears it again.
            recipient.selected = !recipient.selected
            // The rows are re-sorted after every toggle, so a row's position can change after it
            // is tapped.
            adapter.resort()
            recipientsListView.setScrollerAdapter(adapter)
        }
    }
}
