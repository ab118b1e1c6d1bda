/*
 * Captures InvoiceRejectionReasonMapper as a generic supertype, letting superType supply the type
 * for a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoiceRejectionReasonMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedInstanceDefaultClosure1x4x2 : TypeReference<InvoiceRejectionReasonMapper>()
