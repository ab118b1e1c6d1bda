/*
 * Subclassing TypeReference fixes InvoicesLaborRemoteMapper as the generic argument, so its
 * superType reports that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x7 : TypeReference<InvoicesLaborRemoteMapper>()
