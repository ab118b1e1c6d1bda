/*
 * Extends TypeReference with UserPermissionsRemoteMapper as its type argument, keeping that full
 * type recoverable at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.UserPermissionsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x3 : TypeReference<UserPermissionsRemoteMapper>()
