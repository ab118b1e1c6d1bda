/*
 * Runs background tasks as coroutines in the injected scope. A set of task-to-job pairs lets
 * launchTask find a running task to skip or replace it. startJob launches the work with a handler
 * that logs failures to Crashlytics, records the pair, and drops it when the job completes. A
 * single task is cancelled through its stored Job; cancelTasks cancels the scope's children.
 */
package com.dalnotec.scmcoredata.domain.device.background

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.ExceptionEvent
import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService
import com.dalnotec.scmcoredata.api.device.background.model.BackgroundTask
import com.dalnotec.scmcoredata.api.device.background.model.LaunchMode
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshNotificationTokenUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class BackgroundTasksServiceImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val refreshNotificationTokenUseCase: RefreshNotificationTokenUseCase,
    private val scAnalytics: SCAnalytics,
) : BackgroundTasksService {

    /**
     * A pair stays here from launch until its job's completion handler runs, and lookups match on
     * the task alone.
     */
    val tasks: MutableSet<Pair<BackgroundTask, Job>> = mutableSetOf()

    override fun launchTask(task: BackgroundTask, launchMode: LaunchMode) {
        when (launchMode) {
            // Skip starts a job only when no pair for this task is in the set, so a repeat request
            // while one is recorded is ignored.
            LaunchMode.Skip -> {
                if (tasks.find(task) == null) {
                    startJob(task)
                }
            }

            LaunchMode.Replace -> {
                tasks.find(task)?.also {
                    it.cancelJob()
                }
                startJob(task)
            }
        }
    }

    /**
     * Cancels the children of the scope's context directly instead of walking the set.
     */
    override fun cancelTasks() {
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun cancelTask(task: BackgroundTask) {
        tasks.find(task)?.also {
            it.cancelJob()
        }
    }

    private fun startJob(task: BackgroundTask) {

        // Logs an uncaught failure of this task to Crashlytics only, with the task named in the
        // message.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            scAnalytics.logEvent(
                ExceptionEvent(
                    message = "BackgroundTasksServiceImpl task:= $task",
                    type = listOf(AnalyticsType.FIREBASE_CRASHLYTICS),
                    throwable = error
                )
            )
        }

        val job = coroutineScope.launch(coroutineExceptionHandler) {
            when (task) {
                BackgroundTask.UpdateNotifications -> refreshNotificationTokenUseCase.invoke(params = Unit)
            }
        }

        // Added before the completion handler is set, so a job that completes instantly still
        // finds its entry there and removes it.
        tasks.add(task to job)

        job.invokeOnCompletion {
            tasks.find(task)?.also {
                tasks.remove(it)
            }
        }
    }
}
