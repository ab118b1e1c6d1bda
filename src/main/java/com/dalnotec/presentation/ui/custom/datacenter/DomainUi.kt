/*
 * A parcelable domain entry for the simple selector. map wraps it with titleForList as its label
 * and passes the same object as the item, so a selection gives back this DomainUi.
 */
package com.dalnotec.presentation.ui.custom.datacenter

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class DomainUi(
    val title: String,
    val titleForList: String,
    val value: String,
    val currentImage:Int
) : SimpleItem {

    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(
            titleForList,
            item = this
        )
    }
}
