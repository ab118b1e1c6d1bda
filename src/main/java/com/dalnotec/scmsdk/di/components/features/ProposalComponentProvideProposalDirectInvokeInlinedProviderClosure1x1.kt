/*
 * Declares a Kodein TypeReference whose superclass type argument records ProposalInteractor,
 * giving Kodein its runtime type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.ProposalInteractor

import org.kodein.type.TypeReference

class ProposalComponentProvideProposalDirectInvokeInlinedProviderClosure1x1 : TypeReference<ProposalInteractor>()
