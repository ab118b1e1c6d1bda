/*
 * Holds an approval-code response: the list of codes along with an error code and message from the
 * same reply. Each ApprovalCode carries its type and its list of Option entries.
 */
package com.dalnotec.scmsdk.api.createworkorder.model

data class ApprovalCodes(
        val approvalCodes: List<ApprovalCode>,
        val errorCode: Int,
        val message: String
) {

    /**
     * Every field is non-null, so any code that builds one must supply a value for each.
     */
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
            val type: ApprovalCodeType
    )

    /**
     * One selectable value within an approval code's options list.
     */
    data class Option(
            val id: Int,
            val additionalApprovalCodeId: Int,
            val optionValue: String
    )
}
