/*
 * Groups a subscriber's validation settings and sends them through a Parcel as one int followed by
 * four enum name strings. Each enum writes itself, and its own CREATOR reads it back.
 */
package com.dalnotec.scsdk.domain.models.validationrules

import android.os.Parcel
import android.os.Parcelable

data class ValidationRules(
    val subscriberId: Int = -1,
    val scanMethod: ScanMethod = ScanMethod.NONE,
    val assetChange: AssetChange = AssetChange.NO,
    val validationType: ValidationType = ValidationType.NO_VALIDATION,
    val allowAssetChangeForMobile: AllowAssetChangeForMobile = AllowAssetChangeForMobile.NO
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(subscriberId)
        // Calling the enum's writeToParcel directly writes only its name string, with no class
        // header, so the CREATOR must be called the same way when reading.
        scanMethod.writeToParcel(this, flags)
        assetChange.writeToParcel(this, flags)
        validationType.writeToParcel(this, flags)
        allowAssetChangeForMobile.writeToParcel(this, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidationRules> {

            override fun createFromParcel(source: Parcel): ValidationRules {
                return with(source) {
                    // Reads in write order: the int, then scanMethod, assetChange, validationType
                    // and allowAssetChangeForMobile. Swapping two would hand one enum's name to
                    // another's valueOf.
                    ValidationRules(
                        subscriberId = readInt(),
                        scanMethod = ScanMethod.CREATOR.createFromParcel(this),
                        assetChange = AssetChange.CREATOR.createFromParcel(this),
                        validationType = ValidationType.CREATOR.createFromParcel(this),
                        allowAssetChangeForMobile = AllowAssetChangeForMobile.CREATOR.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ValidationRules>(size)
        }
    }
}
