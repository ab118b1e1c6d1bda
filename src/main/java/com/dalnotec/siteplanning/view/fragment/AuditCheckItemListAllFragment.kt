/*
 * Lets the user pick check items for the current audit from the audit's extra checklists, or
 * create custom ones, and add them to its first selected checklist. Candidates are shown through
 * the injected adapter. Tapping an unchecked item, or btnNew, opens a rating-system dialog whose
 * Add button goes through ChooseRatingSystemDialogListener to onChooseRatingSystemAddClicked,
 * which checks or creates an item. existCheckitemList holds the names already in use so the dialog
 * can spot clashes, and it grows as custom items are made. btnAdd copies every checked item into
 * the audit, saves it through auditRepo and pops the back stack.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.databinding.RatingChoiceViewBinding
import com.dalnotec.presentation.adapters.audit.AuditCheckItemListAllAdapter
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import kotlinx.android.synthetic.main.fragment_audit_checkitems_all.*
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class AuditCheckItemListAllFragment : SCUIBaseFragment() {

    /**
     * Runs before the property initializers below because it is declared first. isSitePlanningV2
     * reads userInfoRepo during construction, so moving this block below it would read an
     * uninitialized lateinit.
     */
    init {
        SCApplication.component.inject(this)
    }

    @Inject
    lateinit var adapter: AuditCheckItemListAllAdapter
    @Inject
    lateinit var auditRepo: AuditRepo
    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    // Non-deleted check items of all selected checklists of the current audit
    internal val existCheckitemList = SCApplication.getCurrentAuditInfo()
            .areaList
            .flatMap { it.checklistList }
            .filter { it.selected }
            .flatMap { it.checkItemList }
            .filter { !it.isDeleted }
            .toMutableList()

    /**
     * Read once at construction. renderRatingSystem and setCheckItemInfo both branch on it, so the
     * radio group that is shown is the same group that is read.
     */
    private val isSitePlanningV2 = userInfoRepo.get().features.isSitePlanningV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the search
        // action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_audit_checkitems_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_gray_light, 1f, 15, 15))
        rv.adapter = adapter

        // Each extra check item is unchecked first, which changes the shared audit objects, so
        // earlier picks are cleared whenever the view is recreated. distinctBy keeps the first
        // item of each name after sorting. For example, two items named "Fire exit" become one,
        // and the comparator's order decides which one survives.
        SCApplication.getCurrentAuditInfo()
                .extraCheckList
                .flatMap { it.checkItemList }
                .onEach { it.checked = false }
                .sortedWith(AuditCheckItemListAllFragmentOnViewCreatedInlinedSortedByClosure())
                .distinctBy { it.name }
                .let { adapter.addAll(it) }

        // A checked item is unchecked in place with no dialog. An unchecked item becomes checked
        // only through the dialog, so it always gets a rating system.
        adapter.callback = { item ->
            if (item.checked) {
                item.checked = false
                adapter.notifyItemChanged(adapter.getPosition(item))
            } else {
                showChooseRatingSystemDialog(item)
            }
        }

        // A null item makes the dialog ask for a name and create a new custom item.
        btnNew.setOnClickListener { showChooseRatingSystemDialog(null) }

        btnAdd.setOnClickListener { addChecklistItems() }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        activity?.setTitle(R.string.CHECK_LIST_ITEMS)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_search_menu, menu)
        val search = menu.findItem(R.id.action_search)
        val searchView = search.actionView as SearchView

        searchView.apply {
            queryHint = getString(R.string.Search_by_name)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already ran on every text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    adapter.filter.filter(newText)
                    return true
                }
            })
        }
    }

    private fun addChecklistItems() {
        val auditInfo = SCApplication.getCurrentAuditInfo()
        val selectedItems = adapter.getItems().filter { it.checked }
        // All checked items go into the first selected checklist only. first throws
        // NoSuchElementException when no checklist is selected. copy() of each item is added
        // rather than the adapter's own objects.
        auditInfo.areaList
                .flatMap { it.checklistList }
                .first { it.selected }
                .checkItemList.addAll(selectedItems.map { it.copy() })

        // The back stack is popped only after the save observable emits.
        auditRepo.insertCurAuditInfoObservable(auditInfo)
                .subscribe {
                    fragmentManager?.popBackStack()
                }
    }

    private fun showChooseRatingSystemDialog(item: AuditCheckItem?) {
        val view = DataBindingUtil.inflate<RatingChoiceViewBinding>(layoutInflater, R.layout.rating_choice_view, null, false)
        renderRatingSystem(view)
        // These holders are handed to the text and radio listeners below, so the listeners share
        // the message and the name match with this method.
        val errorMessage = AtomicReference<String?>(null)
        val existingItem = AtomicReference<AuditCheckItem?>(null)
        val isNew = item == null

        // Only the old-system radios are preset. With isSitePlanningV2 they are hidden, and the
        // new group starts with nothing checked.
        if (item != null && item.useNumericRatingSystem) {
            view.rbDigits.isChecked = true
        } else {
            view.rbCheck.isChecked = true
        }

        if (item != null) {
            // Names are compared ignoring case, as in the name check of the dialog. A match shows
            // the name field with an already-exists message so the user can rename it.
            existingItem.set(existCheckitemList.firstOrNull { it.name.equals(item.name, true) })
            // With no clash the item keeps its own name, so the name field is hidden.
            if (existingItem.get() == null) {
                view.etName.visibility = View.GONE
            } else {
                view.etName.setText(item.name)
                errorMessage.set(getString(R.string.sa_checkitem_already_exist))
            }
        } else {
            view.etName.visibility = View.VISIBLE
        }

        activity?.let {
            // The title text is wrapped in a font tag with a fixed color and rendered by
            // HtmlUtils.convertToStyledText. Its wording depends on isNew.
            val badge = "<font color='#4A8C2C'>" + getString(if (isNew) R.string.Add_Checklist_Item else R.string.Choose_Rating_System) + "</font>"
            // Both button listeners are built with existingItem's value at this moment, so a later
            // change to the reference does not reach onChooseRatingSystemAddClicked.
            val addBtn = AlertDialog.Builder(it, R.style.SC_AlertDialog)
                    .setTitle(HtmlUtils.convertToStyledText(badge))
                    .setMessage(errorMessage.get())
                    .setView(view.root)
                    .setPositiveButton(R.string.ADD, ChooseRatingSystemDialogListener(view, item, existingItem.get()))
                    .setNegativeButton(R.string.CANCEL, ChooseRatingSystemDialogListener(view, item, existingItem.get()))
                    .show()
                    .getButton(DialogInterface.BUTTON_POSITIVE)

            // Add starts disabled. Only the listeners set up below receive addBtn and can change
            // that.
            addBtn.isEnabled = false

            view.etName.afterTextChanged(AuditCheckItemListAllFragmentShowChooseRatingSystemDialogInlinedLetLambda1(
                    addBtn, this, isNew, errorMessage, view, item, existingItem))

            view.newRatingSystem.setOnCheckedChangeListener(AuditCheckItemListAllFragmentShowChooseRatingSystemDialogInlinedLetLambda2(
                    addBtn, this, isNew, errorMessage, view, item, existingItem))

            view.oldRatingSystem.setOnCheckedChangeListener(AuditCheckItemListAllFragmentShowChooseRatingSystemDialogInlinedLetLambda3(
                    addBtn, this, isNew, errorMessage, view, item, existingItem))
        }
    }

    internal fun isRatingSystemSelected(view: RatingChoiceViewBinding): Boolean {
        // Checks whichever group renderRatingSystem made visible, so it agrees with
        // isSitePlanningV2 without reading it.
        return if (view.newRatingSystem.visibility == View.VISIBLE) {
            (view.ratingSystemNumeric.isChecked ||
                    view.ratingSystemPassFail.isChecked ||
                    view.ratingSystemPercentage.isChecked ||
                    view.ratingSystemWeighted.isChecked)
        } else view.rbCheck.isChecked || view.rbDigits.isChecked
    }

    private fun renderRatingSystem(view: RatingChoiceViewBinding) {
        if (isSitePlanningV2) {
            view.newRatingSystem.visibility = View.VISIBLE
            view.oldRatingSystem.visibility = View.GONE
        } else {
            view.oldRatingSystem.visibility = View.VISIBLE
            view.newRatingSystem.visibility = View.GONE
        }
    }

    /**
     * Example: tapping "Floor" with no clash checks that item, sets its rating and resorts the
     * list. If "floor" already exists, or btnNew was used, a new custom item named from the
     * trimmed field text is appended instead. Its name also joins existCheckitemList, so later
     * dialogs treat it as taken.
     */
    fun onChooseRatingSystemAddClicked(dialog: DialogInterface?, view: RatingChoiceViewBinding, item: AuditCheckItem?, existingItem: AuditCheckItem?) {
        if (item != null && existingItem == null) {
            item.checked = true
            setCheckItemInfo(view, item)
            adapter.resort()
        } else {
            val newItem = getNewAuditCheckItem(view)
            adapter.getItems().add(newItem)
            adapter.resort()
            existCheckitemList.add(newItem)
        }
        dialog?.dismiss()
    }

    fun onChooseRatingSystemCancelClicked(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    /**
     * The item is created checked, so addChecklistItems picks it up without another tap.
     */
    private fun getNewAuditCheckItem(view: RatingChoiceViewBinding): AuditCheckItem {
        return AuditCheckItem().apply {
            name = view.etName.text.toString().trim()
            checked = true
            isCustom = true

            setCheckItemInfo(view, this)
        }
    }

    private fun setCheckItemInfo(view: RatingChoiceViewBinding, item: AuditCheckItem) {
        if (isSitePlanningV2) {
            item.useNumericRatingSystem = view.ratingSystemNumeric.isChecked
            // passThreshold is reset to a fresh item's default first. Numeric then sets 3 with
            // range 1..5, pass/fail sets 2 with range 1..2, and weighted and percentage keep the
            // default.
            item.passThreshold = AuditCheckItem().passThreshold
            if (view.ratingSystemNumeric.isChecked) {
                item.useNumericRatingSystem = true
                item.ratingSystem = AuditCheckItem.RatingSystem.NUMERIC
                item.passThreshold = 3
                item.range = (1..5).toMutableList()
            } else if (view.ratingSystemWeighted.isChecked) {
                item.ratingSystem = AuditCheckItem.RatingSystem.WEIGHTED
                item.range = (1..3).toMutableList()
            } else if (view.ratingSystemPercentage.isChecked) {
                item.ratingSystem = AuditCheckItem.RatingSystem.PERCENTAGE
                item.range = (1..100).toMutableList()
            } else {
                // Reached whenever numeric, weighted and percentage are all unchecked, so
                // pass/fail is the fallback.
                item.ratingSystem = AuditCheckItem.RatingSystem.PASS_FAIL
                item.passThreshold = 2
                item.range = (1..2).toMutableList()
            }
        } else {
            // The old system stores only a flag: numeric when rbDigits is checked, otherwise the
            // check style.
            item.useNumericRatingSystem = view.rbDigits.isChecked
        }
    }

    /**
     * Routes dialog clicks by the button value. Any other value, such as the neutral button, does
     * nothing. The handlers dismiss the dialog themselves.
     */
    inner class ChooseRatingSystemDialogListener(private val view: RatingChoiceViewBinding, private val item: AuditCheckItem?, private val existingItem: AuditCheckItem?) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when(which) {
                DialogInterface.BUTTON_POSITIVE -> onChooseRatingSystemAddClicked(dialog, view, item, existingItem)
                DialogInterface.BUTTON_NEGATIVE -> onChooseRatingSystemCancelClicked(dialog)
            }
        }
    }
}
