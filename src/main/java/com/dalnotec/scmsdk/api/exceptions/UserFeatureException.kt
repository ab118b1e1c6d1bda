/*
 * Sealed FeatureException subtype whose two cases are stateless singletons, compared by identity.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed class UserFeatureException : FeatureException() {

    object UniversalUserOnlyException : UserFeatureException()

    object AuthorizedUserOnlyException : UserFeatureException()
}
