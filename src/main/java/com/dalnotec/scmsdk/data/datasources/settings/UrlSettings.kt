/*
 * Declares five mutable URL strings, one of them deprecated, that implementations read and write
 * as plain properties.
 */
package com.dalnotec.scmsdk.data.datasources.settings

internal interface UrlSettings {
    var scAuthorizationUrl: String
    var scAuthorizedUrl: String
    var scUnAuthorizedUrl: String
    @Deprecated(message = "if new schema from MSDK-351 will work correct must be removed")
    var jwtAuthorizationUrl: String
    var budgetInsideUrl: String
}
