package com.dalnotec.features.managedasset.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row holding its view binding; bind fills the views from one item.
 */
abstract class BaseViewHolder<T, out VB : ViewBinding>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
