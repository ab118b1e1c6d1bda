/*
 * Captures InvoiceUpdateInteractor, the type built by the update closure 1x5, as a generic
 * supertype for Kodein.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.InvoiceUpdateInteractor
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedProviderClosure1x5 : TypeReference<InvoiceUpdateInteractor>()
