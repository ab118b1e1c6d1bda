/*
 * Declares inserts, deletes and observable reads of location notification settings, each read or
 * delete scoped by userId.
 */
package com.dalnotec.scmsdk.db.notifications

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface LocationNotificationQueries : Transacter {
  fun delete(userId: Int, locationId: Int)

  fun getAllNotifications(userId: Int): Query<LocationNotificationLocal>

  /**
   * The mapper's parameter order matches the LocationNotificationLocal constructor.
   */
  fun <T : Any> getAllNotifications(userId: Int, mapper: (
    Int,
    Int,
    String,
    Boolean,
    Boolean,
    Boolean
  ) -> T): Query<T>

  fun insert(LocationNotificationLocal: LocationNotificationLocal)
}
