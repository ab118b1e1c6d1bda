/*
 * Subclassing TypeReference fixes AuthRemoteDataSource as superType, which is read when resolving
 * the auth repository's remote dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource

import org.kodein.type.TypeReference

class AuthRemoteDataSourceType : TypeReference<AuthRemoteDataSource>()
