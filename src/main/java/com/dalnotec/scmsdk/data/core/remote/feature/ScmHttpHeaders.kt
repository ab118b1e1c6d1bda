/*
 * Names custom HTTP headers; the user details header carries the semicolon-joined device string.
 */
package com.dalnotec.scmsdk.data.core.remote.feature

object ScmHttpHeaders {

    const val USER_DETAILS_HEADER = "X-User-Details"
}
