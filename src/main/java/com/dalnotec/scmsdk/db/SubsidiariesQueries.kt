/*
 * Declares the subsidiary table's queries. selectAll either maps the four columns, in field order,
 * through a caller lambda or returns SubscriberLocal rows. setCurrent takes isCurrent before id.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SubsidiariesQueries : Transacter {
    fun <T : Any> selectAll(mapper: (
        id: Int,
        name: String,
        description: String,
        isCurrent: Boolean
    ) -> T): Query<T>

    fun selectAll(): Query<SubscriberLocal>

    fun deleteAll()

    fun insert(subscriberLocal: SubscriberLocal)

    fun removeOldCurrent(id: Int)

    fun setCurrent(
        isCurrent: Boolean,
        id: Int
    )
}
