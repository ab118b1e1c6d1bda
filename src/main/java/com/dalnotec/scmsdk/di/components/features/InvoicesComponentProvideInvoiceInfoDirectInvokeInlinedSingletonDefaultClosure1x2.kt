/*
 * Subclasses TypeReference with InvoicesInfoRepositoryImpl, the concrete repository class, giving
 * Kodein a runtime type token to key a binding or lookup on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesInfoRepositoryImpl
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedSingletonDefaultClosure1x2 :
    TypeReference<InvoicesInfoRepositoryImpl>()
