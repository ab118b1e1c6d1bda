/*
 * Declares access to locally stored app settings. Each read comes in two forms: one returns
 * AppSettingsLocal rows, and the other hands the eleven column values to a caller's mapper, which
 * can build any non-null type T. insertAppSettings writes, delete clears, and Transacter lets
 * callers group these calls in one transaction.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter


interface AppSettingsQueries : Transacter {
  /**
   * Only confirmationMessage and customDuplicateMessage may be null, so the mapper must accept
   * null for those two values.
   */
  fun <T : Any> getAppSettings(mapper: (
    id: Int,
    isAssetFirstWorkOrderCreation: Boolean,
    isTurnOffDescription: Boolean,
    isEnableLocationNotes: Boolean,
    isShowPrivateStoreNotes: Boolean,
    isAlwaysShowLocationNotes: Boolean,
    isHidePriority: Boolean,
    daysOfHistoryToDisplay: Int,
    confirmationMessage: String?,
    customDuplicateMessage: String?,
    showProviderPhoneNumber: Boolean
  ) -> T): Query<T>

  fun getAppSettings(): Query<AppSettingsLocal>

  fun <T : Any> getAppSettingsById(id: Int, mapper: (
    id: Int,
    isAssetFirstWorkOrderCreation: Boolean,
    isTurnOffDescription: Boolean,
    isEnableLocationNotes: Boolean,
    isShowPrivateStoreNotes: Boolean,
    isAlwaysShowLocationNotes: Boolean,
    isHidePriority: Boolean,
    daysOfHistoryToDisplay: Int,
    confirmationMessage: String?,
    customDuplicateMessage: String?,
    showProviderPhoneNumber: Boolean
  ) -> T): Query<T>

  fun getAppSettingsById(id: Int): Query<AppSettingsLocal>

  fun insertAppSettings(AppSettingsLocal: AppSettingsLocal)

  fun delete()
}
