/*
 * Gives list view holders a row inflated from a layout id plus a typed bind hook.
 */
package com.dalnotec.presentation.ui.tasklist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder<T>(
    @LayoutRes private val resourceId: Int,
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.viewOf(resourceId)) {

    abstract fun bind(item: T)
}

/**
 * Passes false so the RecyclerView attaches the row itself.
 */
fun ViewGroup.viewOf(@LayoutRes resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, false)
