/*
 * Parcelable provider record with mutable fields that serves both a selector list and a filter:
 * map wraps it for display using its name and enabled flag, isFilterSatisfies matches on the name,
 * and two computed properties rebuild address text from the location fields on every read.
 */
package com.dalnotec.scsdk.domain.models

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.FeedbackReviewsInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class Provider(
        var id: Int = 0,
        var name: String = "",
        var phone: String = "",
        var rank: Int = 0,
        var email: String = "",
        var isDefault: Boolean = false,
        var address1: String = "",
        var address2: String = "",
        var city: String = "",
        var state: String = "",
        var zip: String = "",
        var country: String = "",
        var fullName: String = "",
        var recipientEmail: String = "",
        var reviewsInfo: FeedbackReviewsInfo = FeedbackReviewsInfo(0f, 0),
        var feedback: Feedback? = null,
        var myProviderReview: Feedback? = null,
        var doNotDispatch: Boolean = false,
        var isChecked: Boolean = false,
        var isEnabled: Boolean = true
) : SimpleItem, IFilterable {

    /**
     * Joins city, state and zip in that order, with country left out; for example "Austin", "TX",
     * "78701" gives "Austin, TX 78701".
     */
    val cityStateZip: String
        get() {
            return StringBuilder().apply {
                if (city.isNotEmpty()) append(city)
                if (state.isNotEmpty()) append(", ").append(state)
                if (zip.isNotEmpty()) append(" ").append(zip)
            }.trim().toString()
        }

    /**
     * Builds the full address with street parts on the first line, then city, state, zip and
     * country on a second line.
     */
    val address: String
        get() {
            val cityStateZip = StringBuilder().apply {
                if (city.isNotEmpty()) append(city)
                if (state.isNotEmpty()) append(", ").append(state)
                if (zip.isNotEmpty()) append(" ").append(zip)
                if (country.isNotEmpty()) append(", ").append(country)
            }

            return StringBuilder().apply {
                if (address1.isNotEmpty()) append(address1)
                if (address2.isNotEmpty()) append(" ").append(address2)
                // Here isNotEmpty checks the outer builder, so the city line is added only when
                // address1 or address2 is present; with both empty the result is empty even if
                // city is set.
                if (isNotEmpty() && cityStateZip.isNotEmpty()) append("\n").append(cityStateZip)
            }.trim().toString()
        }

    /**
     * Text to display on the screen
     */
    override fun toString(): String {
        return name;
    }

    /**
     * Map item to wrapper
     */
    override fun map(context: Context): SimpleItemWrapper {
        // The provider itself rides in the wrapper, so a selection hands back this Provider.
        return SimpleItemWrapper(name, item = this, isEnabled = isEnabled)
    }

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null or empty constraint matches every provider; otherwise the name is searched
        // ignoring case, so "la" matches "Lakeside".
        return constraint.isNullOrEmpty() || name.contains(constraint, true)
    }
}
