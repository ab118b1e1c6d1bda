/*
 * Subclassing TypeReference fixes InvoicesFreightInfoMapper as the generic argument, so its
 * superType reports that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x32 : TypeReference<InvoicesFreightInfoMapper>()
