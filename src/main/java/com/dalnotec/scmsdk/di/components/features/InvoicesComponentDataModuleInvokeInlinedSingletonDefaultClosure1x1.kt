/*
 * Captures InvoicesFilterRepositoryImpl as a runtime type through TypeReference's superType, which
 * a Kodein type token can be built from.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesFilterRepositoryImpl
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedSingletonDefaultClosure1x1 : TypeReference<InvoicesFilterRepositoryImpl>()
