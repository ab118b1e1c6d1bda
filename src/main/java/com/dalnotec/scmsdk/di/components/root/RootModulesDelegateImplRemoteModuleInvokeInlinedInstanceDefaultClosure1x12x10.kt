/*
 * Kodein TypeReference subclass whose generic superclass keeps InvoicesCommonDataRemoteMapper as a
 * runtime type token for lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x10 : TypeReference<InvoicesCommonDataRemoteMapper>()
