/*
 * Names SubscribersLocalDataSource as the TypeReference argument; the subscribers binding converts
 * superType into the local source's lookup token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource

import org.kodein.type.TypeReference

class SubscribersLocalDataSourceType : TypeReference<SubscribersLocalDataSource>()
