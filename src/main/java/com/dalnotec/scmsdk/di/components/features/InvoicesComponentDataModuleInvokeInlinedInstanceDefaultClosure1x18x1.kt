/*
 * Kodein type token for InvoicesTaxValidationInfoRemoteMapper, kept readable at runtime despite
 * generic erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTaxValidationInfoRemoteMapper
import org.kodein.type.TypeReference

/**
 * Reflection reads the type argument from this generic superclass.
 */
class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x1 : TypeReference<InvoicesTaxValidationInfoRemoteMapper>()
