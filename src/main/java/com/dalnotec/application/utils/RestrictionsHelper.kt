package com.dalnotec.application.utils

import android.annotation.TargetApi
import android.content.RestrictionsManager
import android.os.Build

/**
 * A managed value from applicationRestrictions wins over the manifest's selectedString for the
 * same key. Returns null when the key is unknown or the value equals defaultValueToIgnore,
 * compared without case, so "default" is also ignored.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun RestrictionsManager.getRestrictionValue(
        packageName: String?,
        restrictionName: String,
        defaultValueToIgnore: String = "Default"): String? {
    val appRestrictions = applicationRestrictions
    val bundles = getManifestRestrictions(packageName)

    // Only the first matching entry counts; its value is dropped when it equals the ignored default
    return bundles
            .asSequence()
            .filter { it.key == restrictionName }
            .map { if (appRestrictions.containsKey(it.key)) appRestrictions.getString(restrictionName) else it.selectedString }
            .firstOrNull()
            ?.takeUnless { defaultValueToIgnore.equals(it, true) }

}
