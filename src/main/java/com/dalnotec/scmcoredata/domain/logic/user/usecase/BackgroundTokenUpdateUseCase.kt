/*
 * Asks BackgroundTasksService to launch the UpdateNotifications task; invoke returns nothing, so
 * callers get no result from the task through this class.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase

import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService
import com.dalnotec.scmcoredata.api.device.background.model.BackgroundTask
import javax.inject.Inject

class BackgroundTokenUpdateUseCase @Inject constructor(
    private val backgroundTasksService: BackgroundTasksService
) {

    operator fun invoke() {
        backgroundTasksService.launchTask(BackgroundTask.UpdateNotifications)
    }
}
