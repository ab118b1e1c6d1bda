/*
 * Adds the extensions' swipe touch listener to the library's zoomable image view once it is
 * inflated from layout.
 */
package com.dalnotec.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.dalnotec.uikit.extensions.setSwipeTouchListener

/**
 * Constructor.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.ortiz.touchview.TouchImageView(context, attrs) {

    /**
     * Android calls this only for views inflated from XML, so an instance built in code never gets
     * the swipe listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        setSwipeTouchListener()
    }
}
