@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesSearchRepositoryImpl
import org.kodein.type.TypeReference

/**
 * Captures InvoicesSearchRepositoryImpl as a generic supertype, letting superType supply the type
 * for a Kodein type token.
 */
class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedProviderClosure1x2 : TypeReference<InvoicesSearchRepositoryImpl>()
