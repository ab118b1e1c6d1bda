/*
 * Records InvoicesRemoteDataSource as a Kodein lookup type. A request for that type is matched
 * against the binding made with this token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesRemoteDataSource
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x23 : TypeReference<InvoicesRemoteDataSource>()
