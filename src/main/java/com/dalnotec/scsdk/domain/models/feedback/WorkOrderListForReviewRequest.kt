/*
 * Describes a request for the work-order review list: a store id plus an optional sort field and
 * direction. Each enum constant carries a string identical to its own name.
 */
package com.dalnotec.scsdk.domain.models.feedback

class WorkOrderListForReviewRequest {
    var storeId: Int = 0
    /**
     * Both sort settings default to null, so no order is set unless a caller assigns one.
     */
    var orderByField: EField? = null
    var orderDirection: EDirection? = null
    
    companion object {
        enum class EDirection(public val direction: String) {
            Ascending("Ascending"),
            Descending("Descending")
        }
        
        enum class EField(public val fieldName: String) {
            TrackingNumber("TrackingNumber"),
            Trade("Trade"),
            ScheduledDate("ScheduledDate"),
            Vendor("Vendor"),
            Priority("Priority"),
            Caller("Caller"),
            Status("Status"),
            Area("Area"),
            ComplitionDate("ComplitionDate"),
            FeedbackLeft("FeedbackLeft")
        }
    }
}
