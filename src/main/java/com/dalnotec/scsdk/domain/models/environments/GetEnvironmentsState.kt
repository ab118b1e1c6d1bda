/*
 * Environment lookup result: either no access, or success carrying the environment list.
 */
package com.dalnotec.scsdk.domain.models.environments

sealed class GetEnvironmentsState {
    object NoAccess : GetEnvironmentsState()
    data class Success(val environments: List<Environment>) : GetEnvironmentsState()
}
