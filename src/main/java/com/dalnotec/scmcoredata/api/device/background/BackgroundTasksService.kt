/*
 * Declares how background tasks are started and cancelled; launchTask uses LaunchMode.Replace
 * unless told otherwise.
 */
package com.dalnotec.scmcoredata.api.device.background

import com.dalnotec.scmcoredata.api.device.background.model.BackgroundTask
import com.dalnotec.scmcoredata.api.device.background.model.LaunchMode

interface BackgroundTasksService {

    fun launchTask(task: BackgroundTask, launchMode: LaunchMode = LaunchMode.Replace)

    fun cancelTask(task: BackgroundTask)
    fun cancelTasks()

}
