/*
 * Subclasses Kodein's TypeReference with WorkOrderAttachmentRemoteMapper so the container can read
 * that exact type at runtime when resolving it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.WorkOrderAttachmentRemoteMapper

import org.kodein.type.TypeReference

class WorkOrderAttachmentRemoteMapperTypeRef : TypeReference<WorkOrderAttachmentRemoteMapper>()
