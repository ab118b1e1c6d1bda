/*
 * Models a work order in two shapes: Exist carries the full details, and NotExist carries only the
 * shared id and checkItemId.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

/**
 * Because the class is sealed, a when over it can branch on Exist and NotExist; each subclass
 * overrides both open properties.
 */
sealed class UploadedWorkOrdersParams(
        open val id: Int,
        open val checkItemId: String
) {

    /**
     * Equality here compares all eight fields, including both trade and tradeId.
     */
    data class Exist(
            override val id: Int,
            override val checkItemId: String,
            val priority: String,
            val trade: String,
            val description: String,
            val category: String,
            val problemCode: String,
            val tradeId: Int
    ): UploadedWorkOrdersParams(id, checkItemId)

    data class NotExist(
            override val id: Int,
            override val checkItemId: String
    ): UploadedWorkOrdersParams(id, checkItemId)
}
