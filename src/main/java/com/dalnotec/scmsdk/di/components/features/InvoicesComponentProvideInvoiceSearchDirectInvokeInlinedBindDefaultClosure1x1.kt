@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesSearchRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Captures InvoicesSearchRemoteDataSource as a generic supertype that superType exposes for
 * building a Kodein type token.
 */
class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<InvoicesSearchRemoteDataSource>()
