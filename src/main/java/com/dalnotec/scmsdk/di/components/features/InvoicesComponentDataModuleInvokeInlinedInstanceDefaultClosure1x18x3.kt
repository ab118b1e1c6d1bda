/*
 * Captures InvoicesLaborRemoteMapper as a Kodein type token that survives erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import org.kodein.type.TypeReference

/**
 * Reflection recovers the type from the superclass declaration.
 */
class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x3 : TypeReference<InvoicesLaborRemoteMapper>()
