/*
 * Declares destinations of work-order creation that are launched as activities by intent rather
 * than added as fragments to the router chain.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams

interface CreateWorkOrderActivityScreens : ActivityScreen {

    data class AssetFirstScreen(
        val dashboardId: Int?,
        val locationId: Int,
        val subscriberId: Int,
        val storeName: String,
    ) : CreateWorkOrderActivityScreens {
        /**
         * Wraps the four fields, in constructor order, into AssetFirstParams inside
         * NavigationEventParams.AssetFirst; a null dashboardId is passed through unchanged.
         */
        override fun createIntent(context: Context): Intent {
            val params = NavigationEventParams.AssetFirst(
                AssetFirstParams(dashboardId, locationId, subscriberId, storeName)
            )
            return FlowContainerActivity.newIntent(context, params)
        }
    }
}
