/*
 * Runs as a suspend block that writes a Priority entry into a map it shares with its caller. The
 * entry's editable flag is read from a shared atomic reference only when the block runs.
 */
package com.dalnotec.domain.model.editable.createworkorder.command

import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scsdk.domain.models.Priority
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Adds the priority entry unless the dashboards flag is on and the HIDE_PRIORITY app setting is enabled.
internal class EditableCreateWorkOrderCommandExecuteClosure(
        private val isDashboardsFeatureFlag: Boolean,
        private val command: EditableCreateWorkOrderCommand,
        private val map: MutableMap<String, EditableObject>,
        private val priority: Priority,
        private val f: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isDashboardsFeatureFlag) {
            // A null value in f counts as false, so the entry stays non-editable until f holds
            // true.
            map["Priority"] = EditableObject(priority, f.get() == true)
        } else {
            // Uses the setup-scoped HIDE_PRIORITY setting when the command has a setupId, and
            // otherwise the setting lookup without a setup.
            val isHidePriority = command.setupId?.let {
                command.scUserAccess.isAppSettingsEnabled(
                    it,
                    AppSettingParams.HIDE_PRIORITY
                )
            } ?: command.scUserAccess.isAppSettingsEnabled(
                AppSettingParams.HIDE_PRIORITY
            )
            if (!isHidePriority) {
                map["Priority"] = EditableObject(priority, f.get() == true)
            }
        }
    }
}
