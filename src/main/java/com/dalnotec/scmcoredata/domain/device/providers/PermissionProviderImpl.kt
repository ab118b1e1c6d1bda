/*
 * Reports whether the app holds the fine location and notification permissions, exposing each
 * permission string and routing every check through one runtime grant test on the injected
 * context.
 */
package com.dalnotec.scmcoredata.domain.device.providers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider
import javax.inject.Inject

class PermissionProviderImpl @Inject constructor(private val context: Context) : PermissionProvider {

    override val locationPermission: String = Manifest.permission.ACCESS_FINE_LOCATION
    override fun hasLocationPermission(): Boolean = hasPermission(locationPermission)

    override val notificationPermission: String = Manifest.permission.POST_NOTIFICATIONS
    override fun hasNotificationPermission(): Boolean = hasPermission(notificationPermission)

    private fun hasPermission(permission: String): Boolean {
        // True only for PERMISSION_GRANTED; any other result counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasPermissions(permissions: Array<String>): Boolean {
        // An empty array yields true; otherwise it stops at the first permission not held.
        return permissions.all { hasPermission(it) }
    }

}
