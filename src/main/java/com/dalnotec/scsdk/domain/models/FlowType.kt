/*
 * Two fixed view modes offered as selector items, titled from localized string resources.
 */
package com.dalnotec.scsdk.domain.models

import android.content.Context
import androidx.annotation.Keep
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.localization.R
import kotlinx.parcelize.Parcelize

sealed class FlowType(val nameResId: Int) : SimpleItem {

    @Keep
    @Parcelize
    object Standard : FlowType(R.string.standard_view)

    @Keep
    @Parcelize
    object AssetFirst : FlowType(R.string.by_asset_view)

    /**
     * The title is looked up through the passed Context on each call rather than stored, keeping
     * only the resource id.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(title = context.getString(nameResId), item = this)
    }
}
