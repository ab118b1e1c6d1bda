/*
 * Captures InvoiceUpdateBulkRemoteMapper as a generic supertype, so superType gives Kodein the
 * full type for a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateBulkRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<InvoiceUpdateBulkRemoteMapper>()
