/*
 * Subclasses TypeReference over UserProfileRemoteMapper, so the generic superclass records that
 * type and it can be read back at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.UserProfileRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x2 : TypeReference<UserProfileRemoteMapper>()
