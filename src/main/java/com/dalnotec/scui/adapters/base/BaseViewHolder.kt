/*
 * Base holder that inflates its own row from resourceId into the parent without attaching it,
 * using viewOf; subclasses fill the row in bind.
 */
package com.dalnotec.scui.adapters.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    @LayoutRes
    private val resourceId: Int,
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.viewOf(resourceId)) {

    abstract fun bind(item: T)
}

fun ViewGroup.viewOf(@LayoutRes resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, false)
