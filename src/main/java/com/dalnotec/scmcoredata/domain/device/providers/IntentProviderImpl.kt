/*
 * Checks, through the injected context's package manager, whether an intent can start.
 */
package com.dalnotec.scmcoredata.domain.device.providers

import android.content.Context
import android.content.Intent
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import javax.inject.Inject

class IntentProviderImpl @Inject constructor(private val context: Context) : IntentProvider {

    override fun canStartIntent(intent: Intent): Boolean {
        // False when no activity resolves the intent, so nothing on the device would open it.
        return intent.resolveActivity(context.packageManager) != null
    }

}
