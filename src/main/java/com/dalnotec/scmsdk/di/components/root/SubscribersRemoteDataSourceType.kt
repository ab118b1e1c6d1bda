/*
 * Holds SubscribersRemoteDataSource as superType, the second dependency requested by generic token
 * when building the subscribers repository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.SubscribersRemoteDataSource

import org.kodein.type.TypeReference

class SubscribersRemoteDataSourceType : TypeReference<SubscribersRemoteDataSource>()
