/*
 * Holds one issue field as an immutable data class; its decisions list uses the nested Decision
 * type, and Kotlin derives equality and copy from the constructor properties.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo

data class IssueField(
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
     * All five properties are non-null Strings, so each must be given when a Decision is built.
     */
    data class Decision(
        val optionValue: String,
        val nextQuestion: String,
        val tradeOverride: String,
        val categoryOverride: String,
        val priorityOverride: String
    )
}
