/*
 * Groups authentication failures under one sealed root that extends FeatureException, so a when
 * over AuthException subtypes can be checked for exhaustiveness.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed class AuthException : FeatureException() {

    /**
     * Overrides the message and throwable properties of SdkException; throwable defaults to null
     * when no cause is given.
     */
    data class AuthNotSuccessfulException(
            val internalCode: Int,
            override val message: String,
            override val throwable: Throwable? = null
    ) : AuthException()

    sealed class UniversalUserException : AuthException() {
        /**
         * Singleton with no data, so handlers match it by type alone.
         */
        object AccountDisabled : UniversalUserException()
    }

    sealed class UserIdException : AuthException() {
        object AccountLocked : AuthException()
        object InvalidCredentials : AuthException()
        object NotConfiguredUserRoleException : AuthException()
        object NotSupportLoginException : AuthException()
        object NotSupportProviderLoginException : AuthException()
    }

    sealed class SsoException : AuthException() {
        /**
         * deviceId is nullable, so handlers must accept a missing device id.
         */
        data class ClientRegisteredException(val deviceId: String?) : AuthException()
        data class SsoProviderNotFoundException(val internalCode: Int, override val message: String) : AuthException()
        object EmptySsoIdentifierException : AuthException()
        object InvalidClientIdentifierException : AuthException()
        object SsoAccessCodeNotFoundOrExpiredException : AuthException()
    }
}
