/*
 * Holds InvoicesAvailableActionsMapper as a reified type for Kodein. This token is the key under
 * which that mapper's binding is stored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x27 : TypeReference<InvoicesAvailableActionsMapper>()
