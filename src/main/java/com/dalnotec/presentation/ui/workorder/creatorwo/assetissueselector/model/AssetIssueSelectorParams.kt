/*
 * Bundles the selector's inputs into one Parcelable value that can travel in a Bundle. Parcelize
 * generates the parceling, so every property type must itself be parcelable. Only
 * serviceRequestInfo may be null, and it defaults to null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetIssueSelectorParams(
    val typeScreen: CreateWorkOrderTypeScreen,
    val serviceRequestInfo: ServiceRequestInfo? = null,
    val issueList: IssueList,
    val subscriberId: Int,
    val asset: Asset,
    val assetIssueList: List<AssetIssue>
) : Parcelable
