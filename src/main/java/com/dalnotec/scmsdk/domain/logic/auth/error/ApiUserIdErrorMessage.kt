/*
 * Holds fragments searched for by substring in a response message to classify user-id login
 * failures.
 */
package com.dalnotec.scmsdk.domain.logic.auth.error

sealed class ApiUserIdErrorMessage(val message: String) {
    object UserType : ApiUserIdErrorMessage("user_type")
    object UserRole : ApiUserIdErrorMessage("user_roles")
    object UserNotSupport : ApiUserIdErrorMessage("universal_user")
}
