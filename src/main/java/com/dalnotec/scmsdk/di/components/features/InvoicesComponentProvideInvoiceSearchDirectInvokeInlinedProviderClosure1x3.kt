@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesSearchInteractor
import org.kodein.type.TypeReference

/**
 * Captures InvoicesSearchInteractor as a generic supertype, read through superType to form a
 * Kodein type token.
 */
class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedProviderClosure1x3 : TypeReference<InvoicesSearchInteractor>()
