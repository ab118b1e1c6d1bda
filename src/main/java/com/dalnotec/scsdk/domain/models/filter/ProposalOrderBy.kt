/*
 * Describes one proposal sort option as a parcelable selector item. map uses the string resource
 * held in id as the shown title, while toString returns the plain name.
 */
package com.dalnotec.scsdk.domain.models.filter

import android.content.Context
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.localization.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProposalOrderBy(
    var id: Int = 0,
    var name: String = "",
) : SimpleItem, Parcelable {

    // id holds the string resource of the localized label
    fun getLocalName(context: Context): String = context.getString(id)

    override fun map(context: Context): SimpleItemWrapper = SimpleItemWrapper(
        title = getLocalName(context),
        item = this
    )

    override fun toString(): String {
        return name
    }

    /**
     * Each of the three options has a resource id for its localized label and a fixed name. An
     * item built from one pair shows the label through map and returns the name through toString.
     */
    companion object {

        val ORDER_By_created_date_res = R.string.proposal_order_by_created_date
        val ORDER_By_status_res = R.string.proposal_order_by_status
        val ORDER_By_trade_res = R.string.proposal_order_by_trade

        const val ORDER_By_created_date = "By created date"
        const val ORDER_By_status = "By status"
        const val ORDER_By_trade = "By trade"
    }
}
