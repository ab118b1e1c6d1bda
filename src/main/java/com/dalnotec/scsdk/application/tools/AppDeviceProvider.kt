/*
 * Supplies the app version string to code that needs it.
 */
package com.dalnotec.scsdk.application.tools

interface AppDeviceProvider {

    val appVersion: String
}
