/*
 * Lists location notes as plain strings in a RecyclerView, with one MaterialTextView built in code
 * per row. ListAdapter works out row changes from DIFF_CALLBACK.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.locationnotes

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

/**
 * Shows each location note of the dialog as one line of text.
 */
class LocationNotesAdapter : ListAdapter<String, LocationNotesAdapter.Holder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            // A note is identified only by its text. Editing a note's text therefore counts as
            // removing one row and inserting another, and two equal notes count as the same item.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = MaterialTextView(parent.context).apply {
            // The row takes the full width and a height that fits its text.
            // RecyclerView.LayoutParams is used because the view is added straight into the list.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = getItem(position)
    }

    class Holder(val textView: MaterialTextView) : RecyclerView.ViewHolder(textView)
}
