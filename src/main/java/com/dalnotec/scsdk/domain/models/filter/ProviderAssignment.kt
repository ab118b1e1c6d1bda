/*
 * Holds one provider choice as a parcelable selector item, with its numeric id, display name and
 * checked state.
 */
package com.dalnotec.scsdk.domain.models.filter

import android.content.Context
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderAssignment(
    var id: Int = 0,
    var name: String = "",
    var isChecked: Boolean = false,
) : SimpleItem, Parcelable {

    companion object {

        const val PROVIDERS_LIMIT = 10
    }

    override fun toString(): String {
        return name
    }

    /**
     * The title is name as it stands with no resource lookup, so the title and toString show the
     * same text.
     */
    override fun map(context: Context) = SimpleItemWrapper(
        title = name,
        item = this
    )

}
