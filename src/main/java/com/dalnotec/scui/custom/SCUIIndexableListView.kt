package com.dalnotec.scui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ListAdapter
import android.widget.ListView

/**
 * A list with the fast-scroll index shown; an adapter implementing SectionIndexer supplies the
 * letters.
 */
class SCUIIndexableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    init {
        isFastScrollEnabled = true
        isFastScrollAlwaysVisible = true
    }

    fun setScrollerAdapter(adapter: ListAdapter) {
        this.adapter = adapter
    }

    /**
     * Side margins of the index bar, in dp: the fast-scroll index sits inside the list's padding.
     */
    fun setIndexBarMargin(left: Int, right: Int) {
        val density = resources.displayMetrics.density
        scrollBarStyle = SCROLLBARS_INSIDE_INSET
        setPadding((left * density).toInt(), paddingTop, (right * density).toInt(), paddingBottom)
    }
}
