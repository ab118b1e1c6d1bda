/*
 * Supplies an authorization token and a client id, each chosen by an Environment and Domain pair,
 * plus a user agent string.
 */
package com.dalnotec.scmcoredata.api.device.providers

import com.dalnotec.scsdk.domain.models.environments.Domain
import com.dalnotec.scsdk.domain.models.environments.Environment

interface DeviceProvider {

    /* API: Provide */

    fun getAuthorizationToken(environment: Environment, domain: Domain): String

    fun getClientId(environment: Environment, domain: Domain): String

    val userAgent: String
}
