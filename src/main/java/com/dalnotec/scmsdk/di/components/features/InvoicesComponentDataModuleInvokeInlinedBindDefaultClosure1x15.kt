/*
 * Captures InvoicesTradeRemoteMapper for Kodein's type-keyed bindings. The suppressions allow
 * access to a supertype this file could not otherwise reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTradeRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x15 : TypeReference<InvoicesTradeRemoteMapper>()
