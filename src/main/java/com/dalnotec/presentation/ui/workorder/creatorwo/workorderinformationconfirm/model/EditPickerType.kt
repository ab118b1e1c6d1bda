/*
 * Lists the editable work order field kinds that an edit picker can target.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

enum class EditPickerType {
    DESCRIPTION,
    NTE,
    APPROVAL_CODES,
    PURCHASE_ORDER_NUMBER,
    WORK_ORDER_NUMBER,
    GL_CODE,
    CONTACT,
    GLOBAL_FIELDS
}
