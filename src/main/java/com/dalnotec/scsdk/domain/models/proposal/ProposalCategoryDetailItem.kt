/*
 * Mutable detail entry whose value may hold any type, or null.
 */
package com.dalnotec.scsdk.domain.models.proposal

class ProposalCategoryDetailItem {
    var value: Any? = null
    var sortOrder: Int = 0
    var name = ""
    var type = ""
}
