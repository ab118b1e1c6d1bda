/*
 * Turns a create-work-order request from the asset-first flow into an Intent for a separate
 * activity, so the router leaves this fragment flow for the standard creation flow. The interface
 * marks activity-level destinations that the coordinator can hand to the router.
 */
package com.dalnotec.features.assetfirst.navigation

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen

interface AssetFirstActivityScreen : ActivityScreen {
    data class WorkOrderCreatorScreen(
        val locationId: Int,
        val dashboards: List<Dashboard>,
        val subscriberId: Int
    ) : AssetFirstActivityScreen {
        override fun createIntent(context: Context): Intent {
            // Always opens creation at the issue selector step. Location, subscriber and
            // dashboards pass through unchanged, in the positional order CreateWorkOrderParams
            // takes them.
            val params = CreateWorkOrderParams(
                CreateWorkOrderTypeScreen.IssueSelectorType,
                locationId,
                subscriberId,
                dashboards
            )
            return FlowContainerActivity.newIntent(context, NavigationEventParams.CreateWorkOrder(params))
        }
    }
}
