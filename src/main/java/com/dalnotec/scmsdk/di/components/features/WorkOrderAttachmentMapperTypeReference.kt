/*
 * Carries WorkOrderAttachmentMapper in its generic supertype; closure 1x36 reads it to build the
 * token for its lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import org.kodein.type.TypeReference

class WorkOrderAttachmentMapperTypeReference : TypeReference<WorkOrderAttachmentMapper>()
