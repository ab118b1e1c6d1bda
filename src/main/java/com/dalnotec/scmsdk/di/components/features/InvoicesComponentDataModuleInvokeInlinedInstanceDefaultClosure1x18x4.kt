/*
 * Kodein type token for InvoicesMaterialRemoteMapper, kept readable at runtime through the generic
 * supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesMaterialRemoteMapper
import org.kodein.type.TypeReference

/**
 * Carries no state of its own.
 */
class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x4 : TypeReference<InvoicesMaterialRemoteMapper>()
