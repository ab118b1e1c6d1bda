package com.dalnotec.features.siteaudit.view.swipebutton

/**
 * A row that can be swiped away to ask for its removal.
 */
interface ItemTouchHelperHolder {
    fun onRemoveItemClicked(position: Int)
}
