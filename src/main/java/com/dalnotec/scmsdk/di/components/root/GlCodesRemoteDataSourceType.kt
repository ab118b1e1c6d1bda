/*
 * Provides the GlCodesRemoteDataSource type through superType, used as the first lookup key when
 * the subscribers repository is constructed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.GlCodesRemoteDataSource

import org.kodein.type.TypeReference

class GlCodesRemoteDataSourceType : TypeReference<GlCodesRemoteDataSource>()
