/*
 * Subclassing TypeReference keeps InvoicesTravelRemoteMapper as its generic argument, so superType
 * gives the full type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTravelRemoteMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x9 : TypeReference<InvoicesTravelRemoteMapper>()
