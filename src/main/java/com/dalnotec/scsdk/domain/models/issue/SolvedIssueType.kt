/*
 * Enumerates solved-issue kinds, each carrying a fixed integer typeValue from 0 to 4.
 */
package com.dalnotec.scsdk.domain.models.issue

enum class SolvedIssueType(val typeValue: Int) {
    UNKNOWN(0),
    DUPLICATE_WORK_ORDER(1),
    DECISION_TREE(2),
    DECISION_TREE_STOP(3),
    ISSUE_LIST_MESSAGE(4);
}
