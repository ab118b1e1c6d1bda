/*
 * Captures the concrete InvoiceUpdateRemoteDataSourceImpl as a generic supertype so superType
 * yields a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.invoices.InvoiceUpdateRemoteDataSourceImpl
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedProviderClosure1x3 : TypeReference<InvoiceUpdateRemoteDataSourceImpl>()
