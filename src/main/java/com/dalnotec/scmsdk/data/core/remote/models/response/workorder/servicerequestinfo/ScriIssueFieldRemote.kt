/*
 * Holds one issue field decoded by kotlinx.serialization, with each capitalized JSON key mapped to
 * a camel-case property through @SerialName. Only Id must be present; any other missing key takes
 * its default, which is null except for Type and Allow, which default to 0. Nested Decision
 * entries tie an option value to a next question and override values.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws when Id is absent because it has no default. Min, Max and Step stay as strings,
 * so an entry such as "5" is not read as a number here.
 */
@Serializable
data class ScriIssueFieldRemote(
    @SerialName("Id")
    val id: String,
    @SerialName("AreaName")
    val areaName: String? = null,
    @SerialName("ProblemType")
    val problemType: String? = null,
    @SerialName("Problem")
    val problem: String? = null,
    @SerialName("Item")
    val item: String? = null,
    @SerialName("For")
    val forr: String? = null,
    @SerialName("Header")
    val header: String? = null,
    @SerialName("ErrorText")
    val errorText: String? = null,
    @SerialName("Exclude")
    val exclude: String? = null,
    @SerialName("Min")
    val min: String? = null,
    @SerialName("Max")
    val max: String? = null,
    @SerialName("Step")
    val step: String? = null,
    @SerialName("Helptip")
    val helptip: String? = null,
    @SerialName("ExpectedValue")
    val expectedValue: String? =  null,
    @SerialName("Type")
    val type: Int? = 0,
    @SerialName("Allow")
    val allow: Int? = 0,
    @SerialName("Options")
    val options: List<String>? = null,
    @SerialName("Required")
    val isRequired: Boolean? = null,
    @SerialName("DisableFilter")
    val isDisableFilter: Boolean? = null,
    @SerialName("Decisions")
    val decisions: List<Decision>? = null,
    @SerialName("LinkToMedia")
    val mediaUrl: String? = null,
) {
    /**
     * Each Decision property defaults to null, so an empty JSON object {} decodes to a Decision
     * whose five fields are all null.
     */
    @Serializable
    data class Decision(
        @SerialName("OptionValue")
        val optionValue: String? = null,
        @SerialName("NextQuestion")
        val nextQuestion: String? = null,
        @SerialName("TradeOverride")
        val tradeOverride: String? = null,
        @SerialName("CategoryOverride")
        val categoryOverride: String? = null,
        @SerialName("PriorityOverride")
        val priorityOverride: String? = null
    )
}
