package com.dalnotec.features.managedasset.explainreason.model

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.parcelize.Parcelize

/**
 * The asset whose validation the user explains, and where it is managed.
 */
@Parcelize
data class ExplainReasonParams(
    val assetId: Int,
    val assetTagId: String,
    val managedAssetType: ManagedAssetType,
    val subscriberId: Int,
) : Parcelable
