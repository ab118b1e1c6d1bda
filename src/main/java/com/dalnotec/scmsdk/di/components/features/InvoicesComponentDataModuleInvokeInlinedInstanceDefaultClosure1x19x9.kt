/*
 * Records InvoicesFreightRemoteMapper as its TypeReference type argument, so an instance's
 * superType yields that exact type for a Kodein token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesFreightRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x19x9 : TypeReference<InvoicesFreightRemoteMapper>()
