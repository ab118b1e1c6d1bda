/*
 * Holds one settings object and, when invoked with a prepared statement, writes its id and 21
 * flags into parameters 1 to 22 in a fixed order. The closure only fills the statement; running
 * the statement is left to the caller. Each index must line up with the matching placeholder of
 * the statement it is applied to.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.AppConfirmSettingsLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the fields of an [AppConfirmSettingsLocal] to the insert statement's parameters,
 * storing booleans as 1 or 0.
 */
internal class AppConfirmSettingsQueriesImplInsertAppConfirmSettingsClosure(
    private val appConfirmSettingsLocal: AppConfirmSettingsLocal
) : Function1<
    SqlPreparedStatement,
    Unit> {
  /**
   * Mutates only the receiver, so the same closure can bind the same values again on another
   * statement.
   */
  override fun invoke(receiver: SqlPreparedStatement) {
    // The id is converted with toLong because bindLong accepts only a Long.
    receiver.bindLong(1, appConfirmSettingsLocal.id.toLong())
    // The flags occupy indexes 2 through 22, one per field; for example, isShowRecipients = true
    // puts 1 at index 2.
    receiver.bindLong(2, if (appConfirmSettingsLocal.isShowRecipients) 1L else 0L)
    receiver.bindLong(3, if (appConfirmSettingsLocal.isAddCopyRecipient) 1L else 0L)
    receiver.bindLong(4, if (appConfirmSettingsLocal.isDeleteCopyRecipients) 1L else 0L)
    receiver.bindLong(5, if (appConfirmSettingsLocal.isEmptyProviderEmailNotification) 1L else 0L)
    receiver.bindLong(6, if (appConfirmSettingsLocal.isEnableAdditionalCodes) 1L else 0L)
    receiver.bindLong(7, if (appConfirmSettingsLocal.isChangeableGlCode) 1L else 0L)
    receiver.bindLong(8, if (appConfirmSettingsLocal.isEnableWo) 1L else 0L)
    receiver.bindLong(9, if (appConfirmSettingsLocal.isChangeableCategory) 1L else 0L)
    receiver.bindLong(10, if (appConfirmSettingsLocal.isChangeablePriority) 1L else 0L)
    receiver.bindLong(11, if (appConfirmSettingsLocal.isChangeablePrioritySetDefault) 1L else 0L)
    receiver.bindLong(12, if (appConfirmSettingsLocal.isChangeableNte) 1L else 0L)
    receiver.bindLong(13, if (appConfirmSettingsLocal.isAllowChangeableCurrency) 1L else 0L)
    receiver.bindLong(14, if (appConfirmSettingsLocal.isChangeableScheduledDate) 1L else 0L)
    receiver.bindLong(15, if (appConfirmSettingsLocal.isChangeableProvider) 1L else 0L)
    receiver.bindLong(16, if (appConfirmSettingsLocal.isCreateLinkedRequest) 1L else 0L)
    receiver.bindLong(17, if (appConfirmSettingsLocal.isAvoidDispatching) 1L else 0L)
    receiver.bindLong(18, if (appConfirmSettingsLocal.isEnablePo) 1L else 0L)
    receiver.bindLong(19, if (appConfirmSettingsLocal.isRequirePo) 1L else 0L)
    receiver.bindLong(20, if (appConfirmSettingsLocal.isEnableLabels) 1L else 0L)
    receiver.bindLong(21, if (appConfirmSettingsLocal.isLabelsAsSelectOnly) 1L else 0L)
    // Index 22 is the last one, so any new field must use index 23 and a matching placeholder.
    receiver.bindLong(22, if (appConfirmSettingsLocal.isEditWeatherType) 1L else 0L)
  }
}
