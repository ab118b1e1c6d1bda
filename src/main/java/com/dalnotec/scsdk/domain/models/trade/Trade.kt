/*
 * Trade is a parcelable, selectable model item whose shown label comes from TradeTypes:
 * getLocalName turns the stored name into a translated, uppercased label when it is a known trade
 * and otherwise keeps the raw name. map and isFilterSatisfies both build on that label, so the
 * selector shows the translation and filters on it while still handing back the Trade itself.
 * writeToParcel and Creator must agree on one fixed field order. equals and hashCode cover all
 * five properties.
 */
package com.dalnotec.scsdk.domain.models.trade

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.scsdk.SCSDK

data class Trade(
    var id: Int = 0,
    var name: String = "",
    var subscriberId: Int = 0,
    var storeId: Int = 0,
    var isChecked: Boolean = false
) :
    Parcelable, SimpleItem {

    fun getLocalName(context: Context): String = TradeTypes.getTranslationByName(name, context)

    override fun toString() = name

    /**
     * The wrapper's label is the localized name, but the item it carries is this Trade, so a
     * selection returns the model and not the text.
     */
    override fun map(context: Context) =
        SimpleItemWrapper(getLocalName(context), item = this)

    /**
     * A null or empty constraint matches every trade. Any other constraint is a case-insensitive
     * substring test on the localized name, so "roof" matches a stored "ROOFING" when its
     * translation contains those letters.
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        val str = constraint ?: return true
        if (str.isEmpty()) return true

        // The SDK-wide context is used because this method takes no Context.
        val context = SCSDK.getContext()
        return getLocalName(context).contains(str, true)
    }

    override fun describeContents() = 0

    /**
     * isChecked is part of equality, so toggling the selection makes a trade unequal to its
     * earlier copy and changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trade) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (subscriberId != other.subscriberId) return false
        if (storeId != other.storeId) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subscriberId.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + if (isChecked) 1 else 0
        return result
    }

    /**
     * Fields are written as id, name, subscriberId, storeId, then isChecked as 1 or 0. Creator
     * reads them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(subscriberId)
        parcel.writeInt(storeId)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<Trade> {
        /**
         * The non-null assertion on name holds because name is a non-null String and is always
         * written.
         */
        override fun createFromParcel(parcel: Parcel): Trade =
            Trade(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Trade?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trade> = Creator()
    }
}
