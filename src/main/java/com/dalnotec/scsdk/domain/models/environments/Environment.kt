/*
 * Describes an environment that can be passed as a Parcelable and shown in a simple selector. Its
 * flags mark whether it is current and whether it appears in the short list.
 */
package com.dalnotec.scsdk.domain.models.environments

import android.content.Context
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class Environment(
    val title: String,
    val value: String,
    val isCurrent: Boolean = false,
    val isAvailableInShortList: Boolean = false
) : SimpleItem, Parcelable {

    /**
     * Uses the upper-cased title as the selector label and passes this instance as the wrapped
     * item.
     */
    override fun map(context: Context) =
        SimpleItemWrapper(title.uppercase(), item = this)
}
