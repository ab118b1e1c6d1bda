/*
 * Captures InvoicesWorkOrderMapper as a runtime type: the fixed type argument of this
 * TypeReference subclass is what superType returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesWorkOrderMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x35 : TypeReference<InvoicesWorkOrderMapper>()
