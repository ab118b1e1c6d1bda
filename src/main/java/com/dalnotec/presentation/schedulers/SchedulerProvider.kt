/*
 * Combines the work and observer providers into one scheduler source: main() delegates to the
 * observer provider and background() to the work provider, asking that provider again on every
 * call.
 */
package com.dalnotec.presentation.schedulers

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider
import io.reactivex.Scheduler
import javax.inject.Inject

class SchedulerProvider @Inject constructor(
    private val workProvider: IWorkSchedulerProvider,
    private val observerProvider: IObserverSchedulerProvider,
) : ISchedulerProvider {
    override fun main(): Scheduler = observerProvider.get()

    override fun background(): Scheduler = workProvider.get()
}
