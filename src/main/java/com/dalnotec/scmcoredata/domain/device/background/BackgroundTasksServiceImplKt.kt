/*
 * find matches a pair by its task alone; cancelJob cancels the pair's Job and leaves the pair in
 * the set.
 */
package com.dalnotec.scmcoredata.domain.device.background

import com.dalnotec.scmcoredata.api.device.background.model.BackgroundTask

import kotlinx.coroutines.Job

internal fun Pair<BackgroundTask, Job>.cancelJob() {
    second.cancel()
}

internal fun Set<Pair<BackgroundTask, Job>>.find(task: BackgroundTask) = find { it.first == task }
