/*
 * Gson reads an attribute's value type from its numeric JSON code, each code from 1 to 7 matching
 * one constant.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

/**
 * A code outside this set deserializes to null rather than throwing.
 */
enum class AssetAttributeValueTypesRemote {
    //(String = 1, Integer = 2, Date = 3, Money = 4, Choice = 5, MultiplyChoice = 6, Boolean = 7)
    @SerializedName("1")
    String,
    @SerializedName("2")
    Integer,
    @SerializedName("3")
    Date,
    @SerializedName("4")
    Money,
    @SerializedName("5")
    Choice,
    @SerializedName("6")
    MultiplyChoice,
    @SerializedName("7")
    Boolean
}
