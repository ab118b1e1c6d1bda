/*
 * Kodein type token for InvoicesWorkOrderRemoteMapper. The class has no body; its only content is
 * the supertype's generic argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x17 : TypeReference<InvoicesWorkOrderRemoteMapper>()
