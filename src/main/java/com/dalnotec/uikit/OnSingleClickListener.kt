/*
 * Forwards a click to onSingleClick only when isSingleClick accepts it for the given delay, which
 * defaults to 300.
 */
package com.dalnotec.uikit

import android.view.View
import com.dalnotec.uikit.extensions.isSingleClick

abstract class OnSingleClickListener(
    private val delayForSingleClick: Int = 300,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!isSingleClick(delayForSingleClick)) return
        onSingleClick(view)
    }

    abstract fun onSingleClick(view: View)
}
