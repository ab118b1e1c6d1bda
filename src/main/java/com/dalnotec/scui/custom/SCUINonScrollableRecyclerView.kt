/*
 * A RecyclerView that measures against a huge AT_MOST height so it can grow as tall as its
 * content, then stores that height in its layout params; if this throws, it measures with the
 * given spec.
 */
package com.dalnotec.scui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SCUINonScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        try {
            // The shr 2 keeps the size inside MeasureSpec's size bits, because the top two bits
            // hold the mode.
            val exactHeightSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, exactHeightSpec)
            layoutParams.height = measuredHeight
        } catch (e: Exception) {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
