/*
 * Subclassing TypeReference fixes InvoicesUserRemoteMapper as the generic argument, so its
 * superType reports that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserRemoteMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x4 : TypeReference<InvoicesUserRemoteMapper>()
