/*
 * Subclasses TypeReference with FilteredAuditInfoRemoteMapper, recording that type argument in the
 * class so the container can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.filteredaudits.FilteredAuditInfoRemoteMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x8 :
    TypeReference<FilteredAuditInfoRemoteMapper>()
