/*
 * Pairs a location id with its list of audit template types.
 */
package com.dalnotec.scsdk.domain.models.audit

data class ListAuditTemplatesType(
        val locationId: Int,
        val list: List<AuditTemplateType>
)
