package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.R
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.dalnotec.scsdk.data.dto.audit.AuditAreaDTO
import com.dalnotec.scsdk.data.dto.audit.AuditAreaPostDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemPostDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckListDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckListPostDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCommentDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost
import com.dalnotec.scsdk.data.dto.audit.AuditQuantityDTO
import com.dalnotec.scsdk.data.dto.audit.AuditStatisticDTO
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem.RatingSystem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.scsdk.domain.models.audit.AuditIssue
import com.dalnotec.scsdk.domain.models.audit.AuditQuantity
import com.dalnotec.scsdk.domain.models.audit.AuditScore
import com.dalnotec.scsdk.domain.models.audit.AuditStatistic
import java.util.Date

/**
 * Turns an item's status into the score value sent on save, looked up by position in range. For
 * example, with WEIGHTED and range [0, 5, 10], GREAT gives 10 and FAIL gives 0. N/A, a range too
 * short for the rating system, or a status the system has no slot for all give null.
 */
fun AuditCheckItem.formattedScore(): Int? {
    when (commonStatus) {
        AuditCheckItem.Status.NA -> return null
        else -> {
            return when (ratingSystem) {
                RatingSystem.PASS_FAIL -> {
                    if (range.size < 2) return null else {
                        when (commonStatus) {
                            AuditCheckItem.Status.FAIL -> return range[0]
                            AuditCheckItem.Status.CHECKED -> return range[1]
                            else -> return null
                        }
                    }
                }

                RatingSystem.WEIGHTED -> {
                    if (range.size < 3) return null else {
                        when (commonStatus) {
                            AuditCheckItem.Status.FAIL -> return range[0]
                            AuditCheckItem.Status.CHECKED -> return range[1]
                            AuditCheckItem.Status.GREAT -> return range[2]
                            else -> return null
                        }
                    }
                }

                // Percentage items use their typed text, so "85" gives 85, while blank or
                // non-numeric text gives 0 rather than null. Any other rating system falls back to
                // the stored score.
                RatingSystem.PERCENTAGE -> return percentageValue.toIntOrNull() ?: 0
                else -> return score
            }
        }
    }
}

/**
 * Declared on a nullable receiver so a check item with no quantity maps straight to null instead
 * of to an empty AuditQuantity.
 */
fun AuditQuantityDTO?.toDomain(): AuditQuantity? {
    this ?: return null

    val result = AuditQuantity()
    result.unit = unit ?: ""
    result.value = value ?: 0

    return result
}

fun AuditCommentDTO.toDomain(): AuditIssue {
    // A new AttachmentMapper is made on each call, and attachments keep the order the DTO lists
    // them in.
    val mapper = AttachmentMapper()
    val result = AuditIssue()

    result.description = description ?: ""
    result.date = date
    result.persistent = persistent ?: false
    result.userName = userName ?: ""
    result.attachmentList = attachmentList?.map { mapper.map(it) }?.toMutableList() ?: mutableListOf()

    return result
}

/**
 * Builds the per-visit statistic. The status is worked out in one of two ways, chosen by
 * useNumericRatingSystem. The auditScore icon or text is attached only when isSitePlanningV2 is
 * set.
 */
