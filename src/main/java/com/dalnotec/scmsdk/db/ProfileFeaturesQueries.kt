/*
 * Declares SQLDelight queries to read, insert and delete ProfileFeaturesLocal rows. Because it
 * extends Transacter, callers can group these calls in one transaction.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProfileFeaturesQueries : Transacter {
  fun getFeatures(): Query<ProfileFeaturesLocal>
  fun insertFeatures(features: ProfileFeaturesLocal)
  fun deleteFeatures()
  /**
   * The mapper overload passes every feature column as an unnamed Boolean in positional order, so
   * a caller can tell the flags apart only by position. Any column added to or removed from the
   * query must change this parameter list in step.
   */
  fun <T : Any> getFeatures(mapper: (
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean
  ) -> T): Query<T>
}
