/*
 * Uses TypeReference with the concrete InvoicesInfoRemoteDataSourceImpl, not an interface, so
 * Kodein can key a binding or lookup on that implementation type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.invoices.InvoicesInfoRemoteDataSourceImpl
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedSingletonDefaultClosure1x1 :
    TypeReference<InvoicesInfoRemoteDataSourceImpl>()
