/*
 * Negative integer codes for the unassigned and assigned-to-me cases.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.model

object AssignedToInternalCodes {

    const val UNASSIGNED = -3
    const val ASSIGNED_TO_ME = -1

}
