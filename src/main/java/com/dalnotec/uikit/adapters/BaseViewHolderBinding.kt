/*
 * A base holder that wraps a view binding. getItem resolves the current item through the lookup
 * the adapter supplies, using the holder's binding position, and returns null when the holder has
 * no position.
 */
package com.dalnotec.uikit.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolderBinding<V : ViewBinding, T>(
    protected val binding: V,
    private val getItemByPosition: (Int) -> T?,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun onBind(item: T)

    open fun onBind(item: T, payloads: List<Any>) = Unit

    open fun onViewAttached() = Unit
    open fun onViewDetached() = Unit

    protected fun getItem(): T? {
        val position = bindingAdapterPosition
        return if (position != RecyclerView.NO_POSITION) {
            getItemByPosition(position)
        } else {
            null
        }
    }
}
