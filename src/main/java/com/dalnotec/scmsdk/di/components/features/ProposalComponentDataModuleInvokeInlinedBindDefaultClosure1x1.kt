/*
 * Captures the full ProposalRemoteMapper type for Kodein through an empty TypeReference subclass,
 * because generic arguments are erased at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.proposal.ProposalRemoteMapper
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedBindDefaultClosure1x1 : TypeReference<ProposalRemoteMapper>()
