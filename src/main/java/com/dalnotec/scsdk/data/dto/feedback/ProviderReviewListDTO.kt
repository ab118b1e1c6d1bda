/*
 * Gson model of one page of reviews with paging offset and size, plus total and filtered counts.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

class ProviderReviewListDTO {

    @SerializedName("PageOffset")
    var pageOffset: Int? = null

    @SerializedName("PageSize")
    var pageSize: Int? = null

    @SerializedName("TotalFilteredCount")
    var totalFilteredCount: Int? = null

    @SerializedName("TotalCount")
    var totalCount: Int? = null

    /**
     * Stays an empty list when the "Reviews" key is absent.
     */
    @SerializedName("Reviews")
    var reviewList: List<ReviewDTO> = ArrayList()

}
