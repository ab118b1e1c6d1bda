@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesSearchRepository
import org.kodein.type.TypeReference

/**
 * Captures InvoicesSearchRepository as a generic supertype, letting superType supply the type for
 * a Kodein type token.
 */
class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedBindDefaultClosure1x2 : TypeReference<InvoicesSearchRepository>()
