package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import android.net.Uri

import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkException

internal fun Uri.getIntParamOrThrow(key: String): Int {

    // A missing, non-numeric or out-of-range value throws; "12" gives 12, "1.5" throws.
    return getQueryParameter(key)
        ?.toIntOrNull()
        ?: throw DeepLinkException.ParseException("Wrong $key param")
}

internal fun Uri.getStringParamOrThrow(key: String): String {

    // A missing, empty or whitespace-only value throws ParseException.
    return getQueryParameter(key)
        ?.takeIf { it.isNotBlank() }
        ?: throw DeepLinkException.ParseException("Wrong $key param")
}
