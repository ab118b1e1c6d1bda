/*
 * Defines the site audit destinations that open a separate Activity instead of a screen inside the
 * flow. Its one screen wraps its three ids into create-work-order parameters and builds an intent
 * for FlowContainerActivity.
 */
package com.dalnotec.features.siteaudit.navigation

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen

sealed interface SiteAuditActivityScreens : ActivityScreen {

    /**
     * These three values are the only input. Each navigation builds a new intent from them.
     */
    data class WorkOrderCreatorScreen(
        val storeId: Int,
        val subscriberId: Int,
        val checkItemId: String,
    ) : SiteAuditActivityScreens {

        override fun createIntent(context: Context): Intent {
            // The entry screen is always IssueSelectorType, and storeId is passed on as
            // locationId. The whole set travels to the container as
            // NavigationEventParams.CreateWorkOrder.
            val navEventsParams = NavigationEventParams.CreateWorkOrder(
                CreateWorkOrderParams(
                    typeScreen = CreateWorkOrderTypeScreen.IssueSelectorType,
                    locationId = storeId,
                    subscriberId = subscriberId,
                    checkItemId = checkItemId,
                )
            )
            // Cicerone starts an ActivityScreen through this intent, so the work order creator
            // opens outside the current flow container.
            return FlowContainerActivity.newIntent(
                context = context,
                args = navEventsParams,
            )
        }
    }
}