fun AuditStatisticDTO.toDomain(isSitePlanningV2: Boolean): AuditStatistic {
    val useNumericRatingSystem = useNumericRatingSystem ?: false
    val statusNumeric = statusNumeric ?: 0
    val status = status ?: 0

    // In the numeric system statusNumeric 0 means N/A and 1..5 map to NUMERIC1..NUMERIC5; any
    // other value, including a missing one, falls to UNTOUCHED.
    val statusValue = if (useNumericRatingSystem) {
        // This reads the DTO's nullable field, not the local default of 0, so a missing
        // statusNumeric becomes UNTOUCHED rather than NA.
        when (this.statusNumeric) {
            0 -> AuditCheckItem.Status.NA
            1 -> AuditCheckItem.Status.NUMERIC1
            2 -> AuditCheckItem.Status.NUMERIC2
            3 -> AuditCheckItem.Status.NUMERIC3
            4 -> AuditCheckItem.Status.NUMERIC4
            5 -> AuditCheckItem.Status.NUMERIC5
            else -> AuditCheckItem.Status.UNTOUCHED
        }
    } else {
        when (status) {
            1 -> AuditCheckItem.Status.CHECKED
            2 -> AuditCheckItem.Status.FAIL
            3 -> AuditCheckItem.Status.NA
            else -> AuditCheckItem.Status.UNTOUCHED
        }
    }

    var oldScore: String? = null
    var drawableRes = 0

    // Systems 1 and 3 show the score as an icon and systems 2 and 4 show it as text. Any other
    // system leaves oldScore null and drawableRes 0.
    when (system) {
        1 ->
            when (score) {
                -1 -> drawableRes = R.drawable.ic_na_blue_dark
                // The branches are tried in order, so a score of -1 picks the N/A icon before any
                // range entry is read. For example, with range [0, 1] and score 1 the check icon
                // is chosen, and a score matching no entry keeps drawableRes at 0.
                range[0].toInt() -> drawableRes = R.drawable.ic_clear_blue
                range[1].toInt() -> drawableRes = R.drawable.ic_check_blue_dark
            }
        2 -> oldScore = score.toString()
        3 ->
            when (score) {
                -1 -> drawableRes = R.drawable.ic_na_blue_dark
                range[0].toInt() -> drawableRes = R.drawable.ic_clear_blue
                range[1].toInt() -> drawableRes = R.drawable.ic_check_blue_dark
                range[2].toInt() -> drawableRes = R.drawable.audit_great_blue
            }
        4 -> oldScore = score.toString()
    }

    return AuditStatistic(
        checkItemId = checkItemId ?: 0,
        date = date,
        status = status,
        statusNumeric = statusNumeric,
        useNumericRatingSystem = useNumericRatingSystem,
        workOrderCount = workOrderCount ?: 0,
        commentsCount = commentsCount ?: 0,
        attachmentsCount = attachmentsCount ?: 0,
        quantityCount = quantityCount ?: 0,
        commonStatus = statusValue,
        auditScore = if (isSitePlanningV2) AuditScore(oldScore, drawableRes) else null)
}

/**
 * Maps one check item for editing. The new-scoring fields are copied only for site planning V2;
 * otherwise the rating system comes from the numeric flag, with a fixed range of 1 to 5.
 */
fun AuditCheckItemDTO.toDomain(isSitePlanningV2: Boolean = false): AuditCheckItem {
    val result = AuditCheckItem()
    val commentsMapper = AuditCommentMapper()

    result.name = name ?: ""
    result.description = description ?: ""
    result.useNumericRatingSystem = useNumericRatingSystem ?: false
    result.status = status ?: 0
    // 6 lies outside the 0 to 5 numeric statuses that the statistic mapping recognises.
    result.statusNumeric = statusNumeric ?: 6

    // Any status other than N/A is reset to UNTOUCHED, so of the loaded statuses only N/A carries
    // over into the new audit.
    if (result.commonStatus != AuditCheckItem.Status.NA) {
        result.commonStatus = AuditCheckItem.Status.UNTOUCHED
    }

    if (isSitePlanningV2) {
        result.range = range?.toMutableList() ?: mutableListOf()
        result.passThreshold = passThreshold ?: 0
        result.score = score ?: 0
        result.templateCheckListWithItemId = templateChecklistWithItemId ?: 0
        // The rating system is matched on its numeric value, and an unknown or missing value falls
        // back to PASS_FAIL.
        result.ratingSystem = AuditCheckItem.RatingSystem.values().firstOrNull { it.value == ratingSystem } ?: AuditCheckItem.RatingSystem.PASS_FAIL
    } else {
        result.ratingSystem =
                if (result.useNumericRatingSystem) AuditCheckItem.RatingSystem.NUMERIC
                else AuditCheckItem.RatingSystem.PASS_FAIL
        result.range = mutableListOf(1, 2, 3, 4, 5)
    }

    result.date = date ?: Date()
    result.unlisted = unlisted ?: false
    result.workOrderIds = workOrderIds?.toMutableList() ?: mutableListOf()
    result.quantity = quantity.toDomain()
    // Both issueList and commentList are built from the same DTO issues, one through the extension
    // above and one through AuditCommentMapper.
    result.issueList = issueList?.map { it.toDomain() }?.toMutableList() ?: mutableListOf()
    result.commentList = issueList?.map {
        commentsMapper.map(it)
    }?.toMutableList() ?: mutableListOf()

    result.statisticList = statisticList?.map { it.toDomain(isSitePlanningV2) }?.toMutableList() ?: mutableListOf()

    // The impact text is compared without regard to case, so "VETO" and "veto" both set the veto
    // flag. A null impact leaves both flags false.
    result.isImpactVeto = impact?.uppercase() == "Veto".uppercase()
    result.isImpactIgnore = impact?.uppercase() == "Ignore".uppercase()

    return result
}

