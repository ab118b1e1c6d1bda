/*
 * Enumerates work order source types, each carrying the string code it is matched by.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder

enum class WorkOrderSourceType(val type: String) {
    PM("PM")
}
