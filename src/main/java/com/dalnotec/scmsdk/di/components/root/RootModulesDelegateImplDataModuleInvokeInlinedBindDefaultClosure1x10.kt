/*
 * Subclasses Kodein's TypeReference so the generic argument ApprovalCodesMapper survives erasure
 * and can be read at runtime as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.glcodes.ApprovalCodesMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplDataModuleInvokeInlinedBindDefaultClosure1x10 : TypeReference<ApprovalCodesMapper>()
