/*
 * Captures InvoiceUpdateRemoteDataSource as a generic supertype that superType exposes for
 * building a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoiceUpdateRemoteDataSource
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedInstanceDefaultClosure1x4x1 : TypeReference<InvoiceUpdateRemoteDataSource>()
