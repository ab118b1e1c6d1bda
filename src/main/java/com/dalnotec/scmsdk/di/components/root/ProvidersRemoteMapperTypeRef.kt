/*
 * Pins ProviderRemoteMapper as the TypeReference argument; its superType keys the remote mapper
 * lookup in the data source factory.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.provider.ProviderRemoteMapper

import org.kodein.type.TypeReference

class ProvidersRemoteMapperTypeRef : TypeReference<ProviderRemoteMapper>()
