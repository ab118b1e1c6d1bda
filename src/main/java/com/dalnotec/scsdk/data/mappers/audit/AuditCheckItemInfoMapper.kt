/*
 * Assembles an audit check item from its DTO. Comments go through the injected AuditCommentMapper,
 * and work orders go through AuditWorkOrderMapper.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemInfoDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItemInfo
import com.dalnotec.scsdk.domain.models.audit.AuditQuantity
import javax.inject.Inject

class AuditCheckItemInfoMapper @Inject constructor(
    private val auditCommentMapper: AuditCommentMapper
) : IMap<AuditCheckItemInfoDTO, AuditCheckItemInfo> {

    override fun map(what: AuditCheckItemInfoDTO) = AuditCheckItemInfo().apply {
        checkItemId = what.checkItemId ?: 0

        // A null comment list is mapped as an empty list. The result is copied into a mutable list
        // so the model's list can be changed later.
        commentList = what.commentList.orEmpty()
            .let { auditCommentMapper.map(it) }
            .toMutableList()

        // Each work order is mapped by a newly constructed AuditWorkOrderMapper rather than an
        // injected one.
        workOrderList = what.workOrderList
            .orEmpty()
            .map { AuditWorkOrderMapper().map(it) }
            .toMutableList()

        // quantity stays null when the DTO has none. When present, a missing unit becomes "" and a
        // missing value becomes 0.
        quantity = what.quantity?.let {
            AuditQuantity(
                unit = it.unit.orEmpty(),
                value = it.value ?: 0
            )
        }
    }

}
