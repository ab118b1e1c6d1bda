/*
 * Subclassing TypeReference keeps AccessTokenMapper as the supertype, which the auth closure reads
 * for its DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AccessTokenMapper

import org.kodein.type.TypeReference

class AuthRemoteAccessTokenMapperTypeRef : TypeReference<AccessTokenMapper>()
