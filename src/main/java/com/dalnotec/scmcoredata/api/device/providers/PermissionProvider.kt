/*
 * Gives permission names and grant checks; the notification permission name is nullable.
 */
package com.dalnotec.scmcoredata.api.device.providers

interface PermissionProvider {

    /* API: Provide */

    val notificationPermission: String?
    val locationPermission: String

    fun hasLocationPermission(): Boolean
    fun hasNotificationPermission(): Boolean
}
