/*
 * Pairs a token string with an authorization string as one value.
 */
package com.dalnotec.scmsdk.api.features.token

data class ScmSdkToken(
    val token: String,
    val authorization: String
)
