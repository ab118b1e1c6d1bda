/*
 * Maps named HTTP errors to numeric status codes, here only 403.
 */
package com.dalnotec.scmsdk.tools.exceptions

enum class HttpErrorCode(val code: Int) {
    FORBIDDEN(403)
}
