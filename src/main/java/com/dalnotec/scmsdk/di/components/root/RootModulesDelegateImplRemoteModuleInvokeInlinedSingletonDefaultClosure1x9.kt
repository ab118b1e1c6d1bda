/*
 * Subclasses TypeReference over InvoicesCommonDataRemoteMapper, so the generic superclass records
 * that type and it can be recovered at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x9 : TypeReference<InvoicesCommonDataRemoteMapper>()
