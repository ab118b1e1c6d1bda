package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.brandbook.R
import com.dalnotec.scsdk.data.dto.audit.AuditAreaDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckListDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCommentDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditQuantityDTO
import com.dalnotec.scsdk.data.dto.audit.AuditStatisticDTO
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.scsdk.domain.models.audit.AuditIssue
import com.dalnotec.scsdk.domain.models.audit.AuditQuantity
import com.dalnotec.scsdk.domain.models.audit.AuditScore
import com.dalnotec.scsdk.domain.models.audit.AuditStatistic
import java.util.Date
import javax.inject.Inject

class AuditInfoMapper @Inject constructor(
    private val auditCommentMapper: AuditCommentMapper,
    private val attachmentMapper: AttachmentMapper,
) {

    /**
     * The flag defaults to false, which gives every check item the fixed 1 to 5 range and leaves
     * every statistic without an AuditScore.
     */
    fun map(what: AuditInfoDTO, isSitePlanningWeightScore: Boolean = false): AuditInfo {
        return what.toDomain(isSitePlanningWeightScore)
    }

    private fun AuditInfoDTO.toDomain(isSitePlanningWeightScore: Boolean = false): AuditInfo {
        val info = AuditInfo()
        info.emails = emails.orEmpty()
        // Sending is switched on exactly when at least one address is present; a null email list
        // becomes an empty list and false.
        info.isSendEmails = info.emails.isNotEmpty()

        // The full area list only supplies sort orders and the areas missing from the auditor's
        // list below; its items and checklists are not pruned of N/A entries.
        val allAreasList = mutableListOf<AuditArea>()
        areas?.areaList?.forEach { area ->
            allAreasList += area.toDomain(isSitePlanningWeightScore)
        }

        val allCheckListList = mutableListOf<AuditCheckList>()
        templates?.checkLists?.forEach { checklist ->
            allCheckListList += checklist.toDomain(isSitePlanningWeightScore = isSitePlanningWeightScore)
        }
        // Template checklists are mapped without an area name, so each one ends up with an empty
        // area name.
        info.extraCheckList = allCheckListList

        info.areaList = auditor?.auditAreaList?.map { area ->
            area.toDomain(isSitePlanningWeightScore)
        }?.toMutableList() ?: mutableListOf()

        // Clear NA check items
        info.areaList
            .flatMap { it.checklistList }
            .forEach { checkList ->
                val items = checkList.checkItemList.filter {
                    // This works because the check item mapper leaves NA as the only commonStatus
                    // other than UNTOUCHED.
                    it.commonStatus != AuditCheckItem.Status.NA
                }
                // The list is cleared and refilled in place, so the checklist keeps the same list
                // object.
                checkList.checkItemList.apply {
                    clear()
                    addAll(items)
                }
            }

        // Clear empty checklist
        info.areaList.forEach { area ->
            val checkLists = area.checklistList.filter { it.checkItemList.isNotEmpty() }
            // A checklist emptied by the N/A pass is dropped here; for example, one holding only
            // two N/A items disappears. The area itself stays even if no checklists remain.
            area.checklistList = checkLists.toMutableList()
        }

        // Names are the join key: the first area in the full list with an equal name supplies the
        // sort order, and an auditor area with no match keeps its own.
        info.areaList.forEach { auditArea ->
            allAreasList.find { it.name == auditArea.name }?.let { allArea ->
                auditArea.sortOrder = allArea.sortOrder
            }
        }

        // Full-list areas whose name is absent from the auditor list are appended unpruned. If
        // several share such a name, only the first is added, because the later ones then find a
        // match.
        allAreasList.forEach { allArea ->
            if (info.areaList.none { it.name == allArea.name }) {
                info.areaList.add(allArea)
            }
        }

        info.areaList.forEach {
            // info.userName is not assigned anywhere in this mapper, so each area receives
            // whatever value AuditInfo holds by default.
            it.auditInfoUserName = info.userName
        }

        if (info.areaList.size > 1) {
            // sortBy is stable, so areas with an equal sortOrder keep their relative order,
            // including appended areas that defaulted to 0.
            info.areaList.sortBy { it.sortOrder }
        }
        return info
    }

    /**
     * A null DTO gives a null quantity. A present DTO with a null value gives 0 and an empty unit.
     */
    private fun AuditQuantityDTO?.toDomain(): AuditQuantity? {
        if (this == null) return null
        val quantity = AuditQuantity()
        quantity.unit = unit.orEmpty()
        quantity.value = value ?: 0
        return quantity
    }

    private fun AuditCommentDTO.toDomain(): AuditIssue {
        val issue = AuditIssue()
        issue.description = description.orEmpty()
        issue.date = date
        issue.persistent = persistent ?: false
        issue.userName = userName.orEmpty()
        issue.attachmentList = attachmentList?.map { attachmentMapper.map(it) }?.toMutableList() ?: mutableListOf()
        return issue
    }

    private fun AuditStatisticDTO.toDomain(isSitePlanningWeightScore: Boolean): AuditStatistic {
        // These locals shadow the DTO properties with defaults, and they are the values stored in
        // AuditStatistic.
        val checkItemId = checkItemId ?: 0
        val status = status ?: 0
        val statusNumeric = statusNumeric ?: 0
        val useNumericRatingSystem = useNumericRatingSystem ?: false
        val workOrderCount = workOrderCount ?: 0
        val commentsCount = commentsCount ?: 0
        val attachmentsCount = attachmentsCount ?: 0
        val quantityCount = quantityCount ?: 0

        val commonStatus = if (useNumericRatingSystem) {
            // This reads the DTO's nullable statusNumeric, not the local default. A null value
            // therefore gives UNTOUCHED while the stored statusNumeric is 0, and values above 5
            // also give UNTOUCHED.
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
            // With pass/fail rating, a missing status becomes 0 and so maps to UNTOUCHED.
            when (status) {
                1 -> AuditCheckItem.Status.CHECKED
                2 -> AuditCheckItem.Status.FAIL
                3 -> AuditCheckItem.Status.NA
                else -> AuditCheckItem.Status.UNTOUCHED
            }
        }

        var iconId = 0
        val scoreTxt: String?
        when (system) {
            // Systems 1 and 3 show the score as an icon, and the first matching branch wins: -1
            // means N/A, and otherwise the score is matched against range positions. For example,
            // with a range of [0, 1] a score of 1 gives the check icon, and a score that matches
            // nothing leaves iconId at 0.
            1 -> {
                scoreTxt = null
                when {
                    score == -1 -> iconId = R.drawable.ic_na_blue_dark
                    score == range[0] -> iconId = R.drawable.ic_clear_blue
                    score == range[1] -> iconId = R.drawable.ic_check_blue_dark
                }
            }
            2 -> {
                // Systems 2 and 4 show the raw score as text with no icon.
                scoreTxt = score.toString()
                iconId = 0
            }
            3 -> {
                scoreTxt = null
                when {
                    score == -1 -> iconId = R.drawable.ic_na_blue_dark
                    score == range[0] -> iconId = R.drawable.ic_clear_blue
                    score == range[1] -> iconId = R.drawable.ic_check_blue_dark
                    score == range[2] -> iconId = R.drawable.ic_audit_great_blue
                }
            }
            4 -> {
                scoreTxt = score.toString()
                iconId = 0
            }
            else -> {
                scoreTxt = null
                iconId = 0
            }
        }
        // The icon and text are computed in every case but kept only when the weighted-score flag
        // is set.
        val score = if (isSitePlanningWeightScore) { AuditScore(scoreTxt, iconId) } else { null }

        return AuditStatistic(checkItemId, date, status, statusNumeric, useNumericRatingSystem, workOrderCount, commentsCount, attachmentsCount, quantityCount, commonStatus = commonStatus, auditScore = score)
    }


    private fun AuditCheckItemDTO.toDomain(isSitePlanningWeightScore: Boolean = false): AuditCheckItem {
        val item = AuditCheckItem()
        item.name = name.orEmpty()
        item.description = description.orEmpty()
        item.useNumericRatingSystem = useNumericRatingSystem ?: false
        item.status = status ?: 0
        // A missing numeric status defaults to 6, unlike the 0 used for a missing status.
        item.statusNumeric = statusNumeric ?: 6
        // Every status except N/A starts as untouched
        item.apply {
            // Inside apply, commonStatus is the item's own property. An item that already reads NA
            // keeps it, and every other item is reset to UNTOUCHED.
            if (commonStatus != AuditCheckItem.Status.NA) {
                commonStatus = AuditCheckItem.Status.UNTOUCHED
            }
        }
        // Rating values
        if (isSitePlanningWeightScore) {
            item.range = range?.toMutableList() ?: mutableListOf()
            item.passThreshold = passThreshold ?: 0
            item.score = score ?: 0
            // A missing or unknown ratingSystem code falls back to PASS_FAIL.
            item.ratingSystem = AuditCheckItem.RatingSystem.values().firstOrNull { it.value == ratingSystem } ?: AuditCheckItem.RatingSystem.PASS_FAIL
        } else {
            // Without weighted scores, passThreshold and score keep whatever values AuditCheckItem
            // starts with.
            item.ratingSystem = if (item.useNumericRatingSystem) AuditCheckItem.RatingSystem.NUMERIC else AuditCheckItem.RatingSystem.PASS_FAIL
            item.range = mutableListOf(1, 2, 3, 4, 5)
        }
        // A missing date is replaced with the current time, so mapping the same DTO twice can give
        // different dates.
        item.date = date ?: Date()
        item.unlisted = unlisted ?: false
        item.workOrderIds = workOrderIds?.toMutableList() ?: mutableListOf()
        item.quantity = quantity.toDomain()
        item.issueList = issueList?.map { it.toDomain() }?.toMutableList() ?: mutableListOf()
        // The same issueList is mapped twice, by the local converter and by the injected mapper,
        // so both lists have the same length and order.
        item.commentList = issueList?.map { auditCommentMapper.map(it) }?.toMutableList() ?: mutableListOf()
        item.statisticList = statisticList?.map { it.toDomain(isSitePlanningWeightScore) }?.toMutableList() ?: mutableListOf()
        // Impact is matched ignoring case, so "veto" and "VETO" both set the veto flag. A missing
        // or other value leaves both flags false.
        item.isImpactVeto = (impact ?: "").equals("Veto", true)
        item.isImpactIgnore = (impact ?: "").equals("Ignore", true)
        return item
    }

    private fun AuditCheckListDTO.toDomain(areaName: String? = null, isSitePlanningWeightScore: Boolean = false): AuditCheckList {
        val name = name.orEmpty()
        val templateName = templateName.orEmpty()
        val unlisted = unlisted ?: false
        val sortOrder = sortOrder ?: 0
        val workOrderIds = workOrderIds?.toMutableList() ?: mutableListOf()
        val checkItemList = checkItemList?.map { it.toDomain(isSitePlanningWeightScore) }?.toMutableList() ?: mutableListOf()
        return AuditCheckList(name, templateName, unlisted, workOrderIds, checkItemList, sortOrder, areaName.orEmpty())
    }

    private fun AuditAreaDTO.toDomain(isSitePlanningWeightScore: Boolean = false): AuditArea {
        val area = AuditArea()
        area.id = id ?: 0
        area.name = name.orEmpty()
        area.sortOrder = sortOrder ?: 0
        area.workOrderIds = workOrderIds?.toMutableList() ?: mutableListOf()
        // The DTO's nullable name is passed through, and the checklist mapper turns a null into an
        // empty area name.
        area.checklistList = checklistList?.map { it.toDomain(name, isSitePlanningWeightScore) }?.toMutableList() ?: mutableListOf()
        // Lists of zero or one checklist skip sorting. The sort is stable, so equal sortOrder
        // values keep the DTO's order.
        if (area.checklistList.size > 1) {
            area.checklistList.sortBy { it.sortOrder }
        }
        return area
    }

}
