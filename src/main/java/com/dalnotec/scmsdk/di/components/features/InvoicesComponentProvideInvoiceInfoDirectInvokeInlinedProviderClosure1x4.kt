/*
 * Captures InvoicesInfoInteractor through the generic TypeReference superclass, so Kodein sees the
 * full type at runtime when binding or resolving it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesInfoInteractor
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedProviderClosure1x4 :
    TypeReference<InvoicesInfoInteractor>()
