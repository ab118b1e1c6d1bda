@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.invoices.InvoicesSearchRemoteDataSourceImpl
import org.kodein.type.TypeReference

/**
 * Captures InvoicesSearchRemoteDataSourceImpl as a generic supertype that superType exposes for
 * building a Kodein type token.
 */
class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedProviderClosure1x1 : TypeReference<InvoicesSearchRemoteDataSourceImpl>()
