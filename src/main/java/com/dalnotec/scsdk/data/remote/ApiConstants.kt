/*
 * Holds named numeric HTTP status and API error codes for the remote layer.
 */
package com.dalnotec.scsdk.data.remote

object ApiConstants {
    const val HTTP_STATUS_APP_NEED_UPDATE = 403
    const val API_ERROR_CODE_VERSION_CONFLICT = 505
}
