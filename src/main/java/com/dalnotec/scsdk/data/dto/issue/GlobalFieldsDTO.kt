/*
 * Wraps the list of issue fields found under the JSON key Fields.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

class GlobalFieldsDTO {
    @SerializedName("Fields") var issueFieldList: List<IssueFieldDTO>? = null
}
