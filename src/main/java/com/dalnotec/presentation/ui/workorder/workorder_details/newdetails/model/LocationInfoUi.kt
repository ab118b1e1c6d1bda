package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model

/**
 * The work order's store as shown on the details tab: its code and name, phone (as shown and as
 * dialled) and its address with the store notes.
 */
data class LocationInfoUi(
    val codeName: String,
    val phone: String,
    val formattedPhone: String,
    val formattedPhoneNumber: String,
    val fullNotes: CharSequence,
    val hasStoreNotes: Boolean,
)
