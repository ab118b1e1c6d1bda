/*
 * Captures the full AuditCheckListMapper type through its generic superclass, so closure 1x34 can
 * build a lookup token from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListMapper
import org.kodein.type.TypeReference

class AuditCheckListMapperTypeReference : TypeReference<AuditCheckListMapper>()
