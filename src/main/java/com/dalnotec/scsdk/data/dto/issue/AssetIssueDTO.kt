package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

/**
 * An issue known for an asset: area, problem type, asset type and problem codes.
 */
class AssetIssueDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Area")
    var area: String? = null

    @SerializedName("ProblemType")
    var problemType: String? = null

    @SerializedName("AssetType")
    var assetType: String? = null

    @SerializedName("ProblemCodes")
    var problemCodeList: List<String>? = null
}
