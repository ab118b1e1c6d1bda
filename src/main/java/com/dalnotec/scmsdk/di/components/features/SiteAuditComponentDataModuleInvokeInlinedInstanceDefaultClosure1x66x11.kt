/*
 * Kodein TypeReference subclass that captures WorkOrderRemoteDataSource as a runtime type token
 * for container lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x11: TypeReference<WorkOrderRemoteDataSource>()
