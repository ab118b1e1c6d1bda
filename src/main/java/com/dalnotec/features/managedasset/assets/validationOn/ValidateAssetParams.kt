/*
 * Packs a work order's location ids, a connection flag and four validation callbacks into a
 * Parcelable. writeToParcel stores the three ids and the flag as ints, then each callback as a
 * Serializable. The Parcel constructor reads them back in that same order, and CREATOR hands it to
 * the platform.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import java.io.Serializable

data class ValidateAssetParams(
    val workOrderId: Int,
    val currentAssetLocationId: Int,
    val workOrderLocationId: Int,
    val isAssetConnectToWorkOrder: Boolean,
    val onDifferentLocationsOrAssetIfAssetChange: (ActionsBottomSheetDialogParams) -> Unit,
    val onDifferentLocations: () -> Unit,
    val onDifferentAssets: () -> Unit,
    val onFinishValidation: () -> Unit
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, since Parcel fields have no names; any
     * nonzero flag int becomes true.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        0 != source.readInt(),
        source.readSerializable() as ((ActionsBottomSheetDialogParams) -> Unit),
        source.readSerializable() as (() -> Unit),
        source.readSerializable() as (() -> Unit),
        source.readSerializable() as (() -> Unit),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(workOrderId)
        writeInt(currentAssetLocationId)
        writeInt(workOrderLocationId)
        // The flag is stored as 1 or 0, so it reads back as true or false.
        writeInt((if (isAssetConnectToWorkOrder) 1 else 0))
        // Each callback must implement Serializable, or this cast throws before anything is
        // written.
        writeSerializable(onDifferentLocationsOrAssetIfAssetChange as Serializable)
        writeSerializable(onDifferentLocations as Serializable)
        writeSerializable(onDifferentAssets as Serializable)
        writeSerializable(onFinishValidation as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateAssetParams> = object : Parcelable.Creator<ValidateAssetParams> {
            override fun createFromParcel(source: Parcel): ValidateAssetParams = ValidateAssetParams(source)
            // Gives the platform an array of the requested size, with every slot null.
            override fun newArray(size: Int): Array<ValidateAssetParams?> = arrayOfNulls(size)
        }
    }
}
