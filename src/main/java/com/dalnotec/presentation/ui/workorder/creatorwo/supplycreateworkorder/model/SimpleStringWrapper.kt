/*
 * Wraps a plain string as a parcelable SimpleItem, so it can be mapped to a SimpleItemWrapper.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleStringWrapper(val item: String) : SimpleItem {

    /**
     * The context is unused; the string becomes the title and this wrapper itself is kept as the
     * item.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(title = item, item = this)
    }

    companion object {
        fun map(item: String): SimpleStringWrapper = SimpleStringWrapper(item)
    }
}
