/*
 * Captures RefreshInvoicesFilterDataUseCase as a runtime type through TypeReference's superType,
 * which a Kodein type token can be built from.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x42 : TypeReference<RefreshInvoicesFilterDataUseCase>()
