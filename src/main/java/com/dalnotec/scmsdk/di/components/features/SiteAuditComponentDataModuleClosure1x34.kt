/*
 * Builds an AuditAreaMapper whose only dependency, an AuditCheckListMapper, is resolved from the
 * container through the token captured by AuditCheckListMapperTypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAreaMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Needed because the generic token is cast unchecked to JVMTypeToken<AuditCheckListMapper>.
 */
@Suppress("UNCHECKED_CAST")
internal object SiteAuditComponentDataModuleClosure1x34 : (NoArgBindingDI<Any>) -> AuditAreaMapper {
    override fun invoke(kodein: NoArgBindingDI<Any>): AuditAreaMapper {
        // A null tag picks the untagged AuditCheckListMapper binding; if none is bound, resolution
        // throws and no AuditAreaMapper is returned.
        return AuditAreaMapper(
            auditCheckListMapper = kodein.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(AuditCheckListMapperTypeReference().superType) as JVMTypeToken<AuditCheckListMapper>,
                    AuditCheckListMapper::class.java
                ),
                null
            )
        )
    }
}
