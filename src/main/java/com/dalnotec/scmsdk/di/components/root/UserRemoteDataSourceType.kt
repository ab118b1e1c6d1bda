/*
 * Gives UserRemoteDataSource as superType, used to look up the child user repository's second
 * constructor argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.UserRemoteDataSource

import org.kodein.type.TypeReference

class UserRemoteDataSourceType : TypeReference<UserRemoteDataSource>()
