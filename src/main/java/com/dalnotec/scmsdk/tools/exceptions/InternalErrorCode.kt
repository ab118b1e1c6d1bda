/*
 * Maps internal error kinds to numeric codes, using file-private constants so each number is
 * defined once.
 */
package com.dalnotec.scmsdk.tools.exceptions

private const val DATA_NOT_FOUND_INTERNAL_CODE = 502
private const val BAD_REQUEST_INTERNAL_CODE = 503
private const val UNAUTHORIZED_INTERNAL_CODE = 504
private const val INVALID_CREDENTIALS_CODE = 40002
private const val FORBIDDEN_CODE = 403
private const val ACCOUNT_LOCKED_INTERNAL_CODE = 40303

enum class InternalErrorCode(val code: Int) {
    DATA_NOT_FOUND(DATA_NOT_FOUND_INTERNAL_CODE),
    BAD_REQUEST(BAD_REQUEST_INTERNAL_CODE),
    UNAUTHORIZED(UNAUTHORIZED_INTERNAL_CODE),
    ACCOUNT_LOCKED(ACCOUNT_LOCKED_INTERNAL_CODE),
    INVALID_CREDENTIALS(INVALID_CREDENTIALS_CODE),
    /**
     * Reuses 403, the same number as HttpErrorCode.FORBIDDEN.
     */
    NOT_SUPPORT_PROVIDER_LOGIN(FORBIDDEN_CODE)
}
