/*
 * Holds approval codes together with an error code and message; each code nests its own list of
 * options.
 */
package com.dalnotec.scmsdk.data.model.createworkorder

data class ApprovalCodesData(
    val approvalCodes: List<ApprovalCode>,
    val errorCode: Int,
    val message: String
) {
    data class ApprovalCode(
        val id: Int,
        val category: String,
        val categoryId: Int,
        val code: String,
        val defaultOption: String,
        val defaultOptionId: Int,
        val editableAtLineItemLevel: Boolean,
        val isEnabled: Boolean,
        val locationId: Int,
        val locationName: String,
        val locationStoreId: String,
        val name: String,
        val options: List<Option>,
        val orderNumber: Int,
        val subscriberId: Int,
        val valueFormat: Int
    )

    /**
     * Options carry no default flag; an approval code records its default separately, as
     * defaultOption and defaultOptionId.
     */
    data class Option(
        val id: Int,
        val additionalApprovalCodeId: Int,
        val optionValue: String
    )
}
