/*
 * Holds one issue field as read-only values: min, max and step stay strings rather than numbers,
 * type and allow are integers, and decisions holds a list of nested Decision records.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo

data class IssueFieldData(
    val id: String,
    val areaName: String,
    val problemType: String,
    val problem: String,
    val item: String,
    val forValue: String,
    val header: String,
    val errorText: String,
    val exclude: String,
    val min: String,
    val max: String,
    val step: String,
    val helptip: String,
    val expectedValue: String,
    val type: Int,
    val allow: Int,
    val options: List<String>,
    val isRequired: Boolean,
    val isDisableFilter: Boolean,
    val decisions: List<Decision>,
    val mediaUrl: String
) {

    /**
     * Each Decision ties an option value to a next question string, plus trade, category and
     * priority override strings.
     */
    data class Decision(
        val optionValue: String,
        val nextQuestion: String,
        val tradeOverride: String,
        val categoryOverride: String,
        val priorityOverride: String
    )
}
