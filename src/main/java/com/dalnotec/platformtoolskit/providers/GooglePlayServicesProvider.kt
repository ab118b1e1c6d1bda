package com.dalnotec.platformtoolskit.providers

/**
 * [GooglePlayServicesProvider] checks availability of GooglePlayServices on the device.
 */
interface GooglePlayServicesProvider {
    /**
     * True only when Google Play Services reports SUCCESS on this device.
     */
    fun isGoogleApiAvailable(): Boolean
}
