/*
 * Captures InvoiceUpdateRemoteMapper as a generic supertype, so superType supplies Kodein with its
 * full type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedProviderClosure1x2 : TypeReference<InvoiceUpdateRemoteMapper>()
