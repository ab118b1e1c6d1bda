/*
 * Reads one string value from the app's managed configuration restrictions.
 */
package com.dalnotec.scmcoredata.tools

import android.content.Context
import android.content.RestrictionsManager

internal fun Context.getStringRestriction(key: String): String? {

    val restrictionsManager = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    // Null results when the restrictions bundle is null, the key is absent, or its value is not a
    // string.
    return restrictionsManager.applicationRestrictions?.getString(key)
}
