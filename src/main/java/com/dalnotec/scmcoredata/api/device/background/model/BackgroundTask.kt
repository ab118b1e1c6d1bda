/*
 * Lists the background task kinds; UpdateNotifications is the only one.
 */
package com.dalnotec.scmcoredata.api.device.background.model

sealed interface BackgroundTask {

    object UpdateNotifications : BackgroundTask
}
