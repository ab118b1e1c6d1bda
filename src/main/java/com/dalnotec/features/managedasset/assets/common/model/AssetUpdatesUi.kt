package com.dalnotec.features.managedasset.assets.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What changed on an asset, handed back to the asset list screens so they can tell the user:
 * changes to the list come with a title and a message, validation results with a message only.
 */
sealed interface AssetUpdatesUi : Parcelable {

    @Parcelize
    data class AssetAssociated(val titleText: String, val messageText: String) : AssetUpdatesUi

    @Parcelize
    data class AssetRemoved(val titleText: String, val messageText: String) : AssetUpdatesUi

    @Parcelize
    data class AssetUpdated(val titleText: String, val messageText: String) : AssetUpdatesUi

    @Parcelize
    data class AssetValidated(val messageText: String) : AssetUpdatesUi

    @Parcelize
    data class ValidationFailed(val messageText: String) : AssetUpdatesUi
}
