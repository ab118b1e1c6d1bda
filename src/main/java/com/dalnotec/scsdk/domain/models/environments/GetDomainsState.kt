/*
 * Domain lookup result: either no access, or success carrying the domain list.
 */
package com.dalnotec.scsdk.domain.models.environments

sealed class GetDomainsState {
    object NoAccess : GetDomainsState()
    data class Success(val domains: List<Domain>) : GetDomainsState()
}
