/*
 * Opens a modal list popup under a view; choosing a row fires the callback and closes the popup
 * after a 300 ms delay.
 */
package com.dalnotec.presentation.adapters

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ListPopupWindow

fun Context.showListPopup(
    popUpList: List<Any>,
    anchorView: View,
    callback: (index: Int, item: Any) -> Unit
) = with(ListPopupWindow(this)){
    setAdapter(SimplePopupAdapter(this@showListPopup, popUpList) { index, item ->
        Handler().postDelayed({
            callback.invoke(index, item)
            dismiss()
        }, 300)
    })
    isModal = true
    setAnchorView(anchorView)
    // Screen width less 15 dp on each side, e.g. 1080 px at density 3 gives 990 px.
    setContentWidth(resources.displayMetrics.widthPixels - resources.displayMetrics.density.times(15).toInt().times(2))
    show()
}
