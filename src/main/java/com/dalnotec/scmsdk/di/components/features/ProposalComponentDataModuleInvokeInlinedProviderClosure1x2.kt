/*
 * Captures ProposalRemoteDataSourceImpl, the concrete type that
 * ProposalComponentDataModuleClosure1x2 returns, for Kodein's type lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.ProposalRemoteDataSourceImpl
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedProviderClosure1x2 : TypeReference<ProposalRemoteDataSourceImpl>()
