/*
 * Shows selectable rows, each with a name label and a checkbox, and diffs submitted lists by item
 * id. A row tap passes only the item's String id to the listener. The adapter never flips the
 * checkbox itself, so a row changes only after the caller submits a new list with that item's
 * isSelected changed.
 */
package com.dalnotec.features.selectWithPagination.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSelectBinding
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi

class SelectAdapter(
    val onSelectChangedListener: (id: String) -> Unit
) : ListAdapter<SelectedItemUi, SelectAdapter.SelectItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
        val binding = ItemSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int): Unit =
        holder.bindModel(getItem(position))

    inner class SelectItemViewHolder(
        private val binding: ItemSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Read at click time, so the id comes from the current list and not from the one first
        // bound.
        private val model: SelectedItemUi
            get() = getItem(bindingAdapterPosition)

        init {
            binding.root.setOnClickListener {
                // Ignores taps while the holder has no adapter position, as during removal,
                // because getItem(-1) would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onSelectChangedListener.invoke(model.id)
            }
        }

        fun bindModel(model: SelectedItemUi): Unit = with(binding) {
            nameLabel.text = model.name
            selectCheckBox.isChecked = model.isSelected
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SelectedItemUi> =
            object : DiffUtil.ItemCallback<SelectedItemUi>() {
                override fun areItemsTheSame(oldItem: SelectedItemUi, newItem: SelectedItemUi): Boolean =
                    oldItem.id == newItem.id

                // Any non-null payload lets RecyclerView rebind the existing holder in place
                // instead of cross-fading to a new one. onBindViewHolder ignores the payload and
                // rebinds the whole row.
                override fun getChangePayload(oldItem: SelectedItemUi, newItem: SelectedItemUi): Any? = Any()

                override fun areContentsTheSame(oldItem: SelectedItemUi, newItem: SelectedItemUi): Boolean =
                    oldItem.hashCode() == newItem.hashCode()
            }
    }
}
