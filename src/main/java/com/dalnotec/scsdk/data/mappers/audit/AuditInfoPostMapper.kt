/*
 * Builds the POST request body for an audit from the domain AuditInfo tree, walking down through
 * areas, checklists, check items, comments and attachments. The isSitePlanningWeightScore flag is
 * passed down every level. It chooses between two scoring payloads per item: score, range, system
 * and passThreshold, or status, statusNumeric and useNumericRatingSystem. It also decides whether
 * the top-level workOrderIds is null or an empty list. Each level creates its DTO lists before
 * filling them, which is why the later `!!` adds cannot hit a null list.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.dalnotec.scsdk.data.dto.audit.AuditAreaPostDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemPostDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckListPostDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCommentDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost
import com.dalnotec.scsdk.data.dto.audit.AuditQuantityDTO
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scsdk.domain.models.audit.AuditInfo

import java.util.Date

import javax.inject.Inject

class AuditInfoPostMapper @Inject constructor() {
    fun map(what: AuditInfo, isSitePlanningWeightScore: Boolean = false): AuditInfoDTOPost =
        toPostBody(what, isSitePlanningWeightScore)

    private fun toPostBody(
        auditInfo: AuditInfo,
        isSitePlanningWeightScore: Boolean = false,
    ): AuditInfoDTOPost {
        val dtoPost = AuditInfoDTOPost()
        dtoPost.isSendEmails = auditInfo.isSendEmails
        // The address list is sent only when isSendEmails is true, so switching emails off never
        // leaks stored addresses into the request.
        dtoPost.emails = if (auditInfo.isSendEmails) auditInfo.emails else ""
        dtoPost.startDate = auditInfo.startDate
        dtoPost.finishDate = auditInfo.finishDate
        // With the flag set the top-level field is null; otherwise it is an empty list.
        dtoPost.workOrderIds = if (isSitePlanningWeightScore) null else mutableListOf()
        dtoPost.areas = arrayListOf()

        auditInfo.areaList.forEach {
            // Areas without checklists are left out, so an area with three checklists and one with
            // none yield a body with one area.
            if (it.checklistList.isNotEmpty()) {
                val auditArea = areaToDto(it, isSitePlanningWeightScore)
                dtoPost.areas!!.add(auditArea)
            }
        }

        return dtoPost
    }

    private fun areaToDto(
        area: AuditArea,
        isSitePlanningWeightScore: Boolean,
    ): AuditAreaPostDTO {
        val areaDto = AuditAreaPostDTO()
        // Every area is sent with id 0, whatever the domain area holds.
        areaDto.id = 0
        areaDto.name = area.name
        areaDto.sortOrder = area.sortOrder
        areaDto.checklistList = arrayListOf()

        area.checklistList.forEach {
            // Checklists with no check items are dropped here. An area whose checklists are all
            // empty still gets an AuditAreaPostDTO, with an empty checklistList.
            if (it.checkItemList.isNotEmpty()) {
                val checklistDto = checkListToDto(it, isSitePlanningWeightScore)
                areaDto.checklistList!!.add(checklistDto)
            }
        }

        return areaDto
    }

    private fun checkListToDto(
        checkList: AuditCheckList,
        isSitePlanningWeightScore: Boolean,
    ): AuditCheckListPostDTO {
        val checklistDto = AuditCheckListPostDTO()
        checklistDto.name = checkList.name
        checklistDto.templateName = checkList.templateName
        checklistDto.unlisted = checkList.unlisted
        checklistDto.sortOrder = checkList.sortOrder
        checklistDto.checkItemList = arrayListOf()

        checkList.checkItemList.forEach {
            val checkItemDto = checkItemToDto(it, isSitePlanningWeightScore)
            checklistDto.checkItemList!!.add(checkItemDto)
        }

        return checklistDto
    }

    private fun checkItemToDto(
        item: AuditCheckItem,
        isSitePlanningWeightScore: Boolean,
    ): AuditCheckItemPostDTO {
        val checkItemDto = AuditCheckItemPostDTO()
        checkItemDto.name = item.name
        checkItemDto.description = item.description
        checkItemDto.unlisted = item.unlisted
        // This value is replaced further down when the item has work order creators.
        checkItemDto.workOrderIds = item.workOrderIds

        if (isSitePlanningWeightScore) {
            checkItemDto.score = formattedScore(item)
            checkItemDto.range = item.range
            checkItemDto.system = item.ratingSystem.value
            checkItemDto.passThreshold = item.passThreshold
        } else {
            checkItemDto.status = item.status
            checkItemDto.statusNumeric = item.statusNumeric
            checkItemDto.useNumericRatingSystem = item.useNumericRatingSystem
        }

        checkItemDto.date = item.date

        // The quantity is set only when the item has one, so the DTO keeps its default quantity
        // otherwise.
        item.quantity?.also {
            checkItemDto.quantity = AuditQuantityDTO(it.unit, it.value)
        }

        // Veto takes precedence when both impact flags are set; with neither set, an empty string
        // is sent.
        if (item.isImpactVeto) {
            checkItemDto.impact = "Veto"
        } else if (item.isImpactIgnore) {
            checkItemDto.impact = "Ignore"
        } else {
            checkItemDto.impact = ""
        }

        // issueList is assigned only when comments exist, so an item without comments keeps the
        // DTO's default instead of an empty list.
        if (!item.commentList.isNullOrEmpty()) {
            checkItemDto.issueList = mutableListOf()
            item.commentList.forEach { comment ->
                val commentDTO = AuditCommentDTO()
                commentDTO.description = comment.description
                commentDTO.date = comment.date
                commentDTO.persistent = comment.persistent
                if (!comment.attachmentList.isNullOrEmpty()) {
                    commentDTO.attachmentList = mutableListOf()
                    comment.attachmentList.forEach {
                        // Each attachment carries only the remote name and local path, with id,
                        // noteId and type cleared and the timestamp set to the moment of mapping.
                        val attachmentDTO = AttachmentDTO()
                        attachmentDTO.remoteName = it.remoteName
                        attachmentDTO.fileName = it.path
                        attachmentDTO.id = null
                        attachmentDTO.noteId = null
                        attachmentDTO.type = null
                        attachmentDTO.timestamp = Date()

                        commentDTO.attachmentList!!.add(attachmentDTO)
                    }
                }
                checkItemDto.issueList!!.add(commentDTO)
            }
        }

        // A non-empty creator list overwrites the workOrderIds copied from the item with the
        // creators' ids, in list order.
        if (!item.workOrderCreatorList.isNullOrEmpty()) {
            checkItemDto.workOrderIds = mutableListOf()

            item.workOrderCreatorList.forEach {
                checkItemDto.workOrderIds!!.add(it.id)
            }
        }

        return checkItemDto
    }

    /**
     * Returns null for an NA item, otherwise derives the score from the rating system; only
     * PERCENTAGE is guaranteed a non-null result.
     */
    private fun formattedScore(item: AuditCheckItem): Int? {
        return if (item.commonStatus == AuditCheckItem.Status.NA) {
            null
        } else {
            when (item.ratingSystem) {
                AuditCheckItem.RatingSystem.PASS_FAIL -> {
                    // PASS_FAIL needs at least two range entries. With range [0, 5], FAIL gives 0,
                    // CHECKED gives 5, and any other status gives null.
                    if (item.range.size >= 2) {
                        when (item.commonStatus) {
                            AuditCheckItem.Status.FAIL -> item.range[0]
                            AuditCheckItem.Status.CHECKED -> item.range[1]
                            else -> null
                        }
                    } else {
                        null
                    }

                }
                AuditCheckItem.RatingSystem.WEIGHTED -> {
                    // WEIGHTED needs three entries. With range [0, 3, 5], GREAT gives 5, while a
                    // shorter range yields null for every status.
                    if (item.range.size >= 3) {
                        when (item.commonStatus) {
                            AuditCheckItem.Status.FAIL -> item.range[0]
                            AuditCheckItem.Status.CHECKED -> item.range[1]
                            AuditCheckItem.Status.GREAT -> item.range[2]
                            else -> null
                        }
                    } else {
                        null
                    }
                }
                AuditCheckItem.RatingSystem.PERCENTAGE -> {
                    // A percentage text of "85" gives 85. Blank or non-numeric text gives 0 rather
                    // than null.
                    item.percentageValue.toIntOrNull() ?: 0
                }
                else -> {
                    // Other rating systems send the item's stored score unchanged.
                    item.score
                }
            }
        }
    }
}
