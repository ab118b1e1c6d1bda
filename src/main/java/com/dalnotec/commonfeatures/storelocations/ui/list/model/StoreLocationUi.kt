/*
 * Holds one store location's data for the list screen and turns it into an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, with the notes written as a count followed by
 * each note's own data. Creator.createFromParcel reads the fields back in exactly that order, so
 * the two methods must be changed together. The companion CREATOR field gives the Android
 * framework access to the Creator.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StoreLocationUi(
    val id: Int,
    val subscriberId: Int,
    val storeId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val region: String,
    val district: String,
    val distance: Double,
    val zip: String,
    val country: String,
    val phone: String,
    val contact: String,
    val notes: List<LocationsNote>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(subscriberId)
        out.writeString(storeId)
        out.writeString(name)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(region)
        out.writeString(district)
        out.writeDouble(distance)
        out.writeString(zip)
        out.writeString(country)
        out.writeString(phone)
        out.writeString(contact)
        // The count goes first so the reader knows how many notes follow; for example, 2 notes are
        // written as the int 2 and then two note records.
        out.writeInt(notes.size)
        notes.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<StoreLocationUi> {

        override fun createFromParcel(parcel: Parcel): StoreLocationUi = with(parcel) {
            val id = readInt()
            val subscriberId = readInt()
            // readString yields null if null was written; the !! then throws, because every String
            // property here is non-null.
            val storeId = readString()!!
            val name = readString()!!
            val latitude = readDouble()
            val longitude = readDouble()
            val address1 = readString()!!
            val address2 = readString()!!
            val city = readString()!!
            val state = readString()!!
            val region = readString()!!
            val district = readString()!!
            val distance = readDouble()
            val zip = readString()!!
            val country = readString()!!
            val phone = readString()!!
            val contact = readString()!!
            val notesCount = readInt()
            val notes = ArrayList<LocationsNote>(notesCount)
            repeat(notesCount) {
                // Each note is built by LocationsNote's own CREATOR, found through
                // parcelableCreator, so it must read back exactly what LocationsNote.writeToParcel
                // wrote.
                notes.add(parcelableCreator<LocationsNote>().createFromParcel(parcel))
            }
            StoreLocationUi(
                id,
                subscriberId,
                storeId,
                name,
                latitude,
                longitude,
                address1,
                address2,
                city,
                state,
                region,
                district,
                distance,
                zip,
                country,
                phone,
                contact,
                notes
            )
        }

        override fun newArray(size: Int): Array<StoreLocationUi?> {
            return Array(size) { null }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StoreLocationUi> = Creator()
    }
}
