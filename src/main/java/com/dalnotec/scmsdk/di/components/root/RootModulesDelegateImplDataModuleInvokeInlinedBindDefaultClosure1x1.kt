/*
 * Captures UserMapper as a runtime type token by subclassing Kodein's TypeReference; the
 * suppressions silence visibility checks on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.UserMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplDataModuleInvokeInlinedBindDefaultClosure1x1 : TypeReference<UserMapper>()
