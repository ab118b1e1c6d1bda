/*
 * Runtime type token for InvoicesWorkOrderRemoteMapper, built by subclassing Kodein's
 * TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import org.kodein.type.TypeReference

/**
 * The captured type lives in the class's generic superclass signature.
 */
class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x12 : TypeReference<InvoicesWorkOrderRemoteMapper>()
