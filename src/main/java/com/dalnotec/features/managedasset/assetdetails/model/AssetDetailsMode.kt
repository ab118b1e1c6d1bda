/*
 * Sealed set of four Parcelable modes for asset details, so a mode can travel inside an Android
 * Parcel. The two object variants write one placeholder int and read it back to return their
 * singleton. The two class variants write their fields and rebuild a new instance by reading them
 * in the same order.
 */
package com.dalnotec.features.managedasset.assetdetails.model

import android.os.Parcel
import android.os.Parcelable

sealed interface AssetDetailsMode : Parcelable {
    object AddToWorkOrder : AssetDetailsMode {
        override fun describeContents(): Int = 0

        /**
         * Writes a single marker int, and createFromParcel must consume exactly this one int so
         * the parcel position stays aligned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddToWorkOrder> = object : Parcelable.Creator<AddToWorkOrder> {

            override fun createFromParcel(parcel: Parcel): AddToWorkOrder {
                // Discards the marker and returns the singleton, so identity comparisons against
                // AddToWorkOrder still hold after unparcelling.
                parcel.readInt()
                return AddToWorkOrder
            }

            override fun newArray(size: Int): Array<AddToWorkOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AssociateAsset(val code: String) : AssetDetailsMode {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AssociateAsset> = object : Parcelable.Creator<AssociateAsset> {
                override fun createFromParcel(parcel: Parcel): AssociateAsset {
                    // The non-null assertion throws if a null string is read, but writeToParcel
                    // only writes code, which is declared non-null.
                    return AssociateAsset(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AssociateAsset?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
        }
    }

    object PermissionCheckMode : AssetDetailsMode {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Uses the same single-int marker scheme as AddToWorkOrder.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionCheckMode> = object : Parcelable.Creator<PermissionCheckMode> {

            override fun createFromParcel(parcel: Parcel): PermissionCheckMode {
                parcel.readInt()
                return PermissionCheckMode
            }

            override fun newArray(size: Int): Array<PermissionCheckMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Validation(val isAssetScanned: Boolean, val reason: String?, val currentValidatingAssetId: Int) : AssetDetailsMode {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Validation> = object : Parcelable.Creator<Validation> {
                override fun createFromParcel(parcel: Parcel): Validation {
                    // Reads fields in the order writeToParcel writes them: the boolean as an int,
                    // where any non-zero value is true, then the nullable reason, then the id.
                    return Validation(parcel.readInt() != 0, parcel.readString(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<Validation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The boolean is stored as 1 or 0, so a scanned asset writes 1 and reads back as true.
            out.writeInt(if (isAssetScanned) 1 else 0)
            out.writeString(reason)
            out.writeInt(currentValidatingAssetId)
        }
    }
}
