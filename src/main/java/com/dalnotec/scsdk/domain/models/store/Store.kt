/*
 * Holds one store record as a mutable data class that can be matched against typed text and passed
 * between Android components through a Parcel. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them, so both must change together whenever a property is added,
 * removed or reordered. CREATOR links both ends to the Parcelable machinery. Equality and hashing
 * cover every constructor property, including the mutable checked flag and note list, so changing
 * any of them on an instance held in a hash-based collection changes its hash.
 */
package com.dalnotec.scsdk.domain.models.store

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.LatLng
import java.util.Date

data class Store
    (
    var id: Int = 0,
    var code: String = "",
    val storeId: String = "",
    var name: String = "",
    var city: String? = null,
    var region: String? = null,
    var district: String? = null,
    var country: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var address1: String = "",
    var address2: String = "",
    var address: String = "",
    var shortAddress: String = "",
    var distance: Float = 0f,
    var contact: String = "",
    var phone: String = "",
    var latLng: LatLng? = null,
    var subscriberId: Int = 0,
    var closedDate: Date? = null,
    var openDate: Date? = null,
    var status: String = "",
    var email: String = "",
    var faxNumber: String = "",
    var noteList: MutableList<StoreNote> = mutableListOf(),
    var isEnabled: Boolean = false,
    var cityStateZip: String = "",
    var nameStateZip: String = "",
    var checked: Boolean = false
) : Parcelable, IFilterable
{
    // Builds a display label from code and name, falling back to whichever one is non-empty. For
    // example, code "A12" and name "Main" give "A12 Main", and code "" with name "Main" gives
    // "Main". When both are empty, the first branch returns the empty name.
    val codeName: String
        get()
        {
            return when
            {
                TextUtils.isEmpty(code) -> name
                TextUtils.isEmpty(name) -> code
                else -> "$code $name"
            }
        }

    // Does a case-insensitive substring match against code, name, status, address and district. A
    // null or empty constraint matches every store. A null district compares as null == true,
    // which is false, so it never matches.
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean
    {
        if (constraint == null || constraint.isEmpty()) return true

        return code.contains(constraint, true)
                || name.contains(constraint, true)
                || status.contains(constraint, true)
                || address.contains(constraint, true)
                || district?.contains(constraint, true) == true
    }

    // Compares every constructor property in declaration order and returns at the first
    // difference. distance is compared with compareTo rather than !=, and noteList is compared by
    // list contents.
    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Store) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (storeId != other.storeId) return false
        if (name != other.name) return false
        if (city != other.city) return false
        if (region != other.region) return false
        if (district != other.district) return false
        if (country != other.country) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (address != other.address) return false
        if (shortAddress != other.shortAddress) return false
        if (distance.compareTo(other.distance) != 0) return false
        if (contact != other.contact) return false
        if (phone != other.phone) return false
        if (latLng != other.latLng) return false
        if (subscriberId != other.subscriberId) return false
        if (closedDate != other.closedDate) return false
        if (openDate != other.openDate) return false
        if (status != other.status) return false
        if (email != other.email) return false
        if (faxNumber != other.faxNumber) return false
        if (noteList != other.noteList) return false
        if (isEnabled != other.isEnabled) return false
        if (cityStateZip != other.cityStateZip) return false
        if (nameStateZip != other.nameStateZip) return false
        if (checked != other.checked) return false

        return true
    }

    // Combines the same properties that equals checks, using the multiply-by-31 accumulation, so
    // stores that are equal always produce the same hash. Null properties contribute 0 and
    // booleans contribute 1 or 0.
    @Suppress("DuplicatedCode")
    override fun hashCode(): Int
    {
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + address1.hashCode()
        result = 31 * result + address2.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + shortAddress.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (latLng?.hashCode() ?: 0)
        result = 31 * result + subscriberId.hashCode()
        result = 31 * result + (closedDate?.hashCode() ?: 0)
        result = 31 * result + (openDate?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + faxNumber.hashCode()
        result = 31 * result + noteList.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + cityStateZip.hashCode()
        result = 31 * result + nameStateZip.hashCode()
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    // Rebuilds a store by reading values in the exact order writeToParcel wrote them, since any
    // mismatch shifts every later read. Strings for non-null properties are asserted with !!, so a
    // parcel holding null in one of those slots throws a NullPointerException here.
    constructor(source: Parcel) : this
    (
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readFloat(),
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() != 0) LatLng.CREATOR.createFromParcel(source) else null,
        source.readInt(),
        source.readSerializable() as Date?,
        source.readSerializable() as Date?,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        ArrayList<StoreNote>().apply {
            // Reads the note count that writeToParcel wrote first, then creates exactly that many
            // notes from the parcel. A count of 0 leaves the list empty.
            repeat(times = source.readInt()) {
                add(parcelableCreator<StoreNote>().createFromParcel(source))
            }
        },
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0
    )

    // Returns 0, which reports no special contents such as file descriptors in the parcel.
    override fun describeContents(): Int
    {
        return 0
    }

    // Writes each property in constructor order. Nullable strings and dates are written as they
    // are, and the reading side accepts null for them.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeInt(id)
        dest.writeString(code)
        dest.writeString(storeId)
        dest.writeString(name)
        dest.writeString(city)
        dest.writeString(region)
        dest.writeString(district)
        dest.writeString(country)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(address)
        dest.writeString(shortAddress)
        dest.writeFloat(distance)
        dest.writeString(contact)
        dest.writeString(phone)
        
        // A 1 or 0 presence flag comes before LatLng so the reader knows whether to call
        // LatLng.CREATOR or use null. For example, a store without coordinates writes only 0 here.
        latLng?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        
        dest.writeInt(subscriberId)
        dest.writeSerializable(closedDate)
        dest.writeSerializable(openDate)
        dest.writeString(status)
        dest.writeString(email)
        dest.writeString(faxNumber)
        
        // The list is prefixed with its size so the constructor's repeat reads exactly that many
        // notes and then continues with the next property.
        dest.writeInt(noteList.size)
        noteList.forEach {
            it.writeToParcel(dest, flags)
        }
        
        // Booleans are written as ints 1 or 0 and read back with != 0.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(cityStateZip)
        dest.writeString(nameStateZip)
        dest.writeInt(if (checked) 1 else 0)
    }
    
    @Suppress("unused")
    companion object
    {
        // @JvmField exposes CREATOR as a static field, which is how the Android Parcelable
        // framework finds the creator for this class.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Store>
        {
            override fun createFromParcel(source: Parcel): Store
            {
                return Store(source)
            }
            
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate when reading typed arrays.
            override fun newArray(size: Int): Array<Store?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
