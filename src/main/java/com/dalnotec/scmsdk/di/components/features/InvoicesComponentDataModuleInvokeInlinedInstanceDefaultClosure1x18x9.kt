/*
 * Captures InvoicesCategoryRemoteMapper as a Kodein type token that erasure cannot strip.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCategoryRemoteMapper
import org.kodein.type.TypeReference

/**
 * Reflection reads the argument from this generic superclass.
 */
class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x9 : TypeReference<InvoicesCategoryRemoteMapper>()
