/*
 * Sealed set of five singleton tags; each is an object, so it equals only itself and works as a
 * fixed key.
 */
package com.dalnotec.scmsdk.di

sealed interface ExceptionMapperTag {

    object Failure : ExceptionMapperTag

    object SsoException : ExceptionMapperTag

    object SsoRegistrationException : ExceptionMapperTag

    object UserIdException : ExceptionMapperTag

    object UniversalUserException : ExceptionMapperTag
}
