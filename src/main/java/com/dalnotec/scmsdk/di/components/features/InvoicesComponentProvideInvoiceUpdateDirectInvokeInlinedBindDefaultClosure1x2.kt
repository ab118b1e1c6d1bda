/*
 * Captures InvoiceUpdateRemoteMapper as a generic supertype so its superType yields a Kodein type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedBindDefaultClosure1x2 : TypeReference<InvoiceUpdateRemoteMapper>()
