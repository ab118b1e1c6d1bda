/*
 * Pins TypeReference's generic argument to SiteAuditProviderDelegate, so the container can read
 * the full type at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.SiteAuditProviderDelegate
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x1 :
    TypeReference<SiteAuditProviderDelegate>()
