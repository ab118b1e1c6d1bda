/*
 * Captures InvoiceUpdateRepositoryImpl, the type built by the update closure 1x4, as a generic
 * supertype for Kodein.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.invoices.InvoiceUpdateRepositoryImpl
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedProviderClosure1x4 : TypeReference<InvoiceUpdateRepositoryImpl>()
