/*
 * Sealed deep-link error type; ParseException carries only its message.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink

internal sealed class DeepLinkException : Throwable() {
    data class ParseException(override val message: String) : DeepLinkException()
}
