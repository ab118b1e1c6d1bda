/*
 * Holds -1 as a compile-time constant for a default subscriber id.
 */
package com.dalnotec.scmsdk.domain.common

object PrivateUserCodes {

    const val DEFAULT_SUBSCRIBER_ID = -1
}