/**
 * areaName is stored on the check list because the DTO does not carry it. Template check lists are
 * mapped with null, which becomes "".
 */
fun AuditCheckListDTO.toDomain(areaName: String? = null, isSitePlanningV2: Boolean = false): AuditCheckList {
    val result = AuditCheckList()

    result.name = name ?: ""
    result.templateName = templateName ?: ""
    result.unlisted = unlisted ?: false
    result.sortOrder = sortOrder ?: 0
    result.areaName = areaName ?: ""
    result.workOrderIds = workOrderIds?.toMutableList() ?: mutableListOf()

    result.checkItemList =
            checkItemList?.map { it.toDomain(isSitePlanningV2) }?.toMutableList() ?: mutableListOf()

    return result
}

fun AuditAreaDTO.toDomain(isSitePlanningV2: Boolean = false): AuditArea {
    val result = AuditArea()

    result.id = id ?: 0
    result.name = name ?: ""
    result.sortOrder = sortOrder ?: 0
    result.workOrderIds = workOrderIds?.toMutableList() ?: mutableListOf()

    // Each check list is given this area's raw, possibly null name. sortBy is stable, so lists
    // with equal sortOrder keep their server order.
    result.checklistList = checklistList?.map { it.toDomain(name, isSitePlanningV2) }?.toMutableList() ?: mutableListOf()

    if (result.checklistList.size > 1) result.checklistList.sortBy { it.sortOrder }

    return result
}

/**
 * Builds the save request from the edited audit. Areas with no check lists and check lists with no
 * items are skipped, but an area whose check lists are all skipped is still sent with an empty
 * list.
 */
fun AuditInfo.toPostBody(isSitePlanningV2: Boolean = false): AuditInfoDTOPost {
    val result = AuditInfoDTOPost()

    result.isSendEmails = isSendEmails
    result.emails = if (isSendEmails) emails else ""
    result.startDate = startDate
    result.finishDate = finishDate

    // V2 sends no top-level work order list, while the older format sends an empty one.
    if (isSitePlanningV2) result.workOrderIds = null
    else result.workOrderIds = mutableListOf<Int>()

    result.areas = mutableListOf()
    areaList.forEach { area ->
        if (area.checklistList.size == 0) return@forEach

        val areaPostDTO = AuditAreaPostDTO()
        // The area id and sort orders are not taken from the domain model; these fixed values are
        // sent for every area and check list.
        areaPostDTO.id = 0 // default value
        areaPostDTO.name = area.name
        areaPostDTO.sortOrder = -1 // default value
        areaPostDTO.checklistList = mutableListOf()

        area.checklistList.forEach { list ->
            if (list.checkItemList.size == 0) return@forEach

            val checkListPostDTO = AuditCheckListPostDTO()
            checkListPostDTO.name = list.name
            checkListPostDTO.templateName = list.templateName
            checkListPostDTO.unlisted = list.unlisted
            checkListPostDTO.sortOrder = -1 // default value
            checkListPostDTO.checkItemList = mutableListOf()

            list.checkItemList.forEach { item ->
                val checkItemPostDTO = AuditCheckItemPostDTO()
                checkItemPostDTO.name = item.name
                checkItemPostDTO.description = item.description
                checkItemPostDTO.unlisted = item.unlisted

                // Only one scoring format is filled per item, so the fields of the other format
                // stay at the post DTO's defaults.
                if (isSitePlanningV2) {
                    checkItemPostDTO.score = item.formattedScore() // new scoring
                    checkItemPostDTO.templateChecklistWithItemId = item.templateCheckListWithItemId // new scoring
                    checkItemPostDTO.range = item.range // new scoring
                    checkItemPostDTO.system = item.ratingSystem.value // new scoring
                    checkItemPostDTO.passThreshold = item.passThreshold // new scoring
                } else {
                    checkItemPostDTO.status = item.status // old scoring
                    checkItemPostDTO.statusNumeric = item.statusNumeric // old scoring
                    checkItemPostDTO.useNumericRatingSystem = item.useNumericRatingSystem // old scoring
                }
                checkItemPostDTO.date = item.date

                item.quantity?.let { checkItemPostDTO.quantity = AuditQuantityDTO(unit = it.unit, value =  it.value) }

                when {
                    item.isImpactVeto -> checkItemPostDTO.impact = "Veto"
                    item.isImpactIgnore -> checkItemPostDTO.impact = "Ignore"
                    else -> checkItemPostDTO.impact = ""
                }

                // issueList is created only when there are comments, which is why the non-null
                // assertion below always holds. With no comments the field keeps the DTO's
                // default.
                if (item.commentList.size != 0) {
                    checkItemPostDTO.issueList = mutableListOf()

                    item.commentList.forEach { comment ->
                        val issuePostDTO = AuditCommentDTO()

                        issuePostDTO.description = comment.description
                        issuePostDTO.date = comment.date
                        issuePostDTO.persistent = comment.persistent

                        if (comment.attachmentList.size != 0) {
                            issuePostDTO.attachmentList = mutableListOf()
                            comment.attachmentList.forEach { attachment ->
                                val attachmentDto = AttachmentDTO()
                                // Only the remote name and the local path are sent. id, noteId and
                                // type are cleared, and the timestamp is the time of building the
                                // request, not the time the attachment was made.
                                attachmentDto.remoteName = attachment.remoteName
                                attachmentDto.fileName = attachment.path
                                attachmentDto.id = null
                                attachmentDto.noteId = null
                                attachmentDto.type = null
                                attachmentDto.timestamp = Date()
                                issuePostDTO.attachmentList!!.add(attachmentDto)
                            }
                        }

                        checkItemPostDTO.issueList!!.add(issuePostDTO)
                    }
                }

                // Work order ids come from workOrderCreatorList, not from the item's loaded
                // workOrderIds.
                if (item.workOrderCreatorList.size != 0) {
                    checkItemPostDTO.workOrderIds = mutableListOf()
                    item.workOrderCreatorList.forEach { workOrderPostDTO ->
                        checkItemPostDTO.workOrderIds!!.add(workOrderPostDTO.id)
                    }
                }

                checkListPostDTO.checkItemList!!.add(checkItemPostDTO)
            }

            areaPostDTO.checklistList!!.add(checkListPostDTO)
        }

        result.areas!!.add(areaPostDTO)
    }

    return result
}

