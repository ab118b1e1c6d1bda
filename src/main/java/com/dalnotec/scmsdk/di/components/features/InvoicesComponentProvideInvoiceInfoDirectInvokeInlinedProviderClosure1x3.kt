/*
 * Subclasses TypeReference with GetInvoiceUpdatingInfoUseCase, giving Kodein a runtime token for
 * that type, the same argument the BindDefault token uses.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceUpdatingInfoUseCase
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedProviderClosure1x3 :
    TypeReference<GetInvoiceUpdatingInfoUseCase>()
