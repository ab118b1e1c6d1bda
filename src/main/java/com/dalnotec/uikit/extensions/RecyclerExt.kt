/*
 * Extensions for RecyclerView that register listeners for releasing the adapter on detach,
 * detecting the end of the list and reacting to scroll-state changes. They also check whether a
 * linear list has items beyond the visible area and post scrolls to the first or last item.
 */
package com.dalnotec.uikit.extensions

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A positive direction makes canScrollVertically check downward scrolling.
 */
private const val DIRECTION_DOWN = 1
private const val ZERO_ITEM_COUNT = 0

/**
 * extension that releases the adapter when the recycler view is detached from window
 */
fun RecyclerView.addReleaseAdapterListener() {
    // The listener is never removed, so the adapter is cleared on every detach. A view that is
    // reattached stays empty until a new adapter is set.
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}

        override fun onViewDetachedFromWindow(view: View) {
            this@addReleaseAdapterListener.adapter = null
        }
    })
}

/**
 * extension method whose action is invoked when scrolling stops and the list can't scroll further down
 */
fun RecyclerView.onLastItemVisibility(action: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The action fires only when scrolling settles at the bottom. It fires again on each
            // later idle there, for example after every extra drag at the end.
            if (!recyclerView.canScrollVertically(DIRECTION_DOWN) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                action.invoke()
            }
        }
    })
}

fun RecyclerView.isRecyclerScrollable(): Boolean {
    val layoutManager = this.layoutManager as? LinearLayoutManager

    // For example, with 10 items and position 7 as the last fully visible item, 7 < 9 gives true.
    // With no adapter or a non-linear layout manager the result is false.
    return layoutManager != null && adapter != null && (layoutManager.findLastCompletelyVisibleItemPosition() < adapter!!.itemCount - 1)
}

fun RecyclerView.onScrollListener(action: () -> Unit) =
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs on every state change, so one fling can invoke the action for dragging,
            // settling and idle.
            action.invoke()
        }
    })

fun RecyclerView.resetPosition() {
    this.adapter?.itemCount?.takeIf { it > ZERO_ITEM_COUNT }?.also {
        // post waits until pending layout passes are done, so the scroll is not overridden by a
        // layout that is still to come.
        post { this@resetPosition.scrollToPosition(0) }
    }
}

fun RecyclerView.scrollToPlaceholder() {
    this.adapter?.itemCount?.takeIf { it > ZERO_ITEM_COUNT }?.also {
        post {
            // it - 1 is the index of the last item. For example, 5 items scroll smoothly to
            // position 4.
            this@scrollToPlaceholder.smoothScrollToPosition(it - 1)
        }
    }
}
