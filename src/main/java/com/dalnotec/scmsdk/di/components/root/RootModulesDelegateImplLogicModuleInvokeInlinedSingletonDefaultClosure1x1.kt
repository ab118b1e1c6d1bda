/*
 * Holds the concrete FailureMapperImpl type in a TypeReference subclass, so superType reports it
 * exactly for a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapperImpl

import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedSingletonDefaultClosure1x1 : TypeReference<FailureMapperImpl>()
