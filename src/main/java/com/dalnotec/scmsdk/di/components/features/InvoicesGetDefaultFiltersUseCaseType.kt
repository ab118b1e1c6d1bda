/*
 * Captures GetInvoiceDefaultFiltersUseCase as a generic supertype for the InvoicesInteractor
 * closure's untagged type-token lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import org.kodein.type.TypeReference

class InvoicesGetDefaultFiltersUseCaseType : TypeReference<GetInvoiceDefaultFiltersUseCase>()
