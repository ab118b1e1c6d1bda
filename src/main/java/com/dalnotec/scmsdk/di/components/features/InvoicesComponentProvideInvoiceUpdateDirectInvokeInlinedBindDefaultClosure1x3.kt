/*
 * Captures InvoiceUpdateRemoteDataSource as a generic supertype so its superType yields a Kodein
 * type token for this interface.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoiceUpdateRemoteDataSource
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedBindDefaultClosure1x3 : TypeReference<InvoiceUpdateRemoteDataSource>()
