/*
 * Names a managed asset as either a location or a work order by integer id, parcelable so it can
 * be passed between components.
 */
package com.dalnotec.scsdk.domain.models.managedasset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ManagedAssetType : Parcelable {

    @Parcelize
    data class Location(
        val locationId: Int
    ) : ManagedAssetType()

    @Parcelize
    data class WorkOrder(
        val workOrderId: Int
    ) : ManagedAssetType()
}
