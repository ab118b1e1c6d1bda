/*
 * Packs an optional asset update, a managed asset type and an expanded-search flag so they can
 * pass through an Android Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.dalnotec.features.managedasset.assets.validationOn.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

data class ValidationStatusesParams(
    val assetUpdatesUi: AssetUpdatesUi? = null,
    val managedAssetType: ManagedAssetType,
    val isExpandedSearchView: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(assetUpdatesUi, flags)
        parcel.writeParcelable(managedAssetType, flags)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isExpandedSearchView) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ValidationStatusesParams> {

        /**
         * Fields are read in the order they were written, and the asset type must be present or
         * the call throws.
         */
        override fun createFromParcel(parcel: Parcel): ValidationStatusesParams = ValidationStatusesParams(
            parcel.readParcelable(ValidationStatusesParams::class.java.classLoader),
            parcel.readParcelable(ValidationStatusesParams::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ValidationStatusesParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationStatusesParams> = Creator()
    }
}
