/*
 * Carries one labor charge's values for display, mostly preformatted strings, plus the
 * isMismatched, uiId and amount properties it overrides from ChargeDataUi. writeToParcel flattens
 * every field into a Parcel, and createFromParcel reads them back in the same sequence, so adding
 * or reordering a field means changing both.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class LaborDetailsUi(
    // ChargeDataUi
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val glCode: String?,
    val glCodeLabel: String?,
    val skillLevel: String,
    val laborType: String,
    val numberOfTech: String,
    val hourlyRate: String,
    val hours: String,
    val totalAmount: String,
    val offOnShore:String?,
    val agreedHourlyRate: String?,
    val reasonForMismatch: String?
) : ChargeDataUi, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // ChargeDataUi
        writeInt(if (isMismatched) 1 else 0)
        writeString(uiId)
        writeFloat(amount)

        // Nullable fields also go through writeString, which records null so that the matching
        // readString returns null.
        writeString(glCode)
        writeString(glCodeLabel)
        writeString(skillLevel)
        writeString(laborType)
        writeString(numberOfTech)
        writeString(hourlyRate)
        writeString(hours)
        writeString(totalAmount)
        writeString(offOnShore)
        writeString(agreedHourlyRate)
        writeString(reasonForMismatch)
    }

    companion object CREATOR : Parcelable.Creator<LaborDetailsUi> {

        /**
         * Reads follow the write order one for one; a shifted read would give values to the wrong
         * properties or hit null in a !! read.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            LaborDetailsUi(
                // ChargeDataUi
                isMismatched = readInt() != 0,
                uiId = readString()!!,
                amount = readFloat(),

                glCode = readString(),
                glCodeLabel = readString(),
                skillLevel = readString()!!,
                laborType = readString()!!,
                numberOfTech = readString()!!,
                hourlyRate = readString()!!,
                hours = readString()!!,
                totalAmount = readString()!!,
                offOnShore = readString(),
                agreedHourlyRate = readString(),
                reasonForMismatch = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LaborDetailsUi>(size)
    }
}
