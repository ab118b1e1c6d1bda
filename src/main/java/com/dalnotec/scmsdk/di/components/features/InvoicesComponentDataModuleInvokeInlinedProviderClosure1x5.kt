/*
 * Subclassing TypeReference keeps InvoicesAdditionalGlCodeMapper as its generic argument, so
 * superType gives the full type at runtime for tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x5 : TypeReference<InvoicesAdditionalGlCodeMapper>()
