/*
 * Subclasses TypeReference so Kodein can read FailureMapper from the generic superclass as a
 * runtime type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedBindDefaultClosure1x1 : TypeReference<FailureMapper>()
