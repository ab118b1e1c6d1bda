/*
 * Reports whether a given Android Intent can be started.
 */
package com.dalnotec.scmcoredata.api.device.providers

import android.content.Intent

interface IntentProvider {
    fun canStartIntent(intent: Intent): Boolean
}
