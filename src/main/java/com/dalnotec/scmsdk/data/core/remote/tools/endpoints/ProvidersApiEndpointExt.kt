/*
 * Provider URLs: assigned providers and provider details use OData service paths, while providers
 * by trade use the current subscriber's service request path.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

internal fun String.providers() = "$this/odata/providerassignment/Service.GetAssigned()"

internal fun String.provideProviderById() = "$this/v3/odata/detailedProviders/Service.Get"

internal fun String.provideProviderByTrade() = "$this/subscribers/current/servicerequest/providers"
