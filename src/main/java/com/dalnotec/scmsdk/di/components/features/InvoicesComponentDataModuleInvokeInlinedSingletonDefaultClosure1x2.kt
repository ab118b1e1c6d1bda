/*
 * Subclassing TypeReference fixes InvoicesRepositoryImpl as the generic argument, so its superType
 * reports that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesRepositoryImpl
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedSingletonDefaultClosure1x2 : TypeReference<InvoicesRepositoryImpl>()
