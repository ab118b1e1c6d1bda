/*
 * Pins ProviderDataMapper as the TypeReference argument, so superType gives the token the data
 * source factory resolves.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ProviderDataMapper

import org.kodein.type.TypeReference

class ProvidersDataMapperTypeRef : TypeReference<ProviderDataMapper>()
