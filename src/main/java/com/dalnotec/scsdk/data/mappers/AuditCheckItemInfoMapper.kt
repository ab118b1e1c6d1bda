/*
 * Maps an audit check item DTO to its domain form, handing comments and linked work orders to
 * their own mappers. Absent values default to 0, an empty list or a null quantity.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemInfoDTO
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItemInfo
import com.dalnotec.scsdk.domain.models.audit.AuditQuantity

class AuditCheckItemInfoMapper : IMap<AuditCheckItemInfoDTO, AuditCheckItemInfo> {

    override fun map(what: AuditCheckItemInfoDTO): AuditCheckItemInfo {
        val mapper = AuditCommentMapper()
        val workOrderMapper = AuditWorkOrderMapper()
        return AuditCheckItemInfo().apply {
            checkItemId = what.checkItemId ?: 0
            // The comment mapper gets the whole comment list in one call, while work orders are
            // mapped one at a time.
            commentList = what.commentList?.let { mapper.map(it).toMutableList() } ?: mutableListOf()
            workOrderList = what.workOrderList?.map { workOrderMapper.map(it) }?.toMutableList() ?: mutableListOf()
            // A quantity with a missing unit or value gets "" or 0; a missing quantity stays null.
            quantity = what.quantity?.let { AuditQuantity(it.unit ?: "", it.value ?: 0) }
        }
    }

}
