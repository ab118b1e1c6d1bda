/*
 * Captures InvoicesLabelRemoteMapper as a Kodein TypeReference subclass. The supertype's generic
 * argument then serves as the type key for binding lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLabelRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x1 : TypeReference<InvoicesLabelRemoteMapper>()
