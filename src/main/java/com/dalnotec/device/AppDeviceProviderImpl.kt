package com.dalnotec.device

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.AppDeviceProvider
import javax.inject.Inject

/**
 * Reads the installed app's version name from the package manager.
 */
class AppDeviceProviderImpl @Inject constructor() : AppDeviceProvider {

    override val appVersion: String
        get() = SCSDK.getContext().let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty()
        }
}
