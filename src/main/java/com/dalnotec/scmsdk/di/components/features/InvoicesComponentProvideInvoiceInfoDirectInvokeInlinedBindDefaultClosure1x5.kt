/*
 * Fixes GetInvoiceUpdatingInfoUseCase as the TypeReference argument; the generic superclass keeps
 * the type readable at runtime despite erasure, letting Kodein match it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceUpdatingInfoUseCase
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedBindDefaultClosure1x5 :
    TypeReference<GetInvoiceUpdatingInfoUseCase>()
