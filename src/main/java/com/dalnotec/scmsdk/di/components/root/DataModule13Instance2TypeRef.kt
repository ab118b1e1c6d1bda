/*
 * Captures RefreshTokenRemoteDataSource as a runtime super type, which the TokenRepositoryImpl
 * factory reads second to resolve its remote source.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.RefreshTokenRemoteDataSource

import org.kodein.type.TypeReference

class DataModule13Instance2TypeRef : TypeReference<RefreshTokenRemoteDataSource>()
