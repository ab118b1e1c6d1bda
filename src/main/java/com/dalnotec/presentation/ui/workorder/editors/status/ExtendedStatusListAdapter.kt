/*
 * Shows extended status strings as translated, selectable rows and reports the tapped string
 * through onClick. Selection lives only in each row view's isSelected flag. A tap marks its own
 * row and clears the other attached rows. setSelectedStatus scrolls to a matching string and marks
 * its row after layout, or clears all rows on null. The RecyclerView is captured in the first
 * onCreateViewHolder call, so clicks and setSelectedStatus rely on at least one holder having been
 * created.
 */
package com.dalnotec.presentation.ui.workorder.editors.status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.AdapterStatusItemViewBinding
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes

class ExtendedStatusListAdapter(private val onClick: (String) -> Unit) : ListAdapter<String, ExtendedStatusListAdapter.Holder>(DIFF_CALLBACK) {

    private lateinit var rv: RecyclerView

    companion object {
        /**
         * Strings act as their own identity, so a changed string is diffed as one removal plus one
         * insertion rather than as an update.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            // A non-null payload lets the default item animator rebind the existing holder instead
            // of cross-fading a new one.
            override fun getChangePayload(oldItem: String, newItem: String): Any {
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
                val position = getBindingAdapterPosition()
                // A holder that is being removed, or is waiting on a pending adapter update,
                // reports NO_POSITION, and the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Marks the tapped row and clears every other attached row, so at most one visible
                // row looks selected.
                rv.children.forEach { it.isSelected = it == binding.root }
                val status = getItem(position)
                onClick.invoke(status)
            }
        }

        fun bind(item: String) {
            binding.tvValue.text =
                WoStatusExtendedTypes.getTranslationByStatus(item, binding.tvValue.context)
        }
    }

    fun setSelectedStatus(status: String?) {
        if (status != null) {
            // Scroll to item to set it as selected
            val positions = currentList.mapIndexed { index, s ->
                if (s.equals(status, true))
                    index
                else
                    -1
            }.filter { it != -1 }

            positions.firstOrNull()?.let { index ->
                rv.scrollToPosition(index)
                // The post defers the lookup until after the scroll's layout pass, when the target
                // row's holder can exist. If the holder is still not found, no row is marked.
                rv.post {
                    rv.findViewHolderForAdapterPosition(index)?.let { holder ->
                        // All the view stateless, without selected items they become selected after scroll
                        rv.children.forEach { it.isSelected = it == holder.itemView }
                    }
                }
            }
        } else {
            // A null status clears the selection on all attached rows without scrolling.
            rv.children.forEach { it.isSelected = false }
        }
    }
}
