/*
 * Names the five issue selector targets, each tied to a fixed integer code from 0 to 4.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model

enum class IssueRequestCode(val code: Int) {
    DASHBOARD(0),
    AREA(1),
    PROBLEM_TYPE(2),
    ASSET_TYPE(3),
    PROBLEM_CODE(4),
}
