/*
 * Holds key names for crash-report entries and a header constant naming the weighted audit
 * endpoint.
 */
package com.dalnotec.scsdk.data.remote.network

internal object CrashlyticsKeys {
    const val ANALYTICS_HEADER = "CrashlyticsEvent"
    private const val ANALYTICS_HEADER_PATH = "$ANALYTICS_HEADER: "
    const val POST_AUDIT_HEADER = "${ANALYTICS_HEADER_PATH}scApiUrl/v3/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfoWeighted"

    const val KEY_TIME = "time"
    const val KEY_COORDINATES = "coordinates"
    const val KEY_ERROR_CODE = "error_code"
    const val KEY_DESCRIPTION = "error_desc"
    const val KEY_USER_EMAIL = "user_email"
    const val KEY_USER_ID = "user_id"
    const val KEY_USER_NAME = "user_name"
    const val KEY_METHOD_USED = "method_used"
    const val KEY_REQUEST_DATA = "request_data"
    const val KEY_RAW_RESPONSE = "raw_response"
}
