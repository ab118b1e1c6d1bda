/*
 * Feeds BadgeTutorialUi items to the tutorial pages: each holder is inflated from
 * BadgeTutorialItemBinding and bound through onBind with the item at its position.
 */
package com.dalnotec.features.badgesTutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dalnotec.databinding.BadgeTutorialItemBinding
import com.dalnotec.features.badgesTutorial.BadgeTutorialUi

/**
 * One page of the badges tutorial pager per item.
 */
class BadgesTutorialAdapter : ListAdapter<BadgeTutorialUi, BadgeTutorialViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeTutorialViewHolder =
        BadgeTutorialViewHolder(BadgeTutorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BadgeTutorialViewHolder, position: Int) = holder.onBind(getItem(position))

    /**
     * Two items count as the same page when they use the same drawable resource, so pages sharing
     * one image look like one item to DiffUtil. The contents check uses equals, and the private
     * object gives one shared callback instance.
     */
    private object DiffCallback : DiffUtil.ItemCallback<BadgeTutorialUi>() {
        override fun areItemsTheSame(oldItem: BadgeTutorialUi, newItem: BadgeTutorialUi) =
            oldItem.drawableResId == newItem.drawableResId

        override fun areContentsTheSame(oldItem: BadgeTutorialUi, newItem: BadgeTutorialUi) = oldItem == newItem
    }
}
