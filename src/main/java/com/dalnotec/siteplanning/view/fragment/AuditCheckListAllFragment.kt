/*
 * Shows the audit's extra checklists in a searchable list, lets the user tick some or create
 * custom ones, and attaches them to the audit area received through a sticky EventBus event.
 * onPassArea must set the area and its non-deleted checklists before any tick, dialog or add
 * action reads them. Ticking a checklist whose name clashes with an existing one opens the create
 * dialog instead, prefilled with that name. The add button copies every ticked item into the
 * matching area of the current audit info, saves it through the repository, then pops the back
 * stack.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.PassAuditAreaEvent
import com.dalnotec.presentation.adapters.audit.AuditCheckListAllAdapter
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.base.SCUIBaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_audit_checkitems_all.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AuditCheckListAllFragment : SCUIBaseFragment() {

    @Inject lateinit var adapter: AuditCheckListAllAdapter
    @Inject lateinit var auditRepo: AuditRepo

    private lateinit var curAuditArea: AuditArea
    private lateinit var existingChecklists: List<AuditCheckList>

    /**
     * Injecting in init fills the fields at construction, before any lifecycle callback runs.
     */
    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Subscribe(sticky = true)
    fun onPassArea(event: PassAuditAreaEvent) {
        // Removing the sticky event means this area is delivered once and is not replayed to later
        // subscribers.
        EventBus.getDefault().removeStickyEvent(event)
        curAuditArea = event.data
        // Only non-deleted checklists count for the duplicate-name checks in the tick callback and
        // the create dialog.
        existingChecklists = curAuditArea.checklistList.filter { !it.isDeleted }.toMutableList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_audit_checkitems_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_gray_light, 1f, 15, 15))
        rv.adapter = adapter

        // toMutableList copies the list but not its items, so clearing checked also changes the
        // objects held by the current audit info.
        val lst = SCApplication.getCurrentAuditInfo().extraCheckList.toMutableList()
        lst.forEach {
            it.checked = false
        }
        adapter.addAll(lst)
        // resort is called after every change to the items or their checked flags in this
        // fragment.
        adapter.resort()

        // A checklist whose name already exists in the area has to be created under a new name
        adapter.callback = setCallback@{ checkList ->
            if (!checkList.checked) {
                // Names are compared ignoring case, as in the create dialog.
                val dbExistingChecklist = existingChecklists.firstOrNull {
                    it.name.equals(checkList.name, true)
                }
                if (dbExistingChecklist != null) {
                    // Returning leaves the clashing item unticked, and the dialog adds a renamed
                    // new checklist in its place.
                    showCreateChecklistDialog(checkList)
                    return@setCallback
                }
                checkList.checked = true
                checkList.isCustom = true
                adapter.resort()
            } else {
                checkList.checked = false
                adapter.resort()
            }
        }
        
        btnNew.setOnClickListener {
            showCreateChecklistDialog()
        }
        btnAdd.setOnClickListener {
            addChecklistItems()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        activity?.setTitle(R.string.CHECK_LISTS)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_search_menu, menu)

        val item = menu.findItem(R.id.action_search)

        val sv = item.actionView as SearchView
        sv.queryHint = getString(R.string.Search_by_name)
        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke refilters the adapter, and returning true marks the change as
                // handled.
                adapter.getFilter().filter(newText)
                return true
            }
        })

    }

    private fun addChecklistItems() {
        val selectedLst = adapter.getItems().filter { it.checked }
        selectedLst.forEach {
            // areaName is set on the adapter's own items before copying, so both the rows and the
            // stored copies carry it.
            it.areaName = curAuditArea.name
        }
        // The stored entries are copy() results with isDeleted forced to false.
        var dbLst = selectedLst.map { it.copy() }.toMutableList()
        dbLst.forEach {
            it.isDeleted = false
        }

        if (selectedLst.isNotEmpty()) {
            // The area is looked up by name in the current audit info. If none matches, nothing is
            // added, but the info is still saved and the screen still closes.
            val curArea = SCApplication.getCurrentAuditInfo().areaList.firstOrNull { it.name == curAuditArea.name }
            curArea?.checklistList?.addAll(dbLst)
            auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo()).subscribe {
                // The screen closes only once the save observable emits.
                fragmentManager?.popBackStack()
            }
        } else {
            // With nothing ticked, the screen closes without saving.
            fragmentManager?.popBackStack()
        }
    }

    /**
     * With null, a blank dialog opens. With a checklist, the dialog prefills its name, shows the
     * already-exists message and copies its check items into the new checklist.
     */
    private fun showCreateChecklistDialog(checkListToModel: AuditCheckList? = null) {
        activity?.let {
            val view = layoutInflater.inflate(R.layout.create_checklist_view, null) as ViewGroup
            val editText = view.findViewById<EditText>(R.id.etAuditDescTextName)
            var message: String? = null
            if (checkListToModel != null) {
                editText.setText(checkListToModel.name)
                message = getString(R.string.sa_checklist_already_exist)
            }
            val dialog = AlertDialog.Builder(it, R.style.SC_AlertDialog)
                .setTitle(HtmlUtils.convertToStyledText("<font color='#4A8C2C'>${getString(R.string.Create_Checklist)}</font>"))
                .setMessage(message)
                .setView(view)
                .setPositiveButton(R.string.ADD) { d, _ ->
                    if (editText.text.isNotEmpty()) {
                        val checkList = AuditCheckList()
                        // Text is trimmed here, as in the duplicate check below.
                        checkList.name = editText.text.toString().trim()
                        checkList.areaName = curAuditArea.name
                        checkList.checked = true
                        checkList.isCustom = true
                        if (checkListToModel != null)
                            // The new checklist gets its own list, which still holds the same item
                            // objects.
                            checkList.checkItemList = ArrayList(checkListToModel.checkItemList).toMutableList()
                        adapter.add(checkList)
                        adapter.resort()
                    }
                    d.dismiss()
                }
                .setNegativeButton(R.string.CANCEL) { dialog, _ -> dialog.dismiss() }
                .show()
            // getButton is called after show(), because the dialog's buttons exist only once it is
            // shown.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

            // ADD starts disabled even when the name is prefilled, so a clashing name has to be
            // edited before it can be added.
            positiveButton.isEnabled = false
            editText.afterTextChanged { text ->
                if (text.isNotEmpty()) {
                    val isExist = existingChecklists.firstOrNull {
                        it.name.equals(text.trim(), true)
                    }
                    // For example, with "Roof" existing, typing "roof " trims to "roof", matches
                    // ignoring case and keeps ADD disabled. Names only in the adapter are not
                    // checked.
                    positiveButton.isEnabled = isExist == null
                } else {
                    positiveButton.isEnabled = false
                }
            }
        }
    }
}
