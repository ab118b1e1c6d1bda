@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource

import org.kodein.type.TypeReference

/**
 * Carries UserLocalDataSource as its generic argument, readable through superType when a type
 * token is built.
 */
class RootModulesDelegateImplDataModuleInvokeInlinedInstanceDefaultClosure1x15x1 : TypeReference<UserLocalDataSource>()
