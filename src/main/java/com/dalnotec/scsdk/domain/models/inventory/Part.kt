/*
 * Describes one inventory part with its quantity, price, limit and descriptive fields, so it can
 * be matched against search text and passed through Android Parcels. toString returns only the
 * description, so anything that prints a part shows that text. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and types. Adding a
 * field means inserting it at the same position in both.
 */
package com.dalnotec.scsdk.domain.models.inventory

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.IFilterable
import java.util.Date

data class Part(

    var id : Int = 0,
    var number : String = "",
    var description : String = "",
    var unit : String = "",
    var upcCode : String = "",
    var qty : Float = 0F,
    var price : Float = 0F,
    var currency : String = "",
    var nte : Float = 0F,
    var nteMultiplier : Float = 0F,
    var isRefrigerant : Boolean = false,
    var isInventory : Boolean = false,
    var useDate : Date?= null,
    var photoUrl : String = "",
    var descriptionUrl : String = "",
    var storeName : String = "",
    var type : String = "",
    var group : String = ""
) : Parcelable, IFilterable {


    override fun toString(): String {
        return description
    }

    /**
     * A null or empty constraint matches every part. Otherwise the match is a case-insensitive
     * substring test, so "abc" matches number "XABC-12".
     */
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return constraint == null || constraint.isEmpty() ||
                number.contains(constraint, true) ||
                description.contains(constraint, true) ||
                upcCode.contains(constraint, true)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(number)
        parcel.writeString(description)
        parcel.writeString(unit)
        parcel.writeString(upcCode)
        parcel.writeFloat(qty)
        parcel.writeFloat(price)
        parcel.writeString(currency)
        parcel.writeFloat(nte)
        parcel.writeFloat(nteMultiplier)
        // Booleans travel as 1 or 0 ints, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isRefrigerant) 1 else 0)
        parcel.writeInt(if (isInventory) 1 else 0)
        // The nullable date goes through writeSerializable, so a null value survives the trip, and
        // it is cast back to Date? on reading.
        parcel.writeSerializable(useDate)
        parcel.writeString(photoUrl)
        parcel.writeString(descriptionUrl)
        parcel.writeString(storeName)
        parcel.writeString(type)
        parcel.writeString(group)
    }

    companion object CREATOR : Parcelable.Creator<Part> {
        override fun createFromParcel(parcel: Parcel): Part {
            // Arguments follow the write order exactly. The !! assertions rely on every string
            // field being non-nullable, and therefore non-null when written.
            return Part(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills.
         */
        override fun newArray(size: Int): Array<Part?> {
            return arrayOfNulls(size)
        }
    }
}
