/*
 * Subclasses Kodein's TypeReference with InvoicesInteractor as its type argument, so that type
 * stays readable at runtime as the generic supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesInteractor
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoicesDirectInvokeInlinedProviderClosure1x1 : TypeReference<InvoicesInteractor>()
