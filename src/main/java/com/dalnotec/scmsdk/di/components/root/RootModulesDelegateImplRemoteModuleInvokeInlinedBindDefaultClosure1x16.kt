/*
 * A TypeReference for WorkOrderStatusRemoteMapper; the suppressions silence the visibility and
 * exposed-superclass checks for this Kodein type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x16 : TypeReference<WorkOrderStatusRemoteMapper>()
