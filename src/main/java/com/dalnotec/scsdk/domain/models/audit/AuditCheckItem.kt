/*
 * Represents one audit checklist item as a mutable data class that holds its ratings, issues,
 * comments and work orders, and can be matched against a name filter. Its status is stored in two
 * integer codes: status for pass/fail style states and statusNumeric for 1 to 5 scores. The
 * commonStatus property converts between these codes and one Status enum in both directions, and
 * useNumericRatingSystem decides which code the getter reads.
 */
package com.dalnotec.scsdk.domain.models.audit

import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import java.util.Date

data class AuditCheckItem(
        var name: String = "",
        var description: String = "",
        var status: Int = 0,
        var statusNumeric: Int = 0,
        var useNumericRatingSystem: Boolean = false,
        var date: Date = Date(),
        var unlisted: Boolean = false,
        var workOrderIds: MutableList<Int> = arrayListOf(),
        var issueList: MutableList<AuditIssue> = arrayListOf(),
        var quantity: AuditQuantity? = null,
        var statisticList: MutableList<AuditStatistic> = arrayListOf(),
        var commentList: MutableList<AuditComment> = arrayListOf(),
        var workOrderList: MutableList<AuditWorkOrder> = arrayListOf(),
        var workOrderCreatorList: MutableList<WorkOrderCreator> = arrayListOf(),
        var selected: Boolean = false,
        var checked: Boolean = false,
        var isDeleted: Boolean = false,
        var sortOrder: Int = 0,
        var isCustom: Boolean = false,
        var isImpactVeto: Boolean = false,
        var isImpactIgnore: Boolean = false,
        var templateCheckListWithItemId: Int = 0,
        var score: Int = 0,
        var percentageValue: String = "",
        var range: MutableList<Int> = arrayListOf(),
        var passThreshold: Int = 0,
        var ratingSystem: RatingSystem = RatingSystem.PASS_FAIL
) : IFilterable {

    /**
     * The value field is not read by commonStatus, so the stored codes come from the when blocks
     * below, not from this number; for example, CHECKED stores status 1, not 6.
     */
    enum class Status(val value: Int) {
        UNTOUCHED(0),
        NUMERIC1(1),
        NUMERIC2(2),
        NUMERIC3(3),
        NUMERIC4(4),
        NUMERIC5(5),
        CHECKED(6),
        FAIL(7),
        NA(8),
        GREAT(9),
        NUMERIC(10),
        PERCENTAGE(11),
    }

    enum class RatingSystem(val value: Int) {
        PASS_FAIL(1),
        NUMERIC(2),
        WEIGHTED(3),
        PERCENTAGE(4),
    }

    /**
     * In numeric mode only statusNumeric is read: 0 reads as NA, 1 to 5 read as NUMERIC1 to
     * NUMERIC5, and anything else reads as UNTOUCHED, including the 6 written for pass/fail
     * states. Otherwise status codes 0 to 6 are mapped and any other code reads as UNTOUCHED.
     */
    var commonStatus: Status
        get() {

        if (useNumericRatingSystem) {
            return when (statusNumeric) {
                0 -> Status.NA
                1 -> Status.NUMERIC1
                2 -> Status.NUMERIC2
                3 -> Status.NUMERIC3
                4 -> Status.NUMERIC4
                5 -> Status.NUMERIC5
                else -> Status.UNTOUCHED
            }
        }

        return when (status) {
            0 -> Status.UNTOUCHED
            1 -> Status.CHECKED
            2 -> Status.FAIL
            3 -> Status.NA
            4 -> Status.GREAT
            5 -> Status.NUMERIC
            6 -> Status.PERCENTAGE
            else -> Status.UNTOUCHED
        }
    }

        set(value) {
        // Both codes are written so the getter gives a defined answer in either mode; setting FAIL
        // stores 2 and 6, which reads back as FAIL in pass/fail mode but as UNTOUCHED in numeric
        // mode, while NA stores 3 and 0 and reads as NA in both.
        when (value) {
            Status.UNTOUCHED -> {
                status = 0
                statusNumeric = 6
            }
            Status.NA -> {
                status = 3
                statusNumeric = 0
            }
            Status.CHECKED -> {
                status = 1
                statusNumeric = 6
            }
            Status.FAIL -> {
                status = 2
                statusNumeric = 6
            }
            Status.GREAT -> {
                status = 4
                statusNumeric = 6

            }
            // Numeric scores reset status to 0, so in pass/fail mode they read back as UNTOUCHED.
            Status.NUMERIC1 -> {
                status = 0
                statusNumeric = 1
            }
            Status.NUMERIC2 -> {
                status = 0
                statusNumeric = 2

            }
            Status.NUMERIC3 -> {
                status = 0
                statusNumeric = 3

            }
            Status.NUMERIC4 -> {
                status = 0
                statusNumeric = 4

            }
            Status.NUMERIC5 -> {
                status = 0
                statusNumeric = 5

            }
            // statusNumeric is left unchanged for these two
            Status.NUMERIC -> {
                status = 5
            }
            Status.PERCENTAGE -> {
                status = 6
            }
        }
    }

    /**
     * A null or empty constraint matches every item; otherwise the match is a case-insensitive
     * substring test on name, so "pump" matches "Water Pump".
     */
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return if (constraint == null || constraint.isEmpty()) {
            true
        } else {
            name.contains(constraint, true)
        }
    }
}
