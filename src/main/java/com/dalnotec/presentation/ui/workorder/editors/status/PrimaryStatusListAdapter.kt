/*
 * Shows Status objects as bold, translated, selectable rows and reports the tapped Status through
 * onClick. Selection is kept only in the row views' isSelected flags. A tap marks one row, and
 * setSelectedStatus finds the first row whose name matches case-insensitively, scrolls to it and
 * marks it after layout, or clears the rows on null. The RecyclerView reference comes from the
 * first onCreateViewHolder call, which must have run before setSelectedStatus is used.
 */
package com.dalnotec.presentation.ui.workorder.editors.status

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.AdapterStatusItemViewBinding
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes

class PrimaryStatusListAdapter(private val onClick: (Status) -> Unit) : ListAdapter<Status, PrimaryStatusListAdapter.Holder>(DIFF_CALLBACK) {

    private lateinit var rv: RecyclerView

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Status> = object : DiffUtil.ItemCallback<Status>() {
            override fun areItemsTheSame(oldItem: Status, newItem: Status): Boolean {
                // Rows count as the same item when their ids match. areContentsTheSame then uses
                // Status equality to decide whether a rebind is needed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Status, newItem: Status): Boolean {
                return oldItem == newItem
            }

            // Any non-null payload lets the default animator rebind the same holder rather than
            // cross-fading.
            override fun getChangePayload(oldItem: Status, newItem: Status): Any {
                return Any()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (!::rv.isInitialized)
            rv = parent as RecyclerView

        val binding =
            AdapterStatusItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(private val binding: AdapterStatusItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                rv.children.forEach { it.isSelected = it == binding.root }
                // The Status is read from the current list at the holder's position when the tap
                // happens, not captured at bind time.
                val status = getItem(getBindingAdapterPosition())
                onClick.invoke(status)
            }
        }

        fun bind(item: Status) {
            // The translation is looked up by the status name, not the id, using the row's own
            // context for resources.
            binding.tvValue.text = WoStatusPrimaryTypes.getTranslationByStatus(item.name, binding.tvValue.context)
            // This is set on every bind, so every row shows bold text.
            binding.tvValue.setTypeface(null, Typeface.BOLD)
        }
    }

    fun setSelectedStatus(status: String?) {
        if (status != null) {
            // Scroll to item to set it as selected
            val index = currentList.indexOfFirst { it.name.equals(status, true) }

            if (index != -1) {
                rv.scrollToPosition(index)
                // Posting waits for the scroll's layout so the target holder can be found. If it
                // is not found, no row is marked.
                rv.post {
                    rv.findViewHolderForAdapterPosition(index)?.let { holder ->
                        // All the view stateless, without selected items they become selected after scroll
                        rv.children.forEach { it.isSelected = it == holder.itemView }
                    }
                }
            }
        } else {
            // A null status clears all attached rows, and nothing scrolls.
            rv.children.forEach { it.isSelected = false }
        }
    }
}
