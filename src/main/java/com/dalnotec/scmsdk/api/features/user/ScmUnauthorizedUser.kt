/*
 * A single suspending check of whether the user is authorized.
 */
package com.dalnotec.scmsdk.api.features.user

interface ScmUnauthorizedUser {
    suspend fun isAuthorized(): Boolean
}
