/*
 * Parcelable arguments for the search-asset screen, carrying the screen type, location, optional
 * work-order context and the asset-detail listener, reason and source. @Parcelize generates the
 * Parcel code.
 */
package com.dalnotec.presentation.ui.search_asset.model

import android.os.Parcelable

import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAssetParams(
    val typeScreen: CreateWorkOrderTypeScreen,
    val locationId: Int,
    val subscriberId: Int = 0,
    val workOrderId: Int = 0,
    val trade: String= "",
    val assetDetailsListener: AssetDetailFragment.AssetDetailListener? = null,
    val reason: AssetDetailFragment.Reason,
    val source: AssetDetailFragment.SourceScreen
) : Parcelable
