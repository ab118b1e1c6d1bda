/*
 * Displays a plain list of note strings, one TextView per row; no item callback is passed to the
 * base adapter.
 */
package com.dalnotec.presentation.adapters.audit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class AuditCheckItemNoteListAdapter(dataList: List<String> = ArrayList()) : BaseRecyclerViewAdapter<String>(dataList.toMutableList(), R.layout.audit_checkitem_note_item, null) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String, position: Int) {
        val hld = holder as Holder

        // The note text is shown as given, with no trimming or formatting.
        hld.tvNote.text = item
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvNote: TextView = view.findViewById(R.id.tvNote)
    }
}
