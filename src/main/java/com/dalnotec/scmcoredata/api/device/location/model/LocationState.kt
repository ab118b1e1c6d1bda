/*
 * States location tracking reports, including missing permission or missing provider.
 */
package com.dalnotec.scmcoredata.api.device.location.model

enum class LocationState {
    STARTED,
    STOPPED,
    NEED_PERMISSION,
    NEED_LOCATION_PROVIDER
}
