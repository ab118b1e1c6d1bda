/*
 * Wraps ActionsBottomSheetDialogParams so they can travel through a Parcel as translucent
 * navigation params. writeToParcel stores the nested Parcelable. CREATOR reads it back with this
 * class's class loader. The read must mirror the write, which here is a single field.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams

data class ActionBottomSheetParams(
    val params: ActionsBottomSheetDialogParams,
) : Parcelable, TranslucentNavigationParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionBottomSheetParams> {
        /**
         * The !! throws if the parcel holds null at this position, because the wrapped params are
         * declared non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): ActionBottomSheetParams {
            return ActionBottomSheetParams(
                parcel.readParcelable(ActionBottomSheetParams::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ActionBottomSheetParams?> {
            return arrayOfNulls(size)
        }
    }
}
