/*
 * Extends TypeReference with WorkOrderStatusRemoteMapper fixed as the type argument, preserving
 * that exact type for reflection at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x16 : TypeReference<WorkOrderStatusRemoteMapper>()
