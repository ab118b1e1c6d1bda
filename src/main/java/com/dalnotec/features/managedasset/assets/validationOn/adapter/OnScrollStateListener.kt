/*
 * Scroll listener that runs a no-argument callback on scroll-state changes.
 */
package com.dalnotec.features.managedasset.assets.validationOn.adapter

import androidx.recyclerview.widget.RecyclerView

class OnScrollStateListener(
    private val action: () -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * Fires on each state transition such as idle, dragging and settling, not on every scrolled
     * offset.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        action.invoke()
    }
}
