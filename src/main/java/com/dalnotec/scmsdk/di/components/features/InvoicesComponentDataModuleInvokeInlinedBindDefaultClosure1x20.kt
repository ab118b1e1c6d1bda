/*
 * Type token carrying InvoiceParamsRemoteMapper for Kodein. A binding registered with this token
 * answers requests for that exact mapper type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x20 : TypeReference<InvoiceParamsRemoteMapper>()
