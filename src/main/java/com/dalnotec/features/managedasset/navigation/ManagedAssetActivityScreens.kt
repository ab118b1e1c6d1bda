package com.dalnotec.features.managedasset.navigation

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.AssetIssue

/**
 * Activity-level destinations of the managed asset flow; these leave the flow's fragment container
 * and open a separate activity.
 */
sealed interface ManagedAssetActivityScreens : ActivityScreen {

    data class WorkOrderCreatorScreen(
        val subscriberId: Int,
        val asset: Asset,
        val assetIssues: ArrayList<AssetIssue>,
    ) : ManagedAssetActivityScreens {

        override fun createIntent(context: Context): Intent {
            // The creator starts at the asset issue selector for this asset, at the asset's location.
            val navEventsParams = NavigationEventParams.CreateWorkOrder(
                CreateWorkOrderParams(
                    typeScreen = CreateWorkOrderTypeScreen.AssetIssueSelectorType,
                    locationId = asset.locationId,
                    subscriberId = subscriberId,
                    asset = asset,
                    assetIssueList = assetIssues,
                )
            )
            return FlowContainerActivity.newIntent(
                context = context,
                args = navEventsParams,
            )
        }
    }
}
