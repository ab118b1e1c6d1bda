/*
 * Supplies the RefreshInvoicesFilterDataUseCase type that the filters provider body reads through
 * superType when it resolves the refresh use case.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import org.kodein.type.TypeReference

internal class InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstanceDefault4 :
    TypeReference<RefreshInvoicesFilterDataUseCase>()