/**
 * Builds the editable audit from the auditor's areas, then merges in the request's areas. N/A
 * items are dropped before the merge, so only the auditor's areas are filtered.
 */
fun AuditInfoDTO.toDomain(isSitePlanningV2: Boolean = false): AuditInfo {
    val result = AuditInfo()

    result.emails = emails ?: ""
    // Email sending counts as on exactly when an email string came back non-empty.
    result.isSendEmails = result.emails.length > 0

    val areaListFromRequest: MutableList<AuditArea> =
            areas?.areaList?.map { it.toDomain(isSitePlanningV2) }?.toMutableList() ?: mutableListOf()

    result.extraCheckList = templates?.checkLists?.map { it.toDomain(null, isSitePlanningV2) }?.toMutableList() ?: mutableListOf()

    result.areaList = auditor?.auditAreaList?.map { it.toDomain(isSitePlanningV2) }?.toMutableList() ?: mutableListOf()

    // Drop N/A items, then check lists left without items
    result.areaList.flatMap { it.checklistList }.forEach { checkList ->
        checkList.checkItemList = checkList.checkItemList.filter { checkItem -> checkItem.commonStatus != AuditCheckItem.Status.NA }.toMutableList()
    }

    // This runs after the N/A filter, so a check list whose items were all N/A is removed. Its
    // area stays, even if it is left with no check lists.
    result.areaList.forEach { area ->
        area.checklistList = area.checklistList.filter { it.checkItemList.isNotEmpty() }.toMutableList()
    }

    // Take sort order from the request's areas and add the ones the auditor doesn't have
    result.areaList.forEach { area ->
        areaListFromRequest.firstOrNull { item -> item.name == area.name }?.let { area.sortOrder = it.sortOrder }
    }

    // Names are the merge key, so a request area is added only when no auditor area has the same
    // name. For example, auditor areas A and B plus request areas B and C give A, B and C, with B
    // keeping the auditor's check lists.
    areaListFromRequest.forEach { dto ->
        if (!result.areaList.any { it.name == dto.name }) result.areaList.add(dto)
    }

    // Every area, including those added from the request, receives the audit's userName.
    result.areaList.forEach { area -> area.auditInfoUserName = result.userName }

    // The sort runs last so it uses the sort orders copied from the request. Auditor areas with no
    // matching request area keep their own sortOrder.
    if (result.areaList.size > 1) result.areaList.sortBy { it.sortOrder }

    return result
}
