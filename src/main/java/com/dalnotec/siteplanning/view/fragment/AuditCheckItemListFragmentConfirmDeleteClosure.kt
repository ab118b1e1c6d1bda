/*
 * Confirm handler for deleting a check item: removes or soft-deletes it, saves the audit,
 * refreshes the adapter, then dismisses.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface
import android.view.View

import androidx.cardview.widget.CardView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem

import java.util.Date

internal class AuditCheckItemListFragmentConfirmDeleteClosure(private val fragment: AuditCheckItemListFragment,
                                     private val item: AuditCheckItem) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Custom items are removed by name, taking every same-named item; others remain, marked
        // deleted, time-stamped and set to NA.
        if (item.isCustom) {
            fragment.currentChecklist.checkItemList.removeAll { it.name == item.name }
        } else {
            item.isDeleted = true
            item.date = Date()
            item.commonStatus = AuditCheckItem.Status.NA
        }

        item.unlisted = true

        val cardViewContainer = fragment.view!!.findViewById<CardView>(R.id.cardView)
        // itemCount is read before the adapter list is replaced below.
        cardViewContainer.visibility = if (fragment.adapter.itemCount == 0) View.GONE else View.VISIBLE

        fragment.saveCurrentAuditInfo()
        // Deleted items are filtered out, so soft-deleted entries vanish from view.
        fragment.adapter.originalList = fragment.currentChecklist.checkItemList.filter { !it.isDeleted }.toMutableList()
        fragment.adapter.notifyDataSetChanged()
        dialog!!.dismiss()
    }
}
