/*
 * Shows the home menu entries in a RecyclerView and reports taps through the onClick callback.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder passes the item at that position to bindModel. Each
 * holder's click listener is set once and looks up its item only when tapped.
 */
package com.dalnotec.features.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemHomeMenuBinding
import com.dalnotec.features.home.model.MenuItemUi

class HomeMenuAdapter(
    private val onClick: (item: MenuItemUi) -> Unit
) : ListAdapter<MenuItemUi, HomeMenuAdapter.MenuItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return MenuItemViewHolder(
            ItemHomeMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class MenuItemViewHolder(private val binding: ItemHomeMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the item at click time, so a holder that has moved or been recycled reports the
         * entry it shows now. It is only valid when the position is not NO_POSITION.
         */
        private val model: MenuItemUi get() = getItem(bindingAdapterPosition)

        init {
            binding.root.setOnClickListener {
                // During removal or a pending layout the position is NO_POSITION, and getItem
                // would fail, so those taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(model)
            }
        }

        fun bindModel(model: MenuItemUi) {
            binding.menuIcon.setImageResource(model.menuType.iconResId)
            binding.menuLabel.setText(model.menuType.titleResId)
            binding.badgeNewLabel.isVisible = model.showBadgeNew
            binding.badgeLabel.isVisible = model.showBadge
            binding.badgeLabel.text = model.badgeText
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MenuItemUi> =
            object : DiffUtil.ItemCallback<MenuItemUi>() {
                override fun areItemsTheSame(
                    oldItem: MenuItemUi, newItem: MenuItemUi
                ): Boolean {
                    // Row identity is menuType alone, so a new list with the same menu types
                    // updates rows in place rather than moving them.
                    return oldItem.menuType == newItem.menuType
                }

                override fun getChangePayload(
                    oldItem: MenuItemUi,
                    newItem: MenuItemUi
                ): Any {
                    // A non-null payload lets the default item animator rebind the existing holder
                    // instead of cross-fading a new one. The full bindModel still runs, because
                    // the payload overload of onBindViewHolder is not overridden.
                    return Any()
                }

                override fun areContentsTheSame(
                    oldItem: MenuItemUi,
                    newItem: MenuItemUi
                ): Boolean {
                    // Rows are redrawn only when the hash codes differ, so a change that leaves
                    // hashCode the same is not shown.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }
}
