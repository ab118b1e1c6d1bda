/*
 * Builds an ExistedWorkOrderMapper, resolving its WorkOrderAttachmentMapper dependency from the
 * container with the type token captured by WorkOrderAttachmentMapperTypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.ExistedWorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Needed for the unchecked cast of the generic token to JVMTypeToken<WorkOrderAttachmentMapper>.
 */
@Suppress("UNCHECKED_CAST")
internal object SiteAuditComponentDataModuleClosure1x36 : (NoArgBindingDI<Any>) -> ExistedWorkOrderMapper {
    override fun invoke(kodein: NoArgBindingDI<Any>): ExistedWorkOrderMapper {
        // The attachment mapper is looked up on every invoke call with a null tag, so a missing
        // untagged WorkOrderAttachmentMapper binding makes construction throw.
        return ExistedWorkOrderMapper(
            workOrderAttachmentMapper = kodein.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(WorkOrderAttachmentMapperTypeReference().superType) as JVMTypeToken<WorkOrderAttachmentMapper>,
                    WorkOrderAttachmentMapper::class.java
                ),
                null
            )
        )
    }
}
