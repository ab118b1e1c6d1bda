/*
 * Describes one view type for a binding-based adapter: isRelativeItem says which items it handles,
 * and it then supplies their view holder, DiffUtil callback and layout id.
 */
package com.dalnotec.uikit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

interface ViewHolderProvider<V : ViewBinding, T> {

    fun isRelativeItem(item: Any): Boolean

    fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> T?
    ): BaseViewHolderBinding<V, T>

    fun getDiffUtil(): DiffUtil.ItemCallback<T>

    fun getLayoutId(): Int
}
