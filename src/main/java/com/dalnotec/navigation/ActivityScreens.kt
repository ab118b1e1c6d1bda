/*
 * Describes destinations that open as separate activities rather than as fragments inside the
 * current flow. Each screen carries its arguments as data. When the Cicerone navigator asks for an
 * intent, the screen wraps those arguments in a matching NavigationEventParams case and hands that
 * to FlowContainerActivity.newIntent. Every destination here therefore lands in the same container
 * activity and is told apart only by the params type.
 */
package com.dalnotec.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsViewType
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams

sealed interface ActivityScreens : ActivityScreen {

    data class CreateWorkOrderScreen(
        val params: CreateWorkOrderParams
    ) : ActivityScreens {
        override fun createIntent(context: Context): Intent {
            return FlowContainerActivity.newIntent(context, NavigationEventParams.CreateWorkOrder(params))
        }
    }

    data class AssetFirstScreen(
        val assetFirstParams: AssetFirstParams
    ) : ActivityScreens {
        override fun createIntent(context: Context): Intent {
            val params = NavigationEventParams.AssetFirst(assetFirstParams)
            return FlowContainerActivity.newIntent(context, params)
        }
    }

    data class LocationsScreen(
        val requestKey: String,
        val label: String,
        val subLabel: String,
        val uiType: StoreLocationsViewType,
        val screenTitle: String,
        val isShowExitMessage: Boolean,
        val launcher : ActivityResultLauncher<Intent> ) : ActivityScreens {

        /**
         * Copies each field one-to-one into StoreLocations, renaming only uiType to viewType.
         */
        override fun createIntent(context: Context): Intent {
            val params = NavigationEventParams.StoreLocations(
                requestKey = requestKey,
                label = label,
                subLabel = subLabel,
                viewType = uiType,
                screenTitle = screenTitle,
                isShowExitMessage = isShowExitMessage,
            )
            return FlowContainerActivity.newIntent(context, params)
        }
    }
}
