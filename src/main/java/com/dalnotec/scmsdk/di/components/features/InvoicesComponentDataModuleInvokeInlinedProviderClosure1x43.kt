/*
 * Subclassing TypeReference fixes InvoiceRejectionReasonRemoteMapper as the generic argument, so
 * its superType reports that type at runtime for type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRejectionReasonRemoteMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x43 : TypeReference<InvoiceRejectionReasonRemoteMapper>()
