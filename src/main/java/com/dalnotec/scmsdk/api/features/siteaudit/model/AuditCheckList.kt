/*
 * Immutable checklist record with a string id, server id, sort order, unlisted flag and two item
 * counts, compared field by field.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class AuditCheckList(val checkListId: String,
                          val name: String,
                          val restOfCheckItems: Int,
                          val serverId: Int,
                          val countCheckItems: Int,
                          val sortOrder: Int,
                          val isUnlisted: Boolean)
