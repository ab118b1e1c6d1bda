/*
 * Holds the exact bad-request message texts that SSO registration mapping compares by equality
 * against a response message to pick a specific exception.
 */
package com.dalnotec.scmsdk.domain.logic.auth.error

sealed class ApiSsoRegistrationErrorMessage(val message: String) {
    object InvalidClientIdentifier : ApiSsoRegistrationErrorMessage("Invalid client identifier: '/' is not allowed")
    object AccessCodeNotFound : ApiSsoRegistrationErrorMessage("Access Code not found or expired")
    object ClientRegistered : ApiSsoRegistrationErrorMessage("Client already registered to another user")
}
