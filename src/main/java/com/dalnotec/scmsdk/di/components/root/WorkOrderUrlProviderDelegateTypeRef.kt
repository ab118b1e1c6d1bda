/*
 * Kodein TypeReference carrying WorkOrderUrlProviderDelegate in its generic superclass, so the
 * type can be matched at runtime during DI lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate

import org.kodein.type.TypeReference

class WorkOrderUrlProviderDelegateTypeRef : TypeReference<WorkOrderUrlProviderDelegate>()
