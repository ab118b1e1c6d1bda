/*
 * Extension functions on Activity that open app flows or system settings screens. Flows and
 * settings whose result matters go through a caller-supplied ActivityResultLauncher, and the rest
 * go through startActivity.
 */
package com.dalnotec.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher

import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.storelocations.FeatureType

// Navigation helpers that use the Activity as receiver and start the target screen from it.

fun Activity.goToSsoUrl(intent: Intent) = startActivity(intent)

/**
 * Only featureType.featureKey reaches the StoreLocations params. Launching through the launcher
 * sends the container's result to the caller's registered callback.
 */
fun Activity.goToLocations(
    featureType: FeatureType,
    launcher: ActivityResultLauncher<Intent>,
) = launcher.launch(
    FlowContainerActivity.newIntent(
        this,
        NavigationEventParams.StoreLocations(featureType.featureKey)
    )
)

fun Activity.goToManagedAssets(managedAssetType: ManagedAssetType) {
    startActivity(FlowContainerActivity.newIntent(this, NavigationEventParams.ManagedAssets(managedAssetType)))
}

/**
 * The "package:" URI built from this Activity's own packageName opens this app's details page in
 * system settings.
 */
fun Activity.goToScmSettings(resultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$packageName")
    ).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
    }
    resultLauncher.launch(intent)
}

/**
 * The launcher's callback runs when the user leaves the location settings screen.
 */
fun Activity.goToLocationSettings(resultLauncher: ActivityResultLauncher<Intent>) =
    resultLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
