/*
 * Subclasses TypeReference with InvoicesInfoRepository as its argument, so Kodein can read that
 * type at runtime to key a binding or lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedBindDefaultClosure1x4 :
    TypeReference<InvoicesInfoRepository>()
