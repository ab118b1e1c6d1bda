/*
 * Adapts a list of files, each carrying its own icon, to a RecyclerView row showing the icon and
 * the file name. The list, the row layout and the optional click callback go to the filterable
 * base adapter, and this class only supplies the holder and the binding.
 */
package com.dalnotec.scui.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.R
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter

import java.io.File

class SCUIFileListAdapter(list: MutableList<FileItem>, callback: ((FileItem) -> Unit)? = null) :
    BaseRecyclerViewFilterableAdapter<SCUIFileListAdapter.FileItem>(
        list,
        R.layout.scui_file_list_item,
        callback
    ) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FileItem, position: Int) {
        with(holder as Holder) {
            tvName.text = item.name
            ivIcon.setImageDrawable(item.icon)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: FileItem)
    }

    class FileItem(path: String, val icon: Drawable) : File(path), IFilterable, Comparable<File> {
        /**
         * Case-insensitive substring match on the file name; a null or empty constraint matches
         * every item, so "pdf" matches "Report.PDF".
         */
        override fun isFilterSatisfies(constraint: CharSequence?) =
            if (!constraint.isNullOrEmpty()) name.lowercase().contains(constraint.toString().lowercase()) else true

        /**
         * Orders directories before files; two directories or two files compare as 0, so their
         * order among themselves is left to the sort.
         */
        override fun compareTo(other: File): Int {
            return when {
                isDirectory && other.isFile -> -1
                isFile && other.isDirectory -> 1
                else -> 0
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        var tvName: TextView = view.findViewById(R.id.tvName)
    }
}
