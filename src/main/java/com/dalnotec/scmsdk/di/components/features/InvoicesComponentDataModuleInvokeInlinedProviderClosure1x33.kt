/*
 * Captures InvoicesClientRatesInfoMapper as a runtime type through TypeReference's superType,
 * which is what a Kodein type token can be built from.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentDataModuleInvokeInlinedProviderClosure1x33 : TypeReference<InvoicesClientRatesInfoMapper>()
