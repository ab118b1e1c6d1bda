/*
 * Describes a client-rate charge as a skill level plus up to four optional rates (travel, regular,
 * overtime, double time), each with its own mismatch flag. writeToParcel emits the common fields,
 * then for each optional rate an int marker, followed by that rate's own fields when it is
 * present. createFromParcel walks the same sequence to rebuild the object. The nested Rate type
 * parcels itself, so the outer class delegates to it.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class ClientRateDetailsUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val skillLevel: String,
    val travelTime: Rate?,
    val regularTime: Rate?,
    val overTime: Rate?,
    val doubleTime: Rate?
) : ChargeDataUi, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMismatched) 1 else 0)
        dest.writeString(uiId)
        dest.writeFloat(amount)
        dest.writeString(skillLevel)
        // The 0/1 marker tells the reader whether Rate fields follow. For example, a null
        // travelTime and a non-null regularTime write 0, then 1, the rate string and its flag.
        if (travelTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            travelTime.writeToParcel(dest, flags)
        }
        if (regularTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regularTime.writeToParcel(dest, flags)
        }
        if (overTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            overTime.writeToParcel(dest, flags)
        }
        if (doubleTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            doubleTime.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientRateDetailsUi> =
            object : Parcelable.Creator<ClientRateDetailsUi> {
                override fun createFromParcel(source: Parcel) =
                    ClientRateDetailsUi(
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readFloat(),
                        source.readString()!!,
                        if (source.readInt() == 0) null else Rate.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Rate.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Rate.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Rate.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int) = arrayOfNulls<ClientRateDetailsUi>(size)
            }
    }

    /**
     * A single rate string with a per-rate mismatch flag; it writes the string, then the flag as
     * 0/1, and reads them back in that order.
     */
    data class Rate(
        val rate: String,
        val isMismatched: Boolean
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rate)
            dest.writeInt(if (isMismatched) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rate> =
                object : Parcelable.Creator<Rate> {
                    override fun createFromParcel(source: Parcel) =
                        Rate(
                            source.readString()!!,
                            source.readInt() != 0
                        )

                    override fun newArray(size: Int) = arrayOfNulls<Rate>(size)
                }
        }
    }
}
