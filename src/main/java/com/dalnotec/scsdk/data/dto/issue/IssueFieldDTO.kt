/*
 * Gson model of one field of the issue form, with its labels, limits, options and decisions; every
 * property is nullable.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

/**
 * A field of the issue form; type 1 select, 2 size, 3 label, 4 stop, else text box.
 */
class IssueFieldDTO {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("AreaName")
    var areaName: String? = null

    @SerializedName("ProblemType")
    var problemType: String? = null

    @SerializedName("Problem")
    var problem: String? = null

    @SerializedName("Item")
    var item: String? = null

    @SerializedName("For")
    var forr: String? = null

    @SerializedName("Header")
    var header: String? = null

    @SerializedName("ErrorText")
    var errorText: String? = null

    @SerializedName("Exclude")
    var exclude: String? = null

    /**
     * Min, Max and Step arrive as strings, so any code that treats them as numbers has to parse
     * them and handle text that is not a number.
     */
    @SerializedName("Min")
    var min: String? = null

    @SerializedName("Max")
    var max: String? = null

    @SerializedName("Step")
    var step: String? = null

    @SerializedName("Helptip")
    var helptip: String? = null

    @SerializedName("ExpectedValue")
    var expectedValue: String? = null

    @SerializedName("Type")
    var type: Int? = null

    @SerializedName("Allow")
    var allow: Int? = null

    /**
     * Has the same IssueFieldDTO type as its parent, so a field can carry a nested Size field with
     * its own limits and options.
     */
    @SerializedName("Size")
    var size: IssueFieldDTO? = null

    @SerializedName("Options")
    var options: List<String>? = null

    /**
     * Nullable Boolean, so it is null when the key is missing, which differs from false.
     */
    @SerializedName("IsRequired")
    var isRequired: Boolean? = null

    @SerializedName("IsDisableFilter")
    var isDisableFilter: Boolean? = null

    @SerializedName("Decisions")
    var decisionList: List<DecisionDTO>? = null

    @SerializedName("MediaUrl")
    var mediaUrl: String? = null
}
