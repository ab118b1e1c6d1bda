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
}
