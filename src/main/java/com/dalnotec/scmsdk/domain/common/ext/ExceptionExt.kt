/*
 * Adds checks on a response failure: isForbidden compares the HTTP status, while the other three
 * search the internalCodes list. A response therefore matches if any listed code matches. An empty
 * list matches none of them.
 */
package com.dalnotec.scmsdk.domain.common.ext

import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.tools.exceptions.HttpErrorCode
import com.dalnotec.scmsdk.tools.exceptions.InternalErrorCode

fun CoreException.Network.Response.isForbidden() = httpCode == HttpErrorCode.FORBIDDEN.code

fun CoreException.Network.Response.isDataNotFound() =
    internalCodes.contains(InternalErrorCode.DATA_NOT_FOUND.code)

fun CoreException.Network.Response.isBadRequest() =
    internalCodes.contains(InternalErrorCode.BAD_REQUEST.code)

fun CoreException.Network.Response.isUnauthorized() =
    internalCodes.contains(InternalErrorCode.UNAUTHORIZED.code)
